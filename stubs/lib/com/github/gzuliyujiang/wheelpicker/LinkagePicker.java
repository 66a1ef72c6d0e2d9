// Stand-in for AndroidPicker's LinkagePicker: a bottom dialog with a 取消 / title / 确定 bar over a
// LinkageWheelLayout; 确定 reports the wheels' items to the OnLinkagePickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public class LinkagePicker extends Dialog implements DialogInterface.OnDismissListener {
    protected Activity activity;
    protected View contentView;
    protected TextView cancelView, okView, titleView;
    protected LinkageWheelLayout wheelLayout;
    private OnLinkagePickedListener onLinkagePickedListener;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT, gravity = Gravity.BOTTOM;

    public LinkagePicker(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit(savedInstanceState);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity), bar = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        cancelView = new TextView(activity);
        titleView = new TextView(activity);
        okView = new TextView(activity);
        cancelView.setText("取消");
        okView.setText("确定");
        titleView.setGravity(Gravity.CENTER);
        for (TextView tv : new TextView[]{cancelView, titleView, okView}) tv.setPadding(pad, pad, pad, pad);
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(okView);
        wheelLayout = new LinkageWheelLayout(activity);
        root.addView(bar);
        root.addView(wheelLayout);
        contentView = root;
        setContentView(root);
        initData();
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        applyWindow();
    }

    protected void onInit(Bundle savedInstanceState) {}

    protected void initData() {}

    protected void onOk() {
        if (onLinkagePickedListener != null) onLinkagePickedListener.onLinkagePicked(
                wheelLayout.getFirstWheelItem(), wheelLayout.getSecondWheelItem(), wheelLayout.getThirdWheelItem());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {}

    public void setOnLinkagePickedListener(OnLinkagePickedListener listener) { onLinkagePickedListener = listener; }

    public void setWidth(int width) { this.width = width; applyWindow(); }

    public void setGravity(int gravity) { this.gravity = gravity; applyWindow(); }

    public void setBackgroundColor(int color) { if (contentView != null) contentView.setBackgroundColor(color); }

    private void applyWindow() {
        if (getWindow() == null) return;
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(gravity);
    }
}
