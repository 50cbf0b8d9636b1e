/*
 * Binds view_toolbar, whose views are inflated directly into a caller's parent. That parent is
 * kept as an untyped root. The layout has ten required children: a reset-filter text, arrow,
 * close, hamburger, logo and right icon images, a right icon badge, two FrameLayout icon
 * containers and the title text. inflate attaches the layout to parent and then calls bind on
 * parent. bind finds every child or throws for the first missing one.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.R;

public final class ToolbarBinding implements ViewBinding {

    /**
     * Главный {@link View}.
     */
    @NonNull
    public final View root;

    /**
     * Reset-filter text, bound from R.id.toolBarResetFilter.
     */
    @NonNull
    public final TextView resetFilterText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView hamburgerImage;

    /**
     * Left icon container, bound from R.id.toolbarIconContainer.
     */
    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView rightIconImage;

    /**
     * Badge image over the right icon, bound from R.id.toolbarRightIconBadge.
     */
    @NonNull
    public final ImageView rightIconBadge;

    /**
     * Container for the right icon, bound from R.id.toolbarRightIconContainer.
     */
    @NonNull
    public final FrameLayout rightIconContainer;

    @NonNull
    public final TextView titleText;

    /**
     * IDs are checked in character order of their names, so toolBarResetFilter, with its capital
     * B, comes before the toolbarArrow family. The first absent one in this sequence is the one
     * reported.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {

        // id tracks the lookup in progress so the error path can name whichever view was missing.
        int id = R.id.toolBarResetFilter;
        TextView resetFilterText = ViewBindings.findChildViewById(view, id);
        if (resetFilterText != null) {

            id = R.id.toolbarArrow;
            ImageView arrowImage = ViewBindings.findChildViewById(view, id);
            if (arrowImage != null) {

                id = R.id.toolbarClose;
                ImageView closeImage = ViewBindings.findChildViewById(view, id);
                if (closeImage != null) {

                    id = R.id.toolbarHamburger;
                    ImageView hamburgerImage = ViewBindings.findChildViewById(view, id);
                    if (hamburgerImage != null) {

                        id = R.id.toolbarIconContainer;
                        FrameLayout iconContainer = ViewBindings.findChildViewById(view, id);
                        if (iconContainer != null) {

                            id = R.id.toolbarLogo;
                            ImageView logoImage = ViewBindings.findChildViewById(view, id);
                            if (logoImage != null) {

                                id = R.id.toolbarRightIcon;
                                ImageView rightIconImage = ViewBindings.findChildViewById(view, id);
                                if (rightIconImage != null) {

                                    id = R.id.toolbarRightIconBadge;
                                    ImageView rightIconBadge = ViewBindings.findChildViewById(view, id);
                                    if (rightIconBadge != null) {

                                        id = R.id.toolbarRightIconContainer;
                                        FrameLayout rightIconContainer = ViewBindings.findChildViewById(view, id);
                                        if (rightIconContainer != null) {

                                            id = R.id.toolbarTitle;
                                            TextView titleText = ViewBindings.findChildViewById(view, id);
                                            if (titleText != null) {

                                                // view is stored as root without a cast, matching
                                                // inflate, which passes the caller's parent here.
                                                // Seven arguments are ImageView, and the two
                                                // containers are both FrameLayout, so their order
                                                // must match the constructor's parameters exactly.
                                                return new ToolbarBinding(view, resetFilterText, arrowImage, closeImage, hamburgerImage, iconContainer, logoImage, rightIconImage, rightIconBadge, rightIconContainer, titleText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if all views up to the right icon exist but toolbarRightIconBadge does not,
        // id holds that ID and its resource name goes into the exception.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Takes no attach flag: the layout is always attached to parent, and the returned binding's
     * root is parent itself.
     */
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        // Parent must be non-null because the layout is inflated into it and then searched for
        // children.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null parent, this inflate call adds the layout's views to parent immediately,
        // so the bind call that follows can find them there.
        inflater.inflate(R.layout.view_toolbar, parent);
        return bind(parent);
    }

    /**
     * Each parameter is stored in the field of the same name, so every field is non-null whenever
     * the instance came from bind.
     */
    public ToolbarBinding(@NonNull View root, @NonNull TextView resetFilterText, @NonNull ImageView arrowImage, @NonNull ImageView closeImage, @NonNull ImageView hamburgerImage, @NonNull FrameLayout iconContainer, @NonNull ImageView logoImage, @NonNull ImageView rightIconImage, @NonNull ImageView rightIconBadge, @NonNull FrameLayout rightIconContainer, @NonNull TextView titleText) {
        this.root = root;
        this.resetFilterText = resetFilterText;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.hamburgerImage = hamburgerImage;
        this.iconContainer = iconContainer;
        this.logoImage = logoImage;
        this.rightIconImage = rightIconImage;
        this.rightIconBadge = rightIconBadge;
        this.rightIconContainer = rightIconContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
