/*
 * Binds a layout whose top view is itself a TitleSectionView, with no children to look up. bind
 * casts the given view and stores that single object as both root and titleSection, so through
 * bind the two fields refer to the same view. inflate creates item_title_section and forwards it
 * to bind.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.component.TitleSectionView;

public final class ItemTitleSectionBinding implements ViewBinding {

    @NonNull
    public final TitleSectionView root;

    @NonNull
    public final TitleSectionView titleSection;

    public ItemTitleSectionBinding(@NonNull TitleSectionView root,
                                   @NonNull TitleSectionView titleSection) {
        this.root = root;
        this.titleSection = titleSection;
    }

    @Override
    @NonNull
    public TitleSectionView getRoot() {
        return root;
    }

    @NonNull
    public static ItemTitleSectionBinding bind(@NonNull View view) {
        // No lookup runs here, and casting null does not throw, so without this check bind would
        // return a binding whose fields are null.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A view of any other type throws ClassCastException here.
        TitleSectionView titleSection = (TitleSectionView) view;

        return new ItemTitleSectionBinding(titleSection, titleSection);
    }

    @NonNull
    public static ItemTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so the inflated TitleSectionView, not the parent, comes back and
        // can be cast in bind.
        final View root = inflater.inflate(Layout2.item_title_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
