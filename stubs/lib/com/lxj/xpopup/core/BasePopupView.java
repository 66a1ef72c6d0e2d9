// Stand-in for XPopup's BasePopupView: a full-screen overlay added to the Activity's content view
// (android.R.id.content) that holds the popup's own view; show/dismiss attach and detach it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    int gravity = Gravity.CENTER;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private View implView;
    private boolean created, showing;
    private Runnable afterDismiss;
    private OnBackPressedCallback backCallback;
    private final LifecycleEventObserver hostObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) { dismiss(); destroy(); }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
    }

    @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }

    protected int getImplLayoutId() { return 0; }
    protected int getMaxWidth() { return 0; }
    protected int getMaxHeight() { return 0; }
    protected int getPopupWidth() { return 0; }
    protected int getPopupHeight() { return 0; }
    protected void onCreate() { lifecycle.setCurrentState(Lifecycle.State.CREATED); }
    protected void onDismiss() {}

    public View getPopupImplView() { return implView; }

    public boolean isShow() { return showing; }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /**
     * In this stub the popup appears at once with no open animation, so onShow runs before show
     * returns; the library animates the popup in and calls onShow only when that animation ends.
     */
    public BasePopupView show() {
        Activity a = activity();
        if (showing || a == null || a.isFinishing() || lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return this;
        ViewGroup content = a.findViewById(android.R.id.content);
        if (content == null) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() > 0) addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
            if (getChildCount() > 0) {
                implView = getChildAt(0);
                implView.setClickable(true);
                LayoutParams lp = (LayoutParams) implView.getLayoutParams();
                if (lp.gravity == -1) lp.gravity = gravity;
                if (getPopupWidth() > 0) lp.width = getPopupWidth();
                if (getPopupHeight() > 0) lp.height = getPopupHeight();
            }
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
            if (a instanceof LifecycleOwner) ((LifecycleOwner) a).getLifecycle().addObserver(hostObserver);
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(-1, -1));
        showing = true;
        if (a instanceof OnBackPressedDispatcherOwner) {
            backCallback = new OnBackPressedCallback(true) {
                @Override public void handleOnBackPressed() {
                    boolean consumed = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(BasePopupView.this);
                    if (!consumed && popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((OnBackPressedDispatcherOwner) a).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    /**
     * Likewise the view is removed at once here, and onDismiss and any dismissWith runnable run
     * before dismiss returns, whereas the library first plays its dismiss animation and runs them
     * after it.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (backCallback != null) { backCallback.remove(); backCallback = null; }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) r.run();
    }

    public void dismissWith(Runnable runnable) {
        if (!showing) { if (runnable != null) runnable.run(); return; }
        afterDismiss = runnable;
        dismiss();
    }

    private void destroy() {
        Activity a = activity();
        if (a instanceof LifecycleOwner) ((LifecycleOwner) a).getLifecycle().removeObserver(hostObserver);
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    protected void measureChildWithMargins(View child, int ws, int wUsed, int hs, int hUsed) {
        if (child == implView) { ws = clamp(ws, getMaxWidth()); hs = clamp(hs, getMaxHeight()); }
        super.measureChildWithMargins(child, ws, wUsed, hs, hUsed);
    }

    private static int clamp(int spec, int max) {
        int size = MeasureSpec.getSize(spec), mode = MeasureSpec.getMode(spec);
        if (max <= 0 || (mode != MeasureSpec.UNSPECIFIED && size <= max)) return spec;
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
    }
}
