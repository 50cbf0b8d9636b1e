/*
 * Binds a row with a ConstraintLayout root, a left icon, a title, a description and a chevron,
 * taken from an existing view or from inflating the row layout. bind checks chevron, description,
 * iconLeft and title in that order, casting the root into rootContainer between the first two. It
 * throws NullPointerException naming the first absent id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class ViewAnimExtendedTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView chevron;

    /**
     * This is the same object as rootView under a second name, filled by casting the root.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final TextView title;

    public ViewAnimExtendedTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron, @NonNull ConstraintLayout rootContainer, @NonNull TextView description, @NonNull ImageView iconLeft, @NonNull TextView title) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.rootContainer = rootContainer;
        this.description = description;
        this.iconLeft = iconLeft;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAnimExtendedTextBinding bind(@NonNull View rootView) {
        int id;
        // A break carries the failed id out of the block. For example, a row with chevron and
        // description but no iconLeft reports iconLeft's resource name.
        missingId: {
            id = ResourceIds.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            // There is no lookup here, so id still holds the chevron value. This cast cannot cause
            // the missing-view break, only a ClassCastException for a root that is not a
            // ConstraintLayout.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = ResourceIds.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ResourceIds.iconLeft;
            ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }

            // The Sbp acceptance screen also uses ResourceIds.title. The lookup is confined to
            // rootView's descendants, so the shared id does not clash.
            id = ResourceIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewAnimExtendedTextBinding((ConstraintLayout) rootView, chevron, rootContainer,
                    description, iconLeft, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewAnimExtendedTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached so that parent only supplies layout params. attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(Layout2.view_anim_extended_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
