/*
 * Binds a partners layout: a FrameLayout root holding four icon images and a warning marker image.
 * The inflate methods build a new root from the layout, optionally add it to a parent, and pass it
 * to bind. The bind method finds each child by id in order, casts the root to FrameLayout, and
 * throws a NullPointerException naming the first absent id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the partners layout, written from its callers.
 */
public final class PartnersBinding implements ViewBinding {

    /**
     * Is typed FrameLayout because bind casts its argument. A root of any other type fails with a
     * ClassCastException there.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView warningMarker;

    private PartnersBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView warningMarker) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.warningMarker = warningMarker;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached root: no parent is supplied and nothing is attached.
     */
    @NonNull
    public static PartnersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent may be null only when attachToParent is false. When attachToParent is true,
     * parent.addView is called on it.
     */
    @NonNull
    public static PartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent with false, so the layout is not attached during inflation. The parent can
        // still serve as a reference for layout parameters.
        View root = inflater.inflate(R.layout.partners, parent, false);
        // Attaching happens here, after inflation, so bind always receives the new root and never
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartnersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.icon4;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.warningMarker;
            ImageView warningMarker = ViewBindings.findChildViewById(rootView, id);
            if (warningMarker == null) {
                break missingId;
            }

            // All five children were found, so the root is cast and every non-null field is set.
            return new PartnersBinding((FrameLayout) rootView, icon1, icon2, icon3, icon4, warningMarker);
        }
        // Names the first missing id. For example, a layout with icon1 to icon3 but no icon4
        // reports icon4, and warningMarker is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
