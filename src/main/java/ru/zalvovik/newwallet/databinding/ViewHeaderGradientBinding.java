/*
 * Binds a FrameLayout header whose one required child is an AppCompatImageView used as its
 * background. inflate creates view_header_gradient detached, adds it to the parent when asked, and
 * passes it to bind. bind finds the image by the ID header_background, throws a
 * NullPointerException with that resource name if it is absent, and casts the given view to
 * FrameLayout as the root.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class ViewHeaderGradientBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView headerBackground;

    public ViewHeaderGradientBinding(@NonNull FrameLayout root,
                                     @NonNull AppCompatImageView headerBackground) {
        this.root = root;
        this.headerBackground = headerBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewHeaderGradientBinding bind(@NonNull View view) {
        // findChildViewById is generic, so the result is typed by this assignment; a view with
        // this ID of another type fails with ClassCastException here rather than returning null.
        final AppCompatImageView headerBackground = ViewBindings.findChildViewById(view, ResourceIds.header_background);
        if (headerBackground == null) {
            final String msg = "Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.header_background);
            throw new NullPointerException(msg);
        }

        // The given top view must be a FrameLayout, or the cast throws.
        return new ViewHeaderGradientBinding((FrameLayout) view, headerBackground);
    }

    @NonNull
    public static ViewHeaderGradientBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so the returned view is the header itself; adding it afterwards
        // gives the same attached result while bind still receives the header as its root.
        final View root = inflater.inflate(Layout2.view_header_gradient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
