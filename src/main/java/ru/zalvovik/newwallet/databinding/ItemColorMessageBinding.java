/*
 * Wraps a ConstraintLayout item that holds one FlashMessageView. inflate creates the
 * item_color_message layout, attaches it to the parent only on request, and passes it to bind.
 * bind finds the message view by ID and throws a NullPointerException naming that ID when it is
 * absent, then casts the given view to be the root.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.message.FlashMessageView;

public final class ItemColorMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from the ID flashMessageWarning, so the field name and the ID differ.
     */
    @NonNull
    public final FlashMessageView flashMessage;

    public ItemColorMessageBinding(@NonNull ConstraintLayout root, @NonNull FlashMessageView flashMessage) {
        this.root = root;
        this.flashMessage = flashMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemColorMessageBinding bind(@NonNull View view) {
        final FlashMessageView flashMessage = ViewBindings.findChildViewById(view, ResourceIds.flashMessageWarning);
        if (flashMessage == null) {
            final String msg = "Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.flashMessageWarning);
            throw new NullPointerException(msg);
        }

        // Casts the top view; one that is not a ConstraintLayout throws ClassCastException here.
        return new ItemColorMessageBinding((ConstraintLayout) view, flashMessage);
    }

    @NonNull
    public static ItemColorMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so that the returned view is the item itself, not the parent, and
        // bind gets the right root.
        final View root = inflater.inflate(Layout2.item_color_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
