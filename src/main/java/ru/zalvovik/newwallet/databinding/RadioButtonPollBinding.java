/*
 * Binds a poll answer's radio button and text, attached directly into a caller's container.
 * inflate adds the layout's views under parent and passes parent to bind, so rootView is that
 * container and both lookups search its children.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class RadioButtonPollBinding implements ViewBinding {

    /**
     * This is typed only as View because the root is whatever container was passed in.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView textView;

    public RadioButtonPollBinding(@NonNull View rootView, @NonNull RadioButton radioButton, @NonNull TextView textView) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioButtonPollBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = ResourceIds.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new RadioButtonPollBinding(rootView, radioButton, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RadioButtonPollBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here
        // explicitly before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(Layout2.view_radio_button_poll, parent);
        // The lookups search every child of parent. If the container already holds a view with the
        // radioButton or textView id, that earlier view may be bound instead.
        return bind(parent);
    }

}
