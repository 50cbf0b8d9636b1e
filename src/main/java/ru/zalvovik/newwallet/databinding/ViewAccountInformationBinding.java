/*
 * Binds an account information block: a LinearLayout root holding a phone number text and a status
 * container with an icon, a title and a description. The inflate methods create the root from the
 * layout, optionally add it to a parent, and pass it to bind. The bind method looks up five
 * children in order, from phoneNumber to statusDescription. It throws a NullPointerException
 * naming the first missing id, and otherwise casts the root to LinearLayout and fills every field.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the view_account_information layout, written from its callers.
 */
public final class ViewAccountInformationBinding implements ViewBinding {

    /**
     * Typed LinearLayout to match the cast in bind. A root of another type throws a
     * ClassCastException before the binding is built.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView phoneNumber;

    /**
     * Is a LinearLayout in its own right. Its views can still be bound separately, because the
     * lookup searches all views below the root, not only direct children.
     */
    @NonNull
    public final LinearLayout statusContainer;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusTitle;

    @NonNull
    public final TextView statusDescription;

    private ViewAccountInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneNumber, @NonNull LinearLayout statusContainer, @NonNull ImageView statusIcon, @NonNull TextView statusTitle, @NonNull TextView statusDescription) {
        this.rootView = rootView;
        this.phoneNumber = phoneNumber;
        this.statusContainer = statusContainer;
        this.statusIcon = statusIcon;
        this.statusTitle = statusTitle;
        this.statusDescription = statusDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, leaving the caller to place getRoot in the
     * hierarchy.
     */
    @NonNull
    public static ViewAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView, so callers pass a parent whenever
     * they ask for attachment.
     */
    @NonNull
    public static ViewAccountInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is off during inflation so the call returns the layout's own root, which bind
        // then casts.
        View root = inflater.inflate(R.layout.view_account_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAccountInformationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.phoneNumber;
            TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            // Id is updated before each lookup, so that after phoneNumber succeeds, a failure here
            // reports statusContainer.
            id = R.id.statusContainer;
            LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }

            id = R.id.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.statusTitle;
            TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            id = R.id.statusDescription;
            TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
            if (statusDescription == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded. The root cast assumes the layout's
            // top view is a LinearLayout.
            return new ViewAccountInformationBinding((LinearLayout) rootView, phoneNumber, statusContainer, statusIcon, statusTitle, statusDescription);
        }
        // For example, if phoneNumber, statusContainer and statusIcon are found but statusTitle is
        // not, the message names statusTitle and statusDescription is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
