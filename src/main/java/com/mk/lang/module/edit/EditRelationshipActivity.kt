/*
 * One screen serves two single-choice pickers, chosen by the type extra: type 1 loads options from
 * GetAlongTagApi, and any other value loads from EmotionalStateApi. The fetched list fills an
 * adapter whose items carry their own isChecked flag. The first item is preselected, and a tap
 * moves the check to the tapped row. Save returns the checked item's title and key under extra
 * names that depend on type. Callers launch it through startActivity and match the result by
 * requestCode.
 */
package com.mk.lang.module.edit

import android.app.Activity
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.bean.AboutyouBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.ActivityEditRelationshipBinding
import com.mk.lang.databinding.ItemEditRelationshipBinding
import com.mk.lang.http.api.EmotionalStateApi
import com.mk.lang.http.api.GetAlongTagApi

class EditRelationshipActivity:BaseActivity<ActivityEditRelationshipBinding>() {
    /**
     * Set once in initView from the intent; it picks both the API and the result extra names.
     */
    private var type=0
    companion object{
        /**
         * Starts the screen for a result; requestCode lets the caller's onActivityResult tell this
         * result apart.
         */
        fun startActivity(context:Activity,type:Int,requestCode:Int){
            val intent=Intent(context,EditRelationshipActivity::class.java)
            intent.putExtra("type",type)
            context.startActivityForResult(intent,requestCode)
        }
    }
    override fun getLayoutId()=R.layout.activity_edit_relationship
    /**
     * Built lazily on first use in initView. Selection state lives in each item's isChecked, not
     * in the adapter.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<AboutyouBean.EmotionStateBean, BaseDataBindingHolder<ItemEditRelationshipBinding>>(R.layout.item_edit_relationship){
            override fun convert(holder: BaseDataBindingHolder<ItemEditRelationshipBinding>, item: AboutyouBean.EmotionStateBean) {
                val dataBinding=holder.dataBinding
                // Both the icon and the row root take the selected state, so the whole row
                // reflects the choice.
                if(dataBinding!=null){
                      dataBinding.tvMyloveThreeImg.isSelected=item.isChecked
                      dataBinding.root.isSelected=item.isChecked
                      dataBinding.tvMyloveThree.text=item.title
                }
            }
        }
    }
    override fun initView() {
         // Defaults to 1 when the extra is missing, which selects the GetAlongTagApi flow.
         type=intent.getIntExtra("type",1)

          // The response arrives asynchronously and fills the adapter through setList.
          getDataHttpTask()

        if(type==1){
            getBD().tvTitle.text="相处方式"
        }else{
            getBD().tvTitle.text="感情状况"
        }

        // Each item is marked checked only if it equals the tapped item; e.g. tapping position 2
        // clears every other row.
        adapter.setOnItemClickListener { _, _, position ->
              adapter.data.forEach {data->
                  data.isChecked = data==adapter.data[position]
              }
              // Full refresh, because any row's state may have changed.
              adapter.notifyDataSetChanged()
        }

        getBD().rvList.adapter=adapter

        getBD().btnSave.setOnClickListener {

                // With nothing checked, the click returns early and the screen stays open.
                val items=adapter.data.find { data->
                    data.isChecked
                }?:return@setOnClickListener

                val name=items.title

                val result=Intent()
                // Extra names differ by type, so the caller must read the keys that match the type
                // it passed.
                if(type==1){
                    result.putExtra("gettingAlongTitle",name)
                    result.putExtra("gettingAlongKey",items.gettingAlong)
                }else{
                    result.putExtra("emotionalStateTitle",name)
                    result.putExtra("emotionalStateKey",items.emotionalState)
                }
                setResult(Activity.RESULT_OK,result)
                finish()
        }

    }

    private fun getDataHttpTask() {

        // Both branches handle the response identically; only the API differs.
        if(type==1){
            EasyHttp.post(this)
                .api(GetAlongTagApi())
                .request(object : OnHttpListener<HttpData<AboutyouBean>>{
                    override fun onSucceed(result: HttpData<AboutyouBean>?) {
                        if(result!=null){
                           val data=result.data
                            if (data!=null){
                                val list=data?.items
                                if (list!=null){
                                     // A missing or empty list leaves the adapter untouched.
                                     // Otherwise the first option is preselected, so Save always
                                     // finds a checked item.
                                     if(list.isNotEmpty()){
                                         list[0].isChecked=true
                                         adapter.setList(list)
                                     }
                                }
                            }
                        }
                    }

                    // Failures are not reported, and the list simply stays as it was.
                    override fun onFail(e: Exception?) {
                    }

                })
        }else{
            EasyHttp.post(this)
                .api(EmotionalStateApi())
                .request(object : OnHttpListener<HttpData<AboutyouBean>>{
                    override fun onSucceed(result: HttpData<AboutyouBean>?) {
                        if(result!=null){
                            val data=result.data
                            if (data!=null){
                                val list=data?.items
                                if (list!=null){
                                    if(list.isNotEmpty()){
                                        list[0].isChecked=true
                                        adapter.setList(list)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFail(e: Exception?) {
                    }

                })
        }


    }


    override fun initThemeTheme() {
        initToolbar(getBD().toolbar)
        ImmersionBar.with(this)
            .titleBar(getBD().appbar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

}
