/*
 * Binds the three text views of the email confirmation layout to final fields, given that layout's
 * already-inflated LinearLayout root. bind looks them up in order and throws a
 * NullPointerException naming the first id not found, so a partially matching layout never yields
 * a binding.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.R;

public final class EmailConfirmationBinding implements ViewBinding {
    public final TextView emailConfirmationButton;
    public final TextView emailConfirmationDescription;
    public final TextView emailConfirmationTitle;
    public final LinearLayout root;

    public EmailConfirmationBinding(LinearLayout rootView, TextView emailConfirmationButton2, TextView emailConfirmationDescription2, TextView emailConfirmationTitle2) {
        this.root = rootView;
        this.emailConfirmationButton = emailConfirmationButton2;
        this.emailConfirmationDescription = emailConfirmationDescription2;
        this.emailConfirmationTitle = emailConfirmationTitle2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * No inflate method exists here, so callers inflate the layout themselves. Example: if the
     * button and description are found but the title is not, id is set to id3 and the message
     * names the title's resource.
     */
    public static EmailConfirmationBinding bind(View rootView) {
        int id = R.id.emailConfirmationButton;
        TextView emailConfirmationButton2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emailConfirmationButton2 != null) {
            int id2 = R.id.emailConfirmationDescription;
            TextView emailConfirmationDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (emailConfirmationDescription2 != null) {
                int id3 = R.id.emailConfirmationTitle;
                TextView emailConfirmationTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (emailConfirmationTitle2 != null) {
                    // The LinearLayout cast throws ClassCastException if the root is another view
                    // class.
                    return new EmailConfirmationBinding((LinearLayout) rootView, emailConfirmationButton2, emailConfirmationDescription2, emailConfirmationTitle2);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
