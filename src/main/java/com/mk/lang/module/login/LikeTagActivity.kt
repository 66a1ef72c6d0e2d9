/*
 * Lets the user pick between three and five liked tags in a sign-up chain. It reads gender,
 * nickname, birth date and avatar key from the starting Intent and fetches the tag list for that
 * gender into tagAdapter. On the next button, it forwards those values with the chosen tags to
 * GettingAlongActivity. Tapping a row flips its isSelect flag and rebinds that row, and convert
 * draws the row's look from the flag. The adapter's items hold the selection state, and the tags
 * list is rebuilt from them on every button press.
 */
package com.mk.lang.module.login

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.bean.AccountTagBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.ActivityLikeTagBinding
import com.mk.lang.databinding.ItemAccountTagBinding
import com.mk.lang.http.api.AccountTagApi

import okhttp3.Call

/**
 * 喜欢的标签类型
 */
class LikeTagActivity : BaseActivity<ActivityLikeTagBinding>() {

    private var gender: String? = null
    private var nickName: String? = null
    private var birthDate: String? = null
    private var avatarKey: String = ""
    /**
     * Holds the chosen tag strings for the next screen; it is refilled from the adapter on each
     * press instead of being kept in step with taps.
     */
    private val tags = ArrayList<String>()

    override fun initView() {
        gender = intent.getStringExtra("gender")
        nickName = intent.getStringExtra("nickname")
        birthDate = intent.getStringExtra("birthDate")
        // The !! makes a missing avatarKey extra throw here, so this screen needs the previous
        // step to supply it.
        avatarKey = intent.getStringExtra("avatarKey")!!
        getBD().btnPhoneNext.setOnClickListener {
            // Clearing first keeps repeated presses from piling up duplicates; with four rows
            // selected, two presses still leave four entries.
            tags.clear()
            for (item in tagAdapter.data) {
                if (item.isSelect) {
                    tags.add(item.tag)
                }
            }
            // Accepted counts are 3 to 5 inclusive: two selections stop at this check, six stop at
            // the next one, and four reach the Intent.
            if (tags.size < 3) {
                ToastUtils.showShort("请至少选择三项喜欢的类型")
                return@setOnClickListener
            }
            if (tags.size > 5) {
                ToastUtils.showShort("最多选择五项喜欢的类型")
                return@setOnClickListener
            }
            val intent = Intent(this, GettingAlongActivity::class.java)
            intent.putExtra("gender", gender)
            intent.putExtra("nickname", nickName)
            intent.putExtra("birthDate", birthDate)
            intent.putExtra("avatarKey", avatarKey)
            intent.putStringArrayListExtra("tags", tags)
            startActivity(intent)
        }
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = tagAdapter.data[position]
            // Flipping the flag on the bean and calling setData for that position rebinds just
            // that row, so convert redraws its icon and colour; the flag stays on the bean until
            // the list is replaced.
            bean.isSelect = !bean.isSelect
            tagAdapter.setData(position, bean)
        }
        getBD().rvTag.adapter = tagAdapter
        getTagHttpTask()
    }

    override fun initThemeTheme() {
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar()
            .statusBarDarkFont(true).navigationBarDarkIcon(true).init()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The first back press finishes the screen and is consumed; held-key repeats fall
                // through to super, and event is asserted non-null.
                if (event!!.repeatCount == 0) {
                    finish()
                    return true
                }
            }
            else -> {}
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Adapter of AccountTagBean rows using data binding; setList fills it when the request
     * succeeds, and the next button reads its data back to build tags.
     */
    private val tagAdapter =
        object :
            BaseQuickAdapter<AccountTagBean, BaseDataBindingHolder<ItemAccountTagBinding>>(R.layout.item_account_tag) {

            override fun convert(
                holder: BaseDataBindingHolder<ItemAccountTagBinding>,
                item: AccountTagBean
            ) {
                // dataBinding is asserted non-null, so the item layout has to be a data binding
                // layout.
                val dataBinding = holder.dataBinding!!
                Glide.with(context).load(item.imageUrl).into(dataBinding.ivTag)
                // The selection icon is loaded on every bind, and the visibility set below decides
                // whether it shows.
                Glide.with(context).load(R.mipmap.ic_like_tag_select).into(dataBinding.ivSelect)

                dataBinding.tvTag.text = item.title

                // Rows with an empty tag get an image and title only, in the layout's colour and
                // without the selection icon.
                if (TextUtils.isEmpty(item.tag)) {
                    dataBinding.ivSelect.visibility = View.GONE
                    dataBinding.tvTag.setTextColor(Color.parseColor("#222222"))
                    return
                }

                // Selected rows show the icon with blue text, while other rows hide it with grey
                // text; both branches set both properties, so a recycled view never keeps the
                // previous row's state.
                if (item.isSelect) {
                    dataBinding.ivSelect.visibility = View.VISIBLE
                    dataBinding.tvTag.setTextColor(Color.parseColor("#346EE6"))
                } else {
                    dataBinding.ivSelect.visibility = View.GONE
                    dataBinding.tvTag.setTextColor(Color.parseColor("#979797"))
                }
            }

        }


    /**
     * 获取标签接口
     */
    private fun getTagHttpTask() {
        // The gender from the Intent is passed to AccountTagApi, so the list shown depends on it;
        // the dialog covers the request from onStart to onEnd.
        EasyHttp.post(this).api(AccountTagApi(gender))
            .request(object : OnHttpListener<HttpData<AccountTagBean>> {
                override fun onSucceed(result: HttpData<AccountTagBean>?) {
                    // setList replaces all rows, dropping any earlier selection; a null result
                    // throws because of the !!.
                    tagAdapter.setList(result!!.data.items)
                }

                override fun onStart(call: Call) {
                    super.onStart(call)
                    showDialog("加载中...")
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    dismissDialog()
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }

            })
    }

    override fun getLayoutId(): Int = R.layout.activity_like_tag

}
