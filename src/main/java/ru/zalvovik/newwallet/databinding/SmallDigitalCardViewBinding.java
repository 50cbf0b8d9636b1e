/*
 * Binds a small card layout: a FrameLayout root with one number text view. The inflate methods
 * create that root from the layout, add it to a parent only when asked, and hand it to bind. The
 * bind method finds the text view by id and casts the root to FrameLayout. It throws a
 * NullPointerException naming the id if the text view is absent.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the small_digital_card_view layout, written from its callers.
 */
public final class SmallDigitalCardViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView numberText;

    private SmallDigitalCardViewBinding(@NonNull FrameLayout rootView, @NonNull TextView numberText) {
        this.rootView = rootView;
        this.numberText = numberText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a binding whose root has no parent and is not attached anywhere.
     */
    @NonNull
    public static SmallDigitalCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent can be null only when attachToParent is false, because addView is called on parent
     * otherwise.
     */
    @NonNull
    public static SmallDigitalCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.small_digital_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallDigitalCardViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.numberText;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a FrameLayout. Any other root type
            // throws a ClassCastException here.
            return new SmallDigitalCardViewBinding((FrameLayout) rootView, numberText);
        }
        // With a single lookup, this message can only ever name numberText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
