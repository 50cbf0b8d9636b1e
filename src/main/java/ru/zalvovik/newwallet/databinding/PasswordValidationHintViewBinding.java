/*
 * Binds a password hint row's icon image and text view, found by id under one root. The inflate
 * method places the layout's views directly into the caller's parent and binds that parent. The
 * bind method throws a NullPointerException naming whichever id it could not find first.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the password_validation_hint_view layout, written from its callers.
 */
public final class PasswordValidationHintViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView hintIcon;

    @NonNull
    public final TextView hintText;

    private PasswordValidationHintViewBinding(@NonNull View rootView, @NonNull ImageView hintIcon, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.hintIcon = hintIcon;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Parent must be non-null because inflation attaches the views to it. The returned binding's
     * root is parent itself.
     */
    @NonNull
    public static PasswordValidationHintViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.password_validation_hint_view, parent);
        return bind(parent);
    }

    @NonNull
    public static PasswordValidationHintViewBinding bind(@NonNull View rootView) {
        int id;
        // A missing hintIcon or hintText breaks out of this block, leaving id at the missing
        // resource. HintText is checked only after hintIcon is found.
        missingId: {
            id = R.id.hintIcon;
            ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
            if (hintIcon == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            return new PasswordValidationHintViewBinding(rootView, hintIcon, hintText);
        }
        // Converts the missing id to its resource name so the exception identifies which of the
        // two views was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
