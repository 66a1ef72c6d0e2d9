/*
 * Confirmation dialog for unregistering the account. The close and cancel buttons only dismiss it.
 * The confirm button posts an UnRegisterApi request through EasyHttp, with the popup passed as the
 * request's owner. Only a successful response dismisses the dialog and calls the caller's
 * listener.
 */
package com.mk.lang.view;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.mk.lang.R;
import com.mk.lang.data.bean.HttpData;
import com.mk.lang.databinding.PopupUnregisterBinding;
import com.mk.lang.http.api.UnRegisterApi;

public class UnRegisterPopup extends CenterPopupView {

    private PopupUnregisterBinding binding;
    /**
     * Invoked with a null View once the server confirms, so it must not rely on its argument.
     */
    private View.OnClickListener onConfirmListener;

    public UnRegisterPopup(Context context, View.OnClickListener confirmListener) {
        super(context);
        this.onConfirmListener = confirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupUnregisterBinding.bind(getPopupImplView());
        binding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnUnregister.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing changes locally here; the dialog stays open until the request answers.
                unregisterHttpTask();
            }
        });
    }

    private void unregisterHttpTask() {
        EasyHttp.post(this)
                .api(new UnRegisterApi())
                .request(new OnHttpListener<HttpData<Object>>() {

                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // The popup is dismissed before the caller is notified. On failure it
                        // stays open with the error shown and the listener is not called.
                        dismiss();
                        onConfirmListener.onClick(null);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The exception's message is shown directly as the toast text.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_unregister;
    }
}
