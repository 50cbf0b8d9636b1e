/*
 * Wraps the cp_fragment_cvv_info_redesign layout, whose root is a LinearLayout and whose child
 * views are not exposed, so the binding holds only that root. inflate creates the tree and passes
 * its root to bind, which checks and casts it.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentCvvInfoRedesignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CpFragmentCvvInfoRedesignBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpFragmentCvvInfoRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpFragmentCvvInfoRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.cp_fragment_cvv_info_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpFragmentCvvInfoRedesignBinding bind(@NonNull View rootView) {
        // An explicit runtime check, because the @NonNull annotation alone does not reject null.
        // This is the only validation, since no child IDs are looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new CpFragmentCvvInfoRedesignBinding((LinearLayout) rootView);
    }
}
