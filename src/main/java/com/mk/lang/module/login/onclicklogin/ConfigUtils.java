/*
 * Builds the ShanYanUIConfig for the one-click login authorization page. The page shows no logo,
 * return icon or title, and the login button is drawn only by its background drawable. Three
 * TextViews are made in code and passed in as custom views: a "switch login" link that opens
 * LoginActivity, a bold title and a subtitle. Vertical positions are measured from the bottom of
 * the screen, less the navigation bar height, so the button, privacy line and switch link keep
 * their spacing above the bar on any screen height.
 */
package com.mk.lang.module.login.onclicklogin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.mk.lang.R;
import com.mk.lang.module.login.LoginActivity;

public class ConfigUtils {

    public static ShanYanUIConfig getCConfig(final Context context) {

        //一键登录按钮背景图
        Drawable loginButtonBackground = context.getResources().getDrawable(R.drawable.ic_onekey_login_bg);

        // Left inset in pixels for the subtitle; the title uses the same 20dp through its own
        // dp2px call.
        int standardPadding = AbScreenUtils.dp2px(context, 20);

        //底部导航栏高度，不支持导航栏时为0
        int bottomNavigationBarHeight = 0;
        // Where no navigation bar is supported the height stays 0, and each bottom-based offset
        // below reduces to screen height minus a fixed amount.
        if (BarUtils.isSupportNavBar()) {
            bottomNavigationBarHeight = BarUtils.getNavBarHeight();
        }

        //切换账号按钮
        TextView mChangBtn = new TextView(context);
        mChangBtn.setText("切换登录");
        mChangBtn.setTextColor(Color.parseColor("#000000"));
        mChangBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        RelativeLayout.LayoutParams changeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin is in pixels: screen height minus 139dp minus the bar height. At density
        // 3 on a 2000px screen with a 120px bar, this is 2000 - 417 - 120 = 1463px, about 139dp
        // above the bar.
        changeParams.setMargins(0, AbScreenUtils.getScreenHeight(context, false) - AbScreenUtils.dp2px(context, 139) - bottomNavigationBarHeight, 0, 0);
        changeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mChangBtn.setLayoutParams(changeParams);

        TextView tv_phone_about = new TextView(context);
        tv_phone_about.setText("登录/注册");
        tv_phone_about.setTextColor(Color.parseColor("#000000"));
        tv_phone_about.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableString spannableString = new SpannableString(tv_phone_about.getText().toString());
        // Span end 5 equals the length of "登录/注册", so the whole title is bold; shorter text with
        // the same end would make setSpan throw.
        spannableString.setSpan(boldSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_phone_about.setText(spannableString);
        RelativeLayout.LayoutParams paramsPhone = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsPhone.setMargins(AbScreenUtils.dp2px(context, 20), AbScreenUtils.dp2px(context, 0), 0, 0);
        tv_phone_about.setLayoutParams(paramsPhone);

        TextView tv_subhead_about = new TextView(context);
        tv_subhead_about.setText("本机号码登录");
        tv_subhead_about.setTextColor(Color.parseColor("#000000"));
        tv_subhead_about.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        RelativeLayout.LayoutParams paramssubhead = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramssubhead.setMargins(standardPadding, AbScreenUtils.dp2px(context, 48), 0, 0);
        tv_subhead_about.setLayoutParams(paramssubhead);

        return new ShanYanUIConfig.Builder()
                //隐藏授权页logo
                .setLogoHidden(true)
                .setNavReturnImgHidden(true)
                .setNavText("")
                .setNumFieldOffsetY(135)
                .setPrivacyOffsetY(AbScreenUtils.getScreenHeight(context, true) - 80 - 30 - SizeUtils.px2dp(bottomNavigationBarHeight))
                .setPrivacyState(false)
                .setPrivacyOffsetX(20)
                .setNumberSize(36)
                .setSloganOffsetY(190)
                .setLogBtnOffsetY(AbScreenUtils.getScreenHeight(context, true) - 140 - 80 - SizeUtils.px2dp(bottomNavigationBarHeight))
                .setLogBtnHeight(80)
                .setLogBtnImgPath(loginButtonBackground)
                .setLogBtnText("")
                .addCustomView(mChangBtn, true, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // Uses the context passed to the callback, not the one given to
                        // getCConfig, to open the regular login screen.
                        LoginActivity.Companion.startLogin(context);
                    }
                })
                .addCustomView(tv_phone_about, false, false, new ShanYanCustomInterface() {
                    // The title and subtitle are labels only, so their click handlers are left
                    // empty.
                    @Override
                    public void onClick(Context context, View view) {
                    }
                })
                .addCustomView(tv_subhead_about, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                    }
                })
                .build();
    }
}
