/*
 * Binds an icon button layout that is merged into a parent supplied by the caller instead of
 * having a top view of its own. inflate adds the view_icon_button contents directly into parent
 * and then binds parent, so root is that parent and is typed as plain View. bind searches for
 * seven required children by ID in a fixed order, throws a NullPointerException naming the first
 * absent one, and hands them all to the constructor. Unlike the other bind methods, it casts
 * nothing, so any View that contains these IDs can be bound.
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

import com.google.android.material.card.MaterialCardView;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class ViewIconButtonBinding implements ViewBinding {

    /**
     * Typed as View because it is whatever view was passed to bind, and through inflate it is the
     * parent that received the merged contents.
     */
    @NonNull
    public final View root;

    @NonNull
    public final MaterialCardView iconButtonCardView;

    @NonNull
    public final ImageView iconCenterButton;

    @NonNull
    public final ImageView iconRightButton;

    @NonNull
    public final ImageView itemChevron;

    @NonNull
    public final TextView textCenter;

    @NonNull
    public final TextView textRight;

    @NonNull
    public final FrameLayout titleContainer;

    /**
     * iconCenterButton, iconRightButton and itemChevron are adjacent ImageViews, and textCenter
     * and textRight adjacent TextViews, so swapping arguments within either run still compiles;
     * keep the order matched to the call in bind.
     */
    public ViewIconButtonBinding(@NonNull View root,
                                 @NonNull MaterialCardView iconButtonCardView,
                                 @NonNull ImageView iconCenterButton,
                                 @NonNull ImageView iconRightButton,
                                 @NonNull ImageView itemChevron,
                                 @NonNull TextView textCenter,
                                 @NonNull TextView textRight,
                                 @NonNull FrameLayout titleContainer) {
        this.root = root;
        this.iconButtonCardView = iconButtonCardView;
        this.iconCenterButton = iconCenterButton;
        this.iconRightButton = iconRightButton;
        this.itemChevron = itemChevron;
        this.textCenter = textCenter;
        this.textRight = textRight;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * With no cast of the root, a wrong view fails only at the lookups: if none of the children
     * are present, the message names iconButtonCardView, the first one checked.
     */
    @NonNull
    public static ViewIconButtonBinding bind(@NonNull View view) {
        final MaterialCardView iconButtonCardView = ViewBindings.findChildViewById(view,
                ResourceIds.iconButtonCardView);
        if (iconButtonCardView == null) {
            final String msg = "Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.iconButtonCardView);
            throw new NullPointerException(msg);
        }

        final ImageView iconCenterButton = ViewBindings.findChildViewById(view,
                ResourceIds.iconCenterButton);
        if (iconCenterButton == null) {
            final String msg = "Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.iconCenterButton);
            throw new NullPointerException(msg);
        }

        final ImageView iconRightButton = ViewBindings.findChildViewById(view,
                ResourceIds.iconRightButton);
        if (iconRightButton == null) {
            final String msg = "Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.iconRightButton);
            throw new NullPointerException(msg);
        }

        final ImageView itemChevron = ViewBindings.findChildViewById(view,
                ResourceIds.itemChevron);
        if (itemChevron == null) {
            final String msg = "Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.itemChevron);
            throw new NullPointerException(msg);
        }

        final TextView textCenter = ViewBindings.findChildViewById(view,
                ResourceIds.textCenter);
        if (textCenter == null) {
            final String msg = "Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.textCenter);
            throw new NullPointerException(msg);
        }

        final TextView textRight = ViewBindings.findChildViewById(view,
                ResourceIds.textRight);
        if (textRight == null) {
            final String msg = "Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.textRight);
            throw new NullPointerException(msg);
        }

        final FrameLayout titleContainer = ViewBindings.findChildViewById(view,
                ResourceIds.titleContainer);
        if (titleContainer == null) {
            final String msg = "Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.titleContainer);
            throw new NullPointerException(msg);
        }

        // view goes in unchanged as the root; when reached through inflate it is the parent
        // ViewGroup.
        return new ViewIconButtonBinding(
                view,
                iconButtonCardView,
                iconCenterButton,
                iconRightButton,
                itemChevron,
                textCenter,
                textRight,
                titleContainer);
    }

    // The layout is merged into the parent, so the parent itself serves as the root.
    @NonNull
    public static ViewIconButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // There is no attachToParent choice here, because the merged contents need a parent to
        // hold them; the check fails early with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the contents to parent and returns parent, so its
        // result is not needed and bind is run on parent directly.
        inflater.inflate(Layout2.view_icon_button, parent);
        // bind searches under the whole parent, so the views it finds are those parent holds after
        // the merge.
        return bind(parent);
    }
}
