/*
 * Shows one account's profile page, driven by the account id passed in the launching intent. That
 * id feeds two requests: one for the profile detail and one for a paged list of the account's
 * posts. The detail response is kept in detailBean and drawn by setUserInfoView. The follow and
 * like handlers later flip flags and counts on that same object and update the views in place, so
 * they do nothing until the detail has arrived. Posts are fetched page by page through
 * getDynamicList, with pageNumber shared between pull-to-refresh and load-more, and the banner is
 * started, stopped and destroyed with the activity's lifecycle.
 */
package com.mk.lang.module.personal

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.ToastUtils
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.adapter.PersonalDynamicAdapter
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.FindDynamicBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.PersonalDetailBean
import com.mk.lang.databinding.ActivityPersonalBinding
import com.mk.lang.http.api.FollowAccountApi
import com.mk.lang.http.api.LikeAccountApi
import com.mk.lang.http.api.LikeDynamicApi
import com.mk.lang.http.api.PersonalDynamicApi
import com.mk.lang.http.api.QueryAccountDetailApi
import com.mk.lang.module.find.DynamicDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class PersonalActivity : BaseActivity<ActivityPersonalBinding>() {
    /**
     * Profile of the shown account; it stays null until getAccountDetail succeeds, so the follow
     * and like handlers skip their work while it is null.
     */
    private var detailBean: PersonalDetailBean? = null
    /**
     * Set from the "accountId" extra in initView and used by every request and both chat buttons;
     * reading it before initView throws.
     */
    private lateinit var accountId: String
    var dynamicAdapter: PersonalDynamicAdapter? = null
    /**
     * Zero-based index of the last posts page requested; refresh resets it to 0 and each load-more
     * raises it by one.
     */
    private var pageNumber = 0

    companion object {
        /**
         * The extra key written here must match the one read in initView.
         */
        fun start(context: Context, accountId: String) {
            val intent = Intent(context, PersonalActivity::class.java)
            intent.putExtra("accountId", accountId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal
    }

    override fun initView() {
        // The !! throws if the activity was started without the extra, for example without going
        // through start.
        accountId = intent.getStringExtra("accountId")!!
        if (accountId == UserManager.getLoginInfo().accountId) {
            bd.btnChat.visibility = View.GONE
            bd.tvFollow.visibility = View.GONE
        } else {
            bd.btnChat.visibility = View.VISIBLE
            bd.tvFollow.visibility = View.VISIBLE
        }
        initToolbar(bd.toolbar)
        dynamicAdapter = PersonalDynamicAdapter().apply {
            // Tapping a post row opens its detail page by momentId.
            setOnItemClickListener { adapter, view, position ->
                val item = dynamicAdapter?.getItem(position)
                DynamicDetailActivity.start(this@PersonalActivity, item!!.momentId)
            }
        }
        // Only the like label inside each row is registered, so the child-click handler below
        // fires for that view alone.
        dynamicAdapter?.addChildClickViewIds(R.id.tv_like)
        dynamicAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = dynamicAdapter?.getItem(position)
            EasyHttp.post(this@PersonalActivity)
                .api(LikeDynamicApi(item!!.momentId))
                .request(object : OnHttpListener<HttpData<Void>> {
                    override fun onSucceed(result: HttpData<Void>?) {
                        // The flag and count change only after the server accepts the request;
                        // e.g. isLike false with likeNumber 3 becomes true with 4, and a second
                        // tap returns it to false with 3.
                        item.isLike = !item.isLike
                        if (item.isLike) {
                            item.likeNumber = item.likeNumber + 1
                        } else {
                            item.likeNumber = item.likeNumber - 1
                        }
                        // Puts the changed item back at the same position so that row redraws.
                        dynamicAdapter?.setData(position, item)
                    }

                    override fun onFail(e: Exception?) {
                    }
                })
        }
        bd.rvContent.adapter = dynamicAdapter
        // Both callbacks finish the indicator right after the request is sent, so it closes before
        // the page arrives.
        bd.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getDynamicList(false)
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getDynamicList(true)
                refreshLayout.finishRefresh()
            }
        })
        bd.btnChat.setOnClickListener {
            //启动单聊界面
            RouteUtils.routeToConversationActivity(
                this,
                Conversation.ConversationType.PRIVATE,
                accountId
            )
        }
        // Opens the same private conversation as btnChat; this is the chat button shown once the
        // account is followed.
        bd.btnChat1.setOnClickListener {
            //启动单聊界面
            RouteUtils.routeToConversationActivity(
                this,
                Conversation.ConversationType.PRIVATE,
                accountId
            )
        }
        bd.tvFollow.setOnClickListener {
            followAccountHttpTask()
        }
        bd.tvGood.setOnClickListener {
            likeAccountHttpTask()
        }
        // The first posts page and the profile detail are requested independently, so their
        // responses may arrive in either order.
        getDynamicList(true)
        getAccountDetail()
        // The two vip views follow the logged-in user's gender, not the shown account's: a
        // case-insensitive match on "MALE" hides them.
        if (UserManager.getLoginInfo().gender.equals("MALE", true)) {
            bd.personalVip.visibility = View.GONE
            bd.personalVipA.visibility = View.GONE
        }else
        {
            bd.personalVip.visibility = View.VISIBLE
            bd.personalVipA.visibility = View.VISIBLE
        }
    }

    private fun getAccountDetail() {
        EasyHttp.post(this)
            .api(QueryAccountDetailApi(accountId))
            .request(object : OnHttpListener<HttpData<PersonalDetailBean>> {
                override fun onSucceed(result: HttpData<PersonalDetailBean>?) {
                    result?.let {
                        // Kept so later follow and like taps can toggle its fields.
                        detailBean=result.data
                        //控制显示联系方式
                        if(!detailBean!!.isShowContactInfo)
                        {
                            bd.ll01.visibility = View.GONE
                        }else
                        {
                            bd.ll01.visibility = View.VISIBLE
                        }
                        setUserInfoView(result.data)
                    }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    private fun getDynamicList(refresh: Boolean) {
        // E.g. a refresh asks for page 0, and two load-mores after it ask for 1 and then 2.
        pageNumber = if (refresh) 0 else pageNumber + 1
        EasyHttp.post(this)
            .api(PersonalDynamicApi(pageNumber, accountId))
            .request(object : OnHttpListener<HttpData<FindDynamicBean>> {
                override fun onSucceed(result: HttpData<FindDynamicBean>?) {
                    result?.let {
                        // A refresh replaces the whole list, while a load-more appends the page's
                        // content to it.
                        if (refresh) {
                            dynamicAdapter?.setList(result.data.page.content)
                        } else {
                            dynamicAdapter?.addData(result.data.page.content)
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    // The failed page is asked for again on the next load-more.
                    if (!refresh) pageNumber--
                    ToastUtils.show(e?.message)
                }
            })
    }

    private fun setUserInfoView(bean: PersonalDetailBean) {
        // The banner observes the activity's lifecycle and shows one slide per URL in bean.images,
        // each loaded by Glide.
        bd.banner.addBannerLifecycleObserver(this)
            .setAdapter(object : BannerImageAdapter<String>(bean.images) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(holder.itemView)
                        .load(data)
                        .into(holder.imageView);
                }

            })
            .setIndicator(CircleIndicator(this))
        Glide.with(this).load(bean.avatar).into(bd.ivAvatar)
        bd.tvNickname.text = bean.nickname
        // Online shows clState with a green dot and online text; offline hides clState, though its
        // dot and text are still set to red and offline.
        if (bean.isOnline) {
            bd.clState.visibility = View.VISIBLE
            bd.viewOnlineState.background = resources.getDrawable(R.drawable.shape_oval_green)
            bd.tvOnlineState.text = "当前在线"
        } else {
            bd.clState.visibility = View.GONE
            bd.viewOnlineState.background = resources.getDrawable(R.drawable.shape_oval_red)
            bd.tvOnlineState.text = "当前离线"
        }
        bd.tvDistance.text = bean.distance
        // Age, height and weight get unit suffixes; city and district are joined with no
        // separator.
        bd.tvAge.text = bean.age.toString() + "岁"
        bd.tvLocation.text = bean.city + bean.district
        bd.tvHotNum.text = "人气：" + bean.followNumber
        bd.tvGoodNum.text = "点赞：" + bean.likeNumber
        bd.tvHeight.text = bean.height.toString() + "cm"
        bd.tvWeight.text = bean.weight.toString() + "kg"
        bd.tvWork.text = bean.occupation
        bd.tvXz.text = bean.constellation
        bd.tvIntroduction.text = bean.introduction
        // Once the account is followed, btnChat1 takes the place of both tvFollow and btnChat.
        // These visibilities are set again when the detail arrives, after the values chosen in
        // initView, except on the user's own page, where they stay hidden.
        if (bean.isFollow) {
            bd.tvFollow.visibility = View.GONE
            bd.btnChat.visibility = View.GONE
            bd.btnChat1.visibility = View.VISIBLE
        } else if (accountId != UserManager.getLoginInfo().accountId) {
            bd.tvFollow.visibility = View.VISIBLE
            bd.btnChat.visibility = View.VISIBLE
            bd.btnChat1.visibility = View.GONE
        }
        // The like icon shows whether the logged-in user has already liked this account.
        if (bean.isLike) {
            bd.tvGood.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_personal_good_select,
                0,
                0,
                0
            )
        } else {
            bd.tvGood.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_personal_good_normal,
                0,
                0,
                0
            )
        }
    }

    private fun followAccountHttpTask() {
        EasyHttp.post(this)
            .api(FollowAccountApi(accountId))
            .request(object : OnHttpListener<HttpData<Void>> {
                override fun onSucceed(result: HttpData<Void>?) {
                    detailBean?.let {
                        // Follow works as a toggle: the same request flips isFollow and the count
                        // moves with it, e.g. isFollow false with followNumber 10 becomes true
                        // with 11, and only btnChat1 stays visible.
                        detailBean!!.isFollow = !detailBean!!.isFollow
                        if (detailBean!!.isFollow) {
                            detailBean!!.followNumber = detailBean!!.followNumber + 1
                            bd.tvFollow.visibility = View.GONE
                            bd.btnChat.visibility = View.GONE
                            bd.btnChat1.visibility = View.VISIBLE
                        } else {
                            bd.tvFollow.visibility = View.VISIBLE
                            bd.btnChat.visibility = View.VISIBLE
                            bd.btnChat1.visibility = View.GONE
                            detailBean!!.followNumber = detailBean!!.followNumber - 1
                        }
                        // Only the popularity label is redrawn; the other profile views keep what
                        // setUserInfoView wrote.
                        bd.tvHotNum.text = "人气：" + detailBean!!.followNumber
                    }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    private fun likeAccountHttpTask() {
        EasyHttp.post(this)
            .api(LikeAccountApi(accountId))
            .request(object : OnHttpListener<HttpData<Void>> {
                override fun onSucceed(result: HttpData<Void>?) {
                    detailBean?.let {
                        // Same toggle pattern as follow: e.g. likeNumber 5 goes to 6 on the first
                        // tap and back to 5 on the second, with the icon switching between
                        // selected and normal.
                        detailBean!!.isLike = !detailBean!!.isLike
                        if (detailBean!!.isLike) {
                            detailBean!!.likeNumber = detailBean!!.likeNumber + 1
                            bd.tvGood.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.mipmap.ic_personal_good_select,
                                0,
                                0,
                                0
                            )
                        } else {
                            detailBean!!.likeNumber = detailBean!!.likeNumber - 1
                            bd.tvGood.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.mipmap.ic_personal_good_normal,
                                0,
                                0,
                                0
                            )
                        }
                        bd.tvGoodNum.text = "点赞：" + detailBean!!.likeNumber
                    }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    override fun initThemeTheme() {
        // Makes the status bar transparent with the toolbar padded below it, uses dark status
        // icons, and sets a white navigation bar with dark icons.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(bd.toolbar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onStart() {
        super.onStart()
        // The banner plays only while the activity is visible; onStop pauses it.
        bd.banner.start()
    }

    override fun onStop() {
        super.onStop()
        bd.banner.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner once the activity ends.
        bd.banner.destroy()
    }

}
