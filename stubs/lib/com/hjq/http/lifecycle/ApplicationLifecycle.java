// Stand-in for EasyHttp's ApplicationLifecycle: a LifecycleOwner that is always resumed and never destroyed.
package com.hjq.http.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ApplicationLifecycle implements LifecycleOwner {
    private static final ApplicationLifecycle INSTANCE = new ApplicationLifecycle();
    private final LifecycleRegistry mRegistry = LifecycleRegistry.createUnsafe(this);

    private ApplicationLifecycle() {
        mRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    public static ApplicationLifecycle getInstance() { return INSTANCE; }

    @NonNull
    @Override
    public Lifecycle getLifecycle() { return mRegistry; }
}
