/*
 * Binds the dots indicator layout, whose only bound view is its LinearLayout root. Both inflate
 * overloads build the view detached, attach it only on request, and pass it to bind, which checks
 * the root for null and casts it.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the zalvovik_dots_indicator layout, written from its callers.
 */
public final class ZalvovikDotsIndicatorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ZalvovikDotsIndicatorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the root with no parent, so it gets no layout params from one and is not attached
     * anywhere.
     */
    @NonNull
    public static ZalvovikDotsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZalvovikDotsIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.zalvovik_dots_indicator, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZalvovikDotsIndicatorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout fails here with ClassCastException.
        return new ZalvovikDotsIndicatorBinding((LinearLayout) rootView);
    }
}
