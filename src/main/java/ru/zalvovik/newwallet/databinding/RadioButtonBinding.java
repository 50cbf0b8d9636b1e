/*
 * Binds a radio button row: a RelativeLayout root with a RadioButton and a TextView beneath it,
 * taken from an existing view or from inflating the row layout. bind finds radioButton, casts the
 * root into rootContainer, then finds textView. It throws NullPointerException with the resource
 * name of the first absent id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class RadioButtonBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    /**
     * This is the same object as rootView, exposed under a second name.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TextView textView;

    public RadioButtonBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton radioButton, @NonNull RelativeLayout rootContainer, @NonNull TextView textView) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.rootContainer = rootContainer;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            // This is a cast, not a lookup, so id keeps the radioButton value and this step cannot
            // trigger the missing-view break.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = ResourceIds.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new RadioButtonBinding((RelativeLayout) rootView, radioButton, rootContainer,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached, with parent only supplying layout params. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(Layout2.view_radio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the new RelativeLayout row itself, so its lookups run beneath that row and
        // not across the parent's other children.
        return bind(root);
    }

}
