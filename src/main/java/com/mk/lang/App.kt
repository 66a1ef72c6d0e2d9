/*
 * Starts the app process. onCreate records the singleton, sets up logging, an on-disk HTTP
 * response cache, the HTTP framework and toasts. SDKs that need consent start only when the
 * agreement flag is stored. It then saves a private key if none exists, configures app updates and
 * picks the video player kernel. API requests pass through a token interceptor and an argument
 * interceptor that adds bearer and package headers. The companion keeps the App instance and a
 * name-keyed map of activities that can later be finished by name.
 */
package com.mk.lang

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.http.HttpResponseCache
import android.text.TextUtils
import android.util.Log
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils
import com.cretin.www.cretinautoupdatelibrary.utils.SSLUtils
import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.request.HttpRequest
import com.hjq.toast.ToastUtils
import com.mk.common.base.BaseApplication
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.HomeAccountBean
import com.mk.lang.http.CryptoUtil
import com.mk.lang.http.RequestHandler
import com.mk.lang.http.RequestServer
import com.mk.lang.http.interceptor.TokenInterceptor
import com.mk.lang.utils.FlavorDimensionsUtlis
import com.mk.lang.utils.OkHttp3Connection
import com.mk.lang.view.CustomActivity
import com.mk.lang.wxapi.WeChatUtils
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tencent.bugly.crashreport.CrashReport
import okhttp3.OkHttpClient
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

open class App : BaseApplication() {

    companion object {
        /**
         * Set in onCreate; instance() throws if called before that.
         */
        private var instance: App? = null
        /**
         * Keyed by the caller's name, so adding a second activity under the same name replaces the
         * first.
         */
        private var destroyMap: MutableMap<String, Activity> = HashMap()
        fun instance(): App {
            return instance!!
        }

        /**
         * 添加需要销毁的Activity
         */
        fun addDestoryActivity(activity: Activity, activityName: String) {
            destroyMap[activityName] = activity
        }

        /**
         * 销毁指定Activity
         */
        fun destoryActivity(activityName: String) {
            // Scans every key; only the entry equal to activityName is finished, and a name never
            // added finishes nothing.
            for (key in destroyMap.keys) {
                val activity: Activity = requireNotNull(destroyMap[key])
                if (key == activityName) {
                    activity.finish()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        LogUtils.getConfig().isLogSwitch = true
        LogUtils.getConfig().globalTag = "LangYou"

        // The cache lives in an svga directory under the external files dir, capped at 128 * 1024
        // * 1024 = 134,217,728 bytes.
        HttpResponseCache.install(File(getExternalFilesDir(null), "svga"), 128L * 1024 * 1024);
        SPUtils.getInstance("sp_name_lang", Context.MODE_PRIVATE)

        // 进行框架初始化操作
        this.initHttpConfig(this)

        ToastUtils.init(this) // 初始化 Toast 框架

        // getBoolean returns false for a missing key, so until the agreement flag is saved, crash
        // reporting, WeChat registration, map privacy consent and one-key login all stay off.
        if (SPUtils.getInstance("sp_name_lang").getBoolean("sp_user_agreement")) {
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
            //注册到微信
            WeChatUtils.initWx();
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);

            MapsInitializer.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            initSySDK();
        }

        /**
         * 初始化密钥
         */
        if (TextUtils.isEmpty(
                io.rong.callkit.util.SPUtils.get(
                    this,
                    "base64PrivateKey",
                    ""
                ).toString()
            )
        ) {
            // Runs only while no private key is saved, so the same key is reused on later
            // launches.
            val base64PrivateKey: String = CryptoUtil.getBase64PrivateKey()
            io.rong.callkit.util.SPUtils.put(this, "base64PrivateKey", base64PrivateKey)
            CryptoUtil.getBase64PublicKey(base64PrivateKey)
        }
        UpdateAppConfig()

        // The Exo2 kernel is set on the shared PlayerFactory before any player is created.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java);//EXOPlayer内核
        GSYVideoType.setShowType(4);

    }


    private fun initSySDK() {
        // Debug logging is on, and the init callback only logs the returned code and result.
        OneKeyLoginManager.getInstance().setDebug(true);
        OneKeyLoginManager.getInstance()
            .init(
                applicationContext, "YOUR_SHANYAN_APP_ID"
            ) { code, result ->
                Log.e(
                    "VVV",
                    "初始化： code==$code result==$result"
                )
            }
    }

    fun UpdateAppConfig() {
        // 下载所用的okhttp配置
        val builder = OkHttpClient.Builder()
        SSLUtils.createSSLSocketFactory()
        // These 30-second timeouts and the retry setting apply to update downloads, since this
        // builder goes to the download connection creator below, not to the API client.
        builder.connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)

        // 升级功能的配置
        val config: UpdateConfig = UpdateConfig()
            .setDebug(true) //是否是debug模式
            .setBaseUrl("https://api-v1.example/accounts/queryDiscoverAccount") //检查版本的接口地址
            .setMethodType(20) //检查更新的请求方式
            .setDataSourceType(11) //返回数据的格式
            .setShowNotification(true)
            .setNotificationIconRes(R.mipmap.app_ic_launcher)
            .setUiThemeType(300) //更新的界面主题
            .setRequestHeaders(null) //请求更新接口需要的head参数
            .setRequestParams(null) //检查更新需要的一些参数
            .setAutoDownloadBackground(false) //是不是要后台静默下载
            .setCustomActivityClass(CustomActivity::class.java)
            .setNeedFileMD5Check(false)
            .setCustomDownloadConnectionCreator(OkHttp3Connection.Creator(builder)) //使用上面的okhttp配置创建下载连接
            .setModelClass(HomeAccountBean()) //升级接口返回的json bean

        //初始化更新类
        AppUpdateUtils.init(this, config)
    }

    /**
     * Requests go through TokenInterceptor on the OkHttp client and through the argument
     * interceptor below, with up to three retries.
     */
    fun initHttpConfig(app: Application) {
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenInterceptor())
            .build()

        // The time is formatted once here, so Pkg-Time carries the configuration time on every
        // request, not each request's send time.
        val format2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val time = format2.format(Date())
        LogUtils.i("时间：$time")
        EasyConfig.with(client)
            .setLogEnabled(true)
            .setServer(RequestServer())
            .setHandler(RequestHandler(app))
            .setRetryCount(3)
            .setInterceptor(object : IRequestInterceptor {
                override fun interceptArguments(
                    httpRequest: HttpRequest<*>,
                    params: HttpParams,
                    headers: HttpHeaders
                ) {
                    super.interceptArguments(httpRequest, params, headers)
                    // The bearer header is added only for a logged-in user with a non-empty token.
                    // For example, token abc becomes "Bearer abc", while a logged-out user sends
                    // no Authorization header.
                    if (UserManager.isLogin() && UserManager.getLoginInfo() != null && !TextUtils.isEmpty(
                            UserManager.getLoginInfo().loginBean.loginToken.accessToken
                        )
                    ) {
                        headers.put(
                            "Authorization",
                            "Bearer ${UserManager.getLoginInfo().loginBean.loginToken.accessToken}"
                        )
                    }
                    headers.put("Pkg-Name", "com.mk.lang") // 包名
                    headers.put(
                        "Pkg-Channel",
                        FlavorDimensionsUtlis.getMetaData(
                            this@App,
                            "APP_CHANNEL"
                        )
                    ) // 渠道
                    headers.put("Pkg-Time", time)
                    headers.put("Pkg-Version", "1.2.3") // app版本
                    headers.put("Pkg-Code", "23") // 版本号
                }
            }).into()
    }
}
