/*
 * Binds item_stories, a FrameLayout wrapping a single StoriesList. inflate creates the tree, and
 * bind checks that storiesView is present before building the binding.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.inappstory.sdk.stories.ui.list.StoriesList;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the item_stories layout, written from its callers.
 */
public final class ItemStoriesBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * The list view is exposed directly, and this binding does no configuration of it.
     */
    @NonNull
    public final StoriesList storiesView;

    private ItemStoriesBinding(@NonNull FrameLayout rootView, @NonNull StoriesList storiesView) {
        this.rootView = rootView;
        this.storiesView = storiesView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A null parent is allowed here as long as attachToParent is false. The root then has no
        // layout params from a container.
        View root = inflater.inflate(R.layout.item_stories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.storiesView;
            StoriesList storiesView = ViewBindings.findChildViewById(rootView, id);
            // A missing storiesView skips the constructor and reaches the throw below with id
            // still set to R.id.storiesView.
            if (storiesView == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after storiesView is found. Any other root type
            // throws ClassCastException here.
            return new ItemStoriesBinding((FrameLayout) rootView, storiesView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
