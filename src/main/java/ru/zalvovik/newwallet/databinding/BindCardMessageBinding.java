/*
 * Binds the single text view of a bind-card message layout that is attached directly into a
 * caller's container. inflate adds the layout's views under the given parent and then passes that
 * parent to bind, so the binding's root is the parent itself.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class BindCardMessageBinding implements ViewBinding {

    /**
     * Holds the view that was passed to bind. After inflate, this is the caller's parent.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView messageBindCard;

    public BindCardMessageBinding(@NonNull View rootView, @NonNull TextView messageBindCard) {
        this.rootView = rootView;
        this.messageBindCard = messageBindCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BindCardMessageBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block means a lookup returned null. id still holds the identifier
        // that failed, and the lines after the block turn it into a resource name for the
        // exception.
        missingId: {
            id = ResourceIds.messageBindCard;
            TextView messageBindCard = ViewBindings.findChildViewById(rootView, id);
            if (messageBindCard == null) {
                break missingId;
            }

            return new BindCardMessageBinding(rootView, messageBindCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BindCardMessageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the new views end up under it and bind
        // has to search parent.
        inflater.inflate(Layout2.view_bind_card_message, parent);
        return bind(parent);
    }

}
