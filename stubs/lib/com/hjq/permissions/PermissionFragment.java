// Part of the XXPermissions stand-in: a headless fragment that asks the system for permissions and hands the
// result to the interceptor's granted/denied hooks, then removes itself.
package com.hjq.permissions;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PermissionFragment extends Fragment {

    private final ActivityResultLauncher<String[]> mLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    private List<String> mPermissions;
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;

    /** Asks the system for the given permissions; the activity must be a FragmentActivity. */
    public static void launch(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            interceptor.deniedPermissionRequest(activity, permissions, XXPermissions.denied(activity, permissions), false, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = new ArrayList<>(permissions);
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPermissions == null) remove(); // recreated by the system: the request is gone
        else mLauncher.launch(mPermissions.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> result) {
        Activity activity = getActivity();
        remove();
        if (activity == null || mPermissions == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : mPermissions) {
            if (Boolean.TRUE.equals(result.get(p)) || XXPermissions.denied(activity, Collections.singletonList(p)).isEmpty()) {
                granted.add(p);
            } else {
                denied.add(p);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) never = true;
            }
        }
        if (!granted.isEmpty()) mInterceptor.grantedPermissionRequest(activity, mPermissions, granted, denied.isEmpty(), mCallback);
        if (!denied.isEmpty()) mInterceptor.deniedPermissionRequest(activity, mPermissions, denied, never, mCallback);
    }

    private void remove() {
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
