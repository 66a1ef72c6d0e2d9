// Stand-in for XPopupExt's TimePickerPopup: a bottom popup with year, month and day NumberPickers
// and 取消/确定 TextViews, built in code.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Only year, month and day wheels exist here, and dates are built after Calendar.clear(), so a
 * confirmed Date always falls at midnight; the library's setMode choices that add hour, minute and
 * second wheels are absent.
 */
public class TimePickerPopup extends BottomPopupView {
    private final NumberPicker year, month, day;
    private TimePickerListener listener;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density), now = Calendar.getInstance().get(Calendar.YEAR);
        LinearLayout root = new LinearLayout(context), bar = new LinearLayout(context), wheels = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView cancel = text(context, "取消", pad), ok = text(context, "确定", pad);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(ok);
        year = picker(context, wheels, now - 100, now);
        month = picker(context, wheels, 1, 12);
        day = picker(context, wheels, 1, 31);
        root.addView(bar);
        root.addView(wheels);
        wheels.setGravity(Gravity.CENTER);
        addView(root, new FrameLayout.LayoutParams(-1, -2));
        setDefaultDate(Calendar.getInstance());
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
            dismiss();
        });
        ok.setOnClickListener(v -> {
            if (listener != null) listener.onTimeConfirm(date(), v);
            dismiss();
        });
    }

    private static TextView text(Context c, String s, int pad) {
        TextView tv = new TextView(c);
        tv.setText(s);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private NumberPicker picker(Context c, LinearLayout parent, int min, int max) {
        NumberPicker p = new NumberPicker(c);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setOnValueChangedListener((v, o, n) -> {
            fitDays();
            if (listener != null) listener.onTimeChanged(date());
        });
        parent.addView(p);
        return p;
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date date() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue());
        return c.getTime();
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        if (date.get(Calendar.YEAR) < year.getMinValue()) year.setMinValue(date.get(Calendar.YEAR));
        if (date.get(Calendar.YEAR) > year.getMaxValue()) year.setMaxValue(date.get(Calendar.YEAR));
        year.setValue(date.get(Calendar.YEAR));
        month.setValue(date.get(Calendar.MONTH) + 1);
        fitDays();
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
        fitDays();
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }
}
