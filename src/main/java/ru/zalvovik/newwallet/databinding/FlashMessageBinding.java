/*
 * Binds the flash message layout to typed references for a close Button, a clickable FrameLayout
 * with its text, title and description TextViews, and an icon. Its views are inflated straight
 * into a caller-supplied parent. inflate attaches the layout to that parent and then binds against
 * the parent itself, so the parent becomes root. bind stops with a NullPointerException naming the
 * first id it cannot find.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding для view_flash_message
 */
public final class FlashMessageBinding implements ViewBinding {

    /**
     * Typed as View rather than a layout class, because the root is whatever parent the views were
     * inflated into.
     */
    public final View root;

    public final Button closeIcon;

    public final FrameLayout flashButton;

    public final TextView flashButtonText;

    public final TextView flashDescription;

    public final ImageView flashIcon;

    public final TextView flashTitle;

    public FlashMessageBinding(final View root, final Button closeIcon, final FrameLayout flashButton, final TextView flashButtonText, final TextView flashDescription, final ImageView flashIcon, final TextView flashTitle) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.flashButton = flashButton;
        this.flashButtonText = flashButtonText;
        this.flashDescription = flashDescription;
        this.flashIcon = flashIcon;
        this.flashTitle = flashTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Accepts any View as root and applies no cast to it, unlike the other bindings here, which
     * cast the root to a layout class.
     */
    public static FlashMessageBinding bind(View rootView) {
        int viewId;

        // Holds the id of each lookup in turn, so the failure message names the one that was
        // missing.
        viewId = ru.zalvovik.newwallet.ResourceIds.closeIcon;
        Button closeIcon = (Button) ViewBindings.findChildViewById(rootView, viewId);
        if (closeIcon == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.flashButton;
        FrameLayout flashButton = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flashButton == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.flashButtonText;
        TextView flashButtonText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (flashButtonText == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.flashDescription;
        TextView flashDescription = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (flashDescription == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.flashIcon;
        ImageView flashIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (flashIcon == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.flashTitle;
        TextView flashTitle = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (flashTitle == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        return new FlashMessageBinding(rootView, closeIcon, flashButton, flashButtonText, flashDescription, flashIcon, flashTitle);
    }

    public static FlashMessageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is mandatory because the inflated views have no root of their own to return.
        // A null parent fails here with the message "parent" before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
         }
        // With a non-null parent, the two-argument inflate attaches the new views to it, so bind
        // can then find them by searching the parent.
        inflater.inflate(ru.zalvovik.newwallet.Layout2.view_flash_message, parent);
        // The lookups scan all of parent's children. If the parent already held views with these
        // ids, the first match found may be one of those.
        return bind(parent);
    }

    /**
     * Always throws, naming the missing view by its resource name; the binding return type only
     * lets bind return its call.
     */
    private static FlashMessageBinding throwMissingResourceException(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }
 }
