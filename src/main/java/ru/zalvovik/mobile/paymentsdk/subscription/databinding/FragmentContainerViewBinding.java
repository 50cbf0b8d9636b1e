package ru.zalvovik.mobile.paymentsdk.subscription.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is the fragment container itself.
 */
public final class FragmentContainerViewBinding implements ViewBinding {
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerViewBinding(FragmentContainerView rootView) {
        this.fragmentContainer = rootView;
    }

    @Override
    public final View getRoot() {
        // The root and the container are the same view.
        return this.fragmentContainer;
    }

}
