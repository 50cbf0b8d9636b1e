/*
 * Binds a block made of a stories list and a sub-header title above it. inflate builds the
 * item_education_block layout detached, adds it to the parent only when asked, and hands the new
 * view to bind. bind finds both children by ID, throws a NullPointerException naming the missing
 * one, and wraps them with the given view cast to ConstraintLayout as the root.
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

import com.inappstory.sdk.stories.ui.list.StoriesList;

import ru.zalvovik.mobile.designsystem.component.CpSubHeaderComponent;
import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class EducationStoriesBlockBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final StoriesList educationStoriesBlock;

    @NonNull
    public final CpSubHeaderComponent title;

    public EducationStoriesBlockBinding(@NonNull ConstraintLayout root,
                                        @NonNull StoriesList educationStoriesBlock,
                                        @NonNull CpSubHeaderComponent title) {
        this.root = root;
        this.educationStoriesBlock = educationStoriesBlock;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationStoriesBlockBinding bind(@NonNull View view) {
        // Checked before title, so when both are missing the message names only this ID.
        final StoriesList educationStoriesBlock = ViewBindings.findChildViewById(view, ResourceIds.educationStoriesBlock);
        if (educationStoriesBlock == null) {
            final String msg = "Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.educationStoriesBlock);
            throw new NullPointerException(msg);
        }

        final CpSubHeaderComponent title = ViewBindings.findChildViewById(view, ResourceIds.title);
        if (title == null) {
            final String msg = "Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.title);
            throw new NullPointerException(msg);
        }

        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new EducationStoriesBlockBinding((ConstraintLayout) view, educationStoriesBlock, title);
    }

    @NonNull
    public static EducationStoriesBlockBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // With attachToRoot false, LayoutInflater uses parent only for layout parameters and
        // returns the inflated view itself rather than the parent, which is the view bind needs as
        // its root.
        final View root = inflater.inflate(Layout2.item_education_block, parent, false);
        // The view is added here, before bind runs, so the binding comes back with its root
        // already in the hierarchy; when attachToParent is false the caller must add it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
