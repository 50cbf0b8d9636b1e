/*
 * Holds a LoaderView and an InfoPlaceHolderView found under a FrameLayout root. bind looks up
 * loader first and placeholder second and throws a NullPointerException naming the missing
 * resource. It then casts the given view to FrameLayout. With no inflate method, the caller must
 * supply a view that already holds both children.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;
import ru.zalvovik.newwallet.presentation.core.LoaderView;

public final class LoaderPlaceholderBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LoaderView loader;

    @NonNull
    public final InfoPlaceHolderView placeholder;

    public LoaderPlaceholderBinding(@NonNull FrameLayout root,
                                    @NonNull LoaderView loader,
                                    @NonNull InfoPlaceHolderView placeholder) {
        this.root = root;
        this.loader = loader;
        this.placeholder = placeholder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoaderPlaceholderBinding bind(@NonNull View view) {
        // Because loader is checked first, a view missing both children reports only the loader
        // ID.
        final LoaderView loader = ViewBindings.findChildViewById(view, ResourceIds.loader);
        if (loader == null) {
            final String msg = "Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.loader);
            throw new NullPointerException(msg);
        }

        // Filled from the ID placeholder; the type is the same InfoPlaceHolderView used on other
        // screens.
        final InfoPlaceHolderView placeholder = ViewBindings.findChildViewById(view, ResourceIds.placeholder);
        if (placeholder == null) {
            final String msg = "Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.placeholder);
            throw new NullPointerException(msg);
        }

        // The cast runs after both lookups succeed; a root that is not a FrameLayout throws
        // ClassCastException.
        return new LoaderPlaceholderBinding((FrameLayout) view, loader, placeholder);
    }
}
