/*
 * Shows a bottom dialog with either a single delete row, or blacklist, report and (when the bean's
 * isLike flag is set) unfollow rows, and passes each tap to one registered callback as an integer
 * code. The constructor stores the flag and the bean before calling init, because init reads both
 * to decide which rows are visible. setClicklistener must be called before any row is tapped,
 * since every click handler calls the stored listener directly.
 */
package com.mk.lang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mk.lang.R;
import com.mk.lang.data.bean.DynamicDetailBean;
import com.mk.lang.utils.ZBDensityUtil;

public class CheckListDialog extends Dialog {
    Context mcontext;
    private ClickListenerInterface clickListenerInterface;
    private int check = 0;
    private boolean isShowDelete;
    private DynamicDetailBean dynamicDetailBean;


    public CheckListDialog(Context context, int themeResId, boolean isShowDelete, DynamicDetailBean dynamicDetailBean) {
        super(context, themeResId);
        this.mcontext = context;
        this.isShowDelete = isShowDelete;
        this.dynamicDetailBean=dynamicDetailBean;
        init(context);
    }

    /**
     * Inflates the layout, chooses row visibility, wires each row to its code and then docks the
     * window to the bottom at full width. The codes passed to doConfirm are 0 for delete, 1 for
     * blacklist, 2 for unfollow and 3 for report. These numbers are all the listener receives, so
     * changing one changes what every caller sees.
     */
    public void init(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_checklist, null);
        setContentView(inflate);
        TextView tvDeleteDy = inflate.findViewById(R.id.tv_delete_dy);
        TextView tvBlacklist = inflate.findViewById(R.id.tv_blacklist);
        TextView tvUnfollow = inflate.findViewById(R.id.tv_unfollow);
        TextView tvReport = inflate.findViewById(R.id.tv_report);
        if (isShowDelete) {
            tvDeleteDy.setVisibility(View.VISIBLE);
            tvBlacklist.setVisibility(View.GONE);
            tvUnfollow.setVisibility(View.GONE);
            tvReport.setVisibility(View.GONE);
        } else {
            tvDeleteDy.setVisibility(View.GONE);
            // In this branch dynamicDetailBean must be non-null. It is only read when isShowDelete
            // is false.
            if (dynamicDetailBean.isLike()){
                tvUnfollow.setVisibility(View.VISIBLE);
            }else {
                tvUnfollow.setVisibility(View.GONE);
            }
            tvBlacklist.setVisibility(View.VISIBLE);
            tvReport.setVisibility(View.VISIBLE);
        }

        tvDeleteDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.doConfirm(0);
            }
        });
        tvBlacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.doConfirm(1);
            }
        });
        tvUnfollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.doConfirm(2);
            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.doConfirm(3);
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //宽度全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The offset is computed from 0 dp and applied below as left and right padding of the
        // decor view.
        int offset = ZBDensityUtil.dip2px(context, 0);

// 设置窗口位置
        window.setGravity(Gravity.BOTTOM);

// 1. 获取 decorView
        View decorView = window.getDecorView();

// 2. 设置它的内边距（Padding)
        decorView.setPadding(offset, 0, offset, 0);

// 3. 应用窗口属性
        window.setAttributes(lp);


    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Gets the code of the tapped row.
     */
    public interface ClickListenerInterface {

        public void doConfirm(int type);


    }

}
