package com.mk.lang.module.wallet;

import androidx.fragment.app.Fragment;

/** Compile-only placeholder for issue 4's recharge tab. */
public class RechargeFragment extends Fragment {
    public static RechargeFragment getInstance() {
        return new RechargeFragment();
    }
}
