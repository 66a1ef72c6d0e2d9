/*
 * Shows the detail screen for one moment, whose id arrives in the launching intent. Through it the
 * user can like the moment or a comment, post a comment or a reply, and act on the author through
 * a menu. Opening the screen starts the detail request and the first comment-page request
 * together. The activity fields carry state between the callbacks: the moment id, the current
 * comment page, the loaded detail, and a pending reply target. The detail field stays null until
 * its request succeeds, so the avatar, chat and menu taps do nothing before then.
 */
package com.mk.lang.module.find

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.adapter.comment.DynamicCommentAdapter
import com.mk.lang.data.Gender
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.DynamicDetailBean
import com.mk.lang.data.bean.FindDynamicBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.MomentCommentBean
import com.mk.lang.databinding.ActivityDynamicDetailBinding
import com.mk.lang.dialog.CheckListDialog
import com.mk.lang.http.api.AccountPrechecklApi
import com.mk.lang.http.api.CommentMomentApi
import com.mk.lang.http.api.CreateBlacklistApi
import com.mk.lang.http.api.CreateUserReportApi
import com.mk.lang.http.api.DeleteDynamicApi
import com.mk.lang.http.api.DynamicDetailApi
import com.mk.lang.http.api.LikeCommentApi
import com.mk.lang.http.api.LikeDynamicApi
import com.mk.lang.http.api.QueryCommentMomentApi
import com.mk.lang.http.api.UnfollowApi
import com.mk.lang.module.personal.PersonalActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class DynamicDetailActivity : BaseActivity<ActivityDynamicDetailBinding>() {
    /**
     * Read from the "momentId" extra. A missing extra becomes the literal text "null" because
     * toString is called on a null, so both request methods skip when the id is empty or equals
     * "null".
     */
    private lateinit var momentId: String
    /**
     * Zero-based index of the comment page requested last. A refresh resets it to 0 and each
     * load-more adds 1.
     */
    private var pageNumber = 0
    /**
     * Set only by a successful detail request. Every click handler that needs the author or the
     * like state checks it first.
     */
    var detailsBean: DynamicDetailBean? = null
    /**
     * An empty value means the next send posts a plain comment. A comment id here makes the next
     * send a reply to that comment, and the value is cleared again only after a reply succeeds.
     */
    var replyCommentMomentId = ""
    lateinit var commentAdapter: DynamicCommentAdapter
    private var chatToolsPopup: BasePopupView? = null
    private  var chattoolspopup: BasePopupView? = null
    override fun initView() {
        momentId = intent?.getStringExtra("momentId").toString()
        // The adapter is created before the requests further down start, because their callbacks
        // write into it.
        commentAdapter = DynamicCommentAdapter().apply {
            addChildClickViewIds(R.id.tv_reply,R.id.iv_avatar,R.id.tv_like)
            setOnItemChildClickListener { adapter, view, position ->
                val bean= getItem(position) as MomentCommentBean.ContentBean
                if (view.id==R.id.tv_reply){
                    // Tapping reply puts the nickname in the hint, stores the comment id as the
                    // reply target and opens the keyboard. The hint and the target stay in place
                    // until a reply succeeds.
                    bd.etContent.hint="回复 ${bean.nickname}"
                    replyCommentMomentId=bean.commentMomentId
                    KeyboardUtils.showSoftInput()
                }else if (view.id==R.id.iv_avatar){

                }else if (view.id==R.id.tv_like){
                    // The like state is flipped only after the server accepts the call. For
                    // example, isLike false with likeNumber 5 becomes true with 6, and tapping
                    // again gives false with 5.
                    EasyHttp.post(this@DynamicDetailActivity)
                            .api(LikeCommentApi(bean.commentMomentId))
                            .request(object :OnHttpListener<HttpData<Any>>{
                                override fun onSucceed(result: HttpData<Any>?) {
                                    bean.isLike=!bean.isLike
                                    if (bean.isLike){
                                        bean.likeNumber=bean.likeNumber+1
                                    }else{
                                        bean.likeNumber=bean.likeNumber-1
                                    }
                                    // Writing the changed bean back at the same position makes the
                                    // adapter redraw that row.
                                    setData(position,bean)
                                }

                                override fun onFail(e: Exception?) {

                                }
                            })
                }

            }
        }

        bd.rvComment.adapter=commentAdapter
        bd.ivAvatar.setOnClickListener{
            detailsBean?.let { PersonalActivity.start(this, it.accountId) }
        }
        bd.tvChat.setOnClickListener{
            detailsBean?.let {
                // Opens a private conversation keyed by the author's account id.
                RouteUtils.routeToConversationActivity(
                    this, Conversation.ConversationType.PRIVATE, it.accountId
                )
            }
        }
        bd.ivMore.setOnClickListener {
            detailsBean?.let {
                showMoreMenu(it)

            }
        }
        bd.tvLike.setOnClickListener {
            // This works like the comment like, but for the moment itself. After the count and
            // state flip, the label text and the filled or empty heart icon are both updated.
            EasyHttp.post(this@DynamicDetailActivity)
                    .api(LikeDynamicApi(momentId))
                    .request(object :OnHttpListener<HttpData<Any>>{
                        override fun onSucceed(result: HttpData<Any>?) {
                            // Without the detail there is nothing to toggle or show.
                            detailsBean ?: return
                            detailsBean?.let {
                                it.isLike=!it.isLike
                                if (it.isLike){
                                    it.likeNumber=it.likeNumber+1
                                }else{
                                    it.likeNumber=it.likeNumber-1
                                }
                            }
                            bd.tvLike.text=detailsBean?.likeNumber.toString()
                           // The early return above has already established that detailsBean is
                           // not null, and the !! depends on that.
                           if(detailsBean!!.isLike){
                               bd.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_dynamic_like_select,0,0,0)
                           }else{
                               bd.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_dynamic_like_normal,0,0,0)
                           }
                        }
                        override fun onFail(e: Exception?) {

                        }
                    })
        }

        // The two requests run independently, so their responses can arrive in either order.
        getDynamicDetailsHttpTask()
        getCommentListHttpTask(true)


        // A pull to refresh reloads page 0 and replaces the list. A load-more asks for the next
        // page and appends it.
        bd.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getCommentListHttpTask(false)
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getCommentListHttpTask(true)
                refreshLayout.finishRefresh()

            }

        })



        bd.etContent.imeOptions=EditorInfo.IME_ACTION_SEND
        // Sending happens from the keyboard action. Both the send action and an unspecified action
        // count as a send, and returning true marks the action as handled in every case.
        bd.etContent.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEND) {

                // The keyboard is hidden even when the text is empty, and empty text sends
                // nothing.
                KeyboardUtils.hideSoftInput(this)
                val content=v.text.toString()
                if (!TextUtils.isEmpty(content)){
                    // a pending reply target turns the comment into a reply
                    if (TextUtils.isEmpty(replyCommentMomentId)){
                        sendCommentHttpTask(content,momentId,false)
                    }else{
                        sendCommentHttpTask(content,replyCommentMomentId,true)
                    }

                }

            }
            return@setOnEditorActionListener true

        }

    }

    /**
     * Opens the more menu for the given moment. The dialog receives true only when the logged-in
     * account is the author.
     */
    private fun showMoreMenu(detailBean:DynamicDetailBean) {
        var checkListDialog: CheckListDialog
        val loginInfo = UserManager.getLoginInfo()
        checkListDialog = if(loginInfo.accountId.equals(detailBean.accountId)){
            CheckListDialog(this, R.style.Actrastyle, true,detailBean)
        }else{
            CheckListDialog(this, R.style.Actrastyle, false,detailBean)
        }
        checkListDialog.show()
        // The index the dialog reports selects the action: 0 deletes the moment, 1 blacklists the
        // author, 2 unfollows the author and 3 opens the report list.
        checkListDialog.setClicklistener { which ->
            when (which) {
                0 -> {
                    // A successful delete shows a toast, closes the dialog and finishes the
                    // activity. A failed delete only closes the dialog.
                    EasyHttp.post(this@DynamicDetailActivity)
                            .api(DeleteDynamicApi(detailBean.momentId))
                            .request(object:OnHttpListener<HttpData<FindDynamicBean>>{
                                override fun onSucceed(result: HttpData<FindDynamicBean>?) {
                                    ToastUtils.show("动态删除成功")
                                    checkListDialog.dismiss()
                                    finish()
                                }

                                override fun onFail(e: Exception?) {
                                    checkListDialog.dismiss()
                                }

                            })
                }
                1 -> {
                    EasyHttp.post(this@DynamicDetailActivity)
                            .api(CreateBlacklistApi(detailBean.accountId))
                            .request(object : OnHttpListener<HttpData<Any>> {
                                override fun onSucceed(result: HttpData<Any>) {
                                    ToastUtils.show("拉黑成功")
                                }

                                override fun onFail(e: Exception?) {}
                            })
                }
                2 -> {
                    EasyHttp.post(this@DynamicDetailActivity)
                            .api(UnfollowApi(detailBean.accountId))
                            .request(object : OnHttpListener<HttpData<Any>> {
                                override fun onSucceed(result: HttpData<Any>) {
                                    ToastUtils.show("取消关注成功")
                                }

                                override fun onFail(e: Exception?) {}
                            })
                }
                3 -> {
                    // Report reasons are offered in a centered list. Position p, from 0 to 5, is
                    // sent as Gender.Gender(p + 1), so position 2 sends Gender.Gender(3). The
                    // target is read from detailsBean, which must be set for this menu to have
                    // opened.
                    XPopup.Builder(this@DynamicDetailActivity)
                            .isDestroyOnDismiss(true)
                            .asCenterList("举报", arrayOf(
                                    "色情低俗",
                                    "广告·营销",
                                    "诈骗·托儿",
                                    "恶意骚扰·不文明用语",
                                    "涉未成年有害信息",
                                    "其他"
                            ), null, 1) { position, text ->
                                when (position) {
                                    0 -> requestCreateUserReportHttpTask(detailsBean!!.accountId, Gender.Gender(1))
                                    1 -> requestCreateUserReportHttpTask(detailsBean!!.accountId, Gender.Gender(2))
                                    2 -> requestCreateUserReportHttpTask(detailsBean!!.accountId, Gender.Gender(3))
                                    3 -> requestCreateUserReportHttpTask(detailsBean!!.accountId, Gender.Gender(4))
                                    4 -> requestCreateUserReportHttpTask(detailsBean!!.accountId, Gender.Gender(5))
                                    5 -> requestCreateUserReportHttpTask(detailsBean!!.accountId, Gender.Gender(6))
                                }
                            }
                            .show()
                }
            }
        }
    }

    /**
     * Posts one report against an account. Success shows a toast and failure is silent.
     */
    internal fun requestCreateUserReportHttpTask(targetAccountId: String?, violation: String?) {
        EasyHttp.post(this@DynamicDetailActivity)
                .api(CreateUserReportApi(targetAccountId, violation))
                .request(object : OnHttpListener<HttpData<Any?>?> {
                    override fun onSucceed(result: HttpData<Any?>?) {
                        ToastUtils.show("举报成功")
                    }

                    override fun onFail(e: Exception?) {}
                })
    }
    /**
     * Loads the moment detail, or does nothing when the id is empty or "null".
     */
    private fun getDynamicDetailsHttpTask(){
        if (!TextUtils.isEmpty(momentId)&&"null"!=momentId){
            EasyHttp.post(this)
                    .api(DynamicDetailApi(momentId))
                    .request(object :OnHttpListener<HttpData<DynamicDetailBean>>{
                        override fun onSucceed(result: HttpData<DynamicDetailBean>?) {
                            result?.let {
                                // The views are filled from the response before detailsBean is
                                // assigned. The string concatenation turns the author id into text
                                // so it can be compared with the logged-in account id.
                                refreshView(it.data)
                                detailsBean=it.data
                                // no chat button on one's own moment
                                if (UserManager.getLoginInfo().accountId!!.equals(""+detailsBean!!.accountId)){
                                    bd.tvChat.visibility = View.GONE
                                }
                            }
                        }

                        override fun onFail(e: Exception?) {

                        }

                    })
        }
    }

    internal fun getCommentListHttpTask(refresh: Boolean) {
        // The page number is computed before the id check. For example, page 1 followed by a
        // load-more asks for page 2, while a refresh asks for page 0.
        pageNumber=if (refresh)0 else pageNumber+1
        if (!TextUtils.isEmpty(momentId)&&"null"!=momentId){
            EasyHttp.post(this)
                    .api(QueryCommentMomentApi(pageNumber,momentId))
                    .request(object :OnHttpListener<HttpData<MomentCommentBean>>{
                        override fun onSucceed(result: HttpData<MomentCommentBean>?) {
                            result?.let {
                                if (refresh) {
                                    // A refresh replaces the adapter's items and a load-more
                                    // appends the new page.
                                    commentAdapter.setList(it.data.page.content)

                                } else {
                                    commentAdapter.addData(it.data.page.content)
                                }
                                // The reply count shows how many comments are loaded in the
                                // adapter, not a total from the server. Two loaded pages of 10
                                // show 20.
                                bd.tvReply.text=commentAdapter.data.size.toString()
                            }
                        }

                        override fun onFail(e: Exception?) {
                            // The failed page is asked for again on the next load-more.
                            if (!refresh) pageNumber--
                            ToastUtils.show(e?.message)
                        }

                    })
        }
    }

    /**
     * Asks the server whether the account may post a comment and hands the listener the Boolean
     * result.
     */
    private fun precheck(listener:OnHttpListener<HttpData<Boolean>>) {
            EasyHttp.post(this)
                    .api(AccountPrechecklApi(AccountPrechecklApi.PreCheckType.POST_COMMENT.value))
                    .request(listener)
    }
    /**
     * The id is the moment id for a plain comment and the target comment id when isChild is true.
     */
    private fun sendCommentHttpTask(content:String,id:String,isChild:Boolean){
        precheck(object:OnHttpListener<HttpData<Boolean>>{
            override fun onSucceed(result: HttpData<Boolean>?) {
                result ?:return
                // The comment is posted only when the precheck returns code 200 and data true. Any
                // other successful answer ends here without a message.
                if (result.code==200&&result.data==true) {
                    // Inside with, "this" is the CommentMomentApi, so .api(this) sends the object
                    // configured just above. The activity's own field has to be named through
                    // this@DynamicDetailActivity.
                    with(CommentMomentApi()) {
                        setMomentId(momentId)
                        if (isChild) {
                            // For a reply, id is the comment replied to; the moment stays this one.
                            setReplyCommentMomentId(id)
                        }
                        setContent(content)
                        EasyHttp.post(this@DynamicDetailActivity)
                                .api(this)
                                .request(object :OnHttpListener<HttpData<Void>>{
                                    override fun onSucceed(result: HttpData<Void>?) {
                                        // On success the input is cleared, a reply also drops its
                                        // target and restores the default hint, and the list
                                        // reloads from page 0 so the new entry appears.
                                        bd.etContent.setText("")
                                        if (isChild){
                                            this@DynamicDetailActivity.replyCommentMomentId=""
                                            bd.etContent.hint="说点什么..."
                                        }
                                        getCommentListHttpTask(true)
                                    }

                                    override fun onFail(e: Exception?) {
                                        ToastUtils.show(e?.message)
                                    }
                                })
                    }
                }
            }

            override fun onFail(e: Exception?) {
                ToastUtils.show(e?.message)
            }
        })

    }

    /**
     * Fills the header views, image banner, text, date and like state from one detail bean.
     */
    private fun refreshView(bean: DynamicDetailBean) {
        Glide.with(this)
                .load(bean.avatar)
                .into(bd.ivAvatar)
        bd.tvNickname.text = bean.nickname
        if (bean.isOnline) {
            bd.viewOnlineState.background = resources.getDrawable(R.drawable.shape_oval_green)
            bd.tvOnlineState.text = "当前在线"
        } else {
            bd.viewOnlineState.background = resources.getDrawable(R.drawable.shape_oval_red)
            bd.tvOnlineState.text = "当前离线"
        }
        // Shows age, distance, and city and district joined with no separator.
        bd.tvAgeDistanceLocation.text = "${bean.age}岁  ${bean.distance}  ${bean.city}${bean.district}"
        // Each call sets a new banner adapter over imageUrls, and every page loads its URL with
        // Glide.
        bd.banner.addBannerLifecycleObserver(this).setAdapter(object : BannerImageAdapter<String>(bean.imageUrls) {
            override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                Glide.with(holder!!.itemView)
                        .load(data)
                        .into(holder.imageView)
            }
        }).setIndicator(CircleIndicator(this))
        bd.tvContent.text=bean.content
        // createdTimestamp is treated as seconds and multiplied into milliseconds, so 1700000000
        // becomes 1700000000000 before it is formatted as a date.
        bd.tvTime.text = TimeUtils.millis2String(bean.createdTimestamp * 1000, TimeUtils.getSafeDateFormat("yyyy年MM月dd日"))
        bd.tvLike.text=bean.likeNumber.toString()
        if(bean.isLike){
            bd.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_dynamic_like_select,0,0,0)
        }else{
            bd.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_dynamic_like_normal,0,0,0)
        }

    }

    /**
     * Attaches the toolbar, lays the status bar over it, and sets dark status icons with a white
     * navigation bar.
     */
    override fun initThemeTheme() {
        initToolbar(bd.toolbar)
        ImmersionBar.with(this).titleBar(bd.toolbar).fitsSystemWindows(false).statusBarDarkFont(true).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init()
    }

    override fun getLayoutId()=  R.layout.activity_dynamic_detail
    companion object {
        /**
         * Launches the screen with the id stored under "momentId", the key that initView reads.
         */
        fun start(context: Context, momentId:String){
            val intent = Intent(context, DynamicDetailActivity::class.java)
            intent.putExtra("momentId",momentId)
            context.startActivity(intent)
        }
    }
}
