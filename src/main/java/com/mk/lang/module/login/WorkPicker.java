/*
 * Bottom-sheet occupation picker built on the wheel picker's two-level linkage dialog and filled
 * from WorkProvider. onInit saves the global DialogConfig style and sets it to 0, and onDismiss
 * restores the saved value, so the two must run in that order for each show. The dialog spans the
 * full screen width and sits at the bottom. initData sets a white background, blue 16sp buttons,
 * the title and the wheel styling.
 */
package com.mk.lang.module.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.LinkagePicker;
import com.mk.lang.R;

public class WorkPicker extends LinkagePicker {
    /**
     * The global dialog style seen at init, written back on dismiss; it holds 0 until onInit runs.
     */
    private int lastDialogStyle;

    public WorkPicker(Activity activity) {
        super(activity, R.style.DialogTheme_Sheet);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        lastDialogStyle = DialogConfig.getDialogStyle();
        DialogConfig.setDialogStyle(0);
        setWidth(activity.getResources().getDisplayMetrics().widthPixels);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        DialogConfig.setDialogStyle(lastDialogStyle);
    }

    @Override
    protected void initData() {
        super.initData();
        setBackgroundColor(Color.WHITE);
        cancelView.setText("取消");
        cancelView.setTextSize(16);
        cancelView.setTextColor(0xFF0081FF);
        okView.setTextColor(0xFF0081FF);
        okView.setText("确定");
        okView.setTextSize(16);
        titleView.setTextColor(0xFF333333);
        titleView.setText("请选择你的职业");
        titleView.setTextSize(16);
        wheelLayout.setData(new WorkProvider());
        wheelLayout.setAtmosphericEnabled(true);
        wheelLayout.setVisibleItemCount(7);
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFFDDDDDD);
        // The indicator is 1dp converted to pixels: at density 3.0 that is 3 px, and because the
        // cast truncates, density 1.5 gives 1 px.
        wheelLayout.setIndicatorSize((int) (1 * contentView.getResources().getDisplayMetrics().density));
        wheelLayout.setTextColor(0xFF999999);
        wheelLayout.setSelectedTextColor(0xFF333333);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurvedEnabled(false);
    }
}
