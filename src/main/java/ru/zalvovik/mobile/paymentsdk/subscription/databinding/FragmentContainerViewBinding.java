/*
 * Wraps the root activity layout, whose top-level view is the fragment container itself, so
 * fragmentContainer and getRoot both return the same view.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.databinding;

import android.view.LayoutInflater;
import ru.zalvovik.mobile.paymentsdk.subscription.R;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerViewBinding implements ViewBinding {
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerViewBinding(FragmentContainerView rootView) {
        this.fragmentContainer = rootView;
    }

    @Override
    public final View getRoot() {
        return this.fragmentContainer;
    }

    /** Inflates the root activity layout (cpsb_activity_root). */
    public static FragmentContainerViewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // applied and the caller must add the view to a window or parent. The layout's root must
        // be a FragmentContainerView or the cast throws.
        return new FragmentContainerViewBinding(
                (FragmentContainerView) inflater.inflate(R.layout.cpsb_activity_root, null, false));
    }
}
