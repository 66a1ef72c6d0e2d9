/*
 * Binds the activity_attestation_popup layout to typed view references. inflate builds the view
 * tree and hands it to bind, which looks up the one required ImageView by ID and wraps it with the
 * root. bind casts the root to ConstraintLayout, so the view it is given must have a
 * ConstraintLayout root.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lang.R;

public final class ActivityAttestationPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView syConfirmRz;

    private ActivityAttestationPopupBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView syConfirmRz) {
        this.rootView = rootView;
        this.syConfirmRz = syConfirmRz;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAttestationPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttestationPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, even when a parent is given, so the parent only supplies
        // layout params; attaching, when asked for, is a separate addView afterwards.
        View root = inflater.inflate(R.layout.activity_attestation_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAttestationPopupBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out to one shared error path, with id
        // still holding the ID of the view that was not found.
        missingId:
        {
            id = R.id.sy_confirm_rz;
            ImageView syConfirmRz = ViewBindings.findChildViewById(rootView, id);
            if (syConfirmRz == null) {
                break missingId;
            }
            return new ActivityAttestationPopupBinding((ConstraintLayout) rootView, syConfirmRz);
        }
        // Turns the numeric ID into its resource name so the exception names the view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
