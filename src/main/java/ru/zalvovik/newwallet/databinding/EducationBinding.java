/*
 * Holds typed references to the education screen's views, resolved once from an already-inflated
 * FrameLayout root so callers can reach each child without repeated lookups. The static bind
 * method walks the twelve required child ids in a fixed order, stops at the first one that is
 * absent, and reports that id by resource name in a NullPointerException. Only when all twelve
 * resolve does it call the constructor. The fields are final and set once, and getRoot hands back
 * the same root that bind received. There is no inflate method here, so the caller must inflate
 * the layout itself and pass its root to bind.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class EducationBinding implements ViewBinding {
    public final ImageView background;
    /**
     * Resolved from R.id.contentContainerEducation, not from an id matching the field name, so
     * renaming the field or the layout id must keep bind's mapping in step.
     */
    public final NestedScrollView contentContainer;
    public final MotionLayout contentRoot;
    public final MaterialToolbar contentToolbar;
    public final RecyclerView educationBlocks;
    public final ConstraintLayout educationConstraintLayout;
    public final LinearLayout errorContainer;
    public final InfoPlaceHolderView errorPlaceholder;
    public final MaterialToolbar errorToolbar;
    public final ImageView imageView20;
    /**
     * Filled by casting the view passed to bind, and the same object that getRoot returns.
     */
    public final FrameLayout root;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Like contentContainer, this field is taken from an id with an Education suffix
     * (R.id.topContentContainerEducation).
     */
    public final ConstraintLayout topContentContainer;

    /**
     * Stores the references without null checks; bind guarantees non-null arguments, but a direct
     * caller of this public constructor gets no such guarantee.
     */
    public EducationBinding(FrameLayout rootView, ImageView background2, NestedScrollView contentContainer2, MotionLayout contentRoot2, MaterialToolbar contentToolbar2, RecyclerView educationBlocks2, ConstraintLayout educationConstraintLayout2, LinearLayout errorContainer2, InfoPlaceHolderView errorPlaceholder2, MaterialToolbar errorToolbar2, ImageView imageView202, ShimmerFrameLayout shimmerLayout2, ConstraintLayout topContentContainer2) {
        this.root = rootView;
        this.background = background2;
        this.contentContainer = contentContainer2;
        this.contentRoot = contentRoot2;
        this.contentToolbar = contentToolbar2;
        this.educationBlocks = educationBlocks2;
        this.educationConstraintLayout = educationConstraintLayout2;
        this.errorContainer = errorContainer2;
        this.errorPlaceholder = errorPlaceholder2;
        this.errorToolbar = errorToolbar2;
        this.imageView20 = imageView202;
        this.shimmerLayout = shimmerLayout2;
        this.topContentContainer = topContentContainer2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Example: if background and contentContainerEducation resolve but contentRoot does not,
     * control falls to the else that sets id = id3, and the exception names the contentRoot
     * resource.
     */
    public static EducationBinding bind(View rootView) {
        // id starts as the first lookup's id so that, if background itself is missing, the throw
        // at the end reports it with no reassignment.
        int id = R.id.background;
        // The cast follows the lookup, so a child with this id but another view class throws
        // ClassCastException here rather than the missing-view NullPointerException.
        ImageView background2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (background2 != null) {
            int id2 = R.id.contentContainerEducation;
            NestedScrollView contentContainer2 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id2);
            if (contentContainer2 != null) {
                int id3 = R.id.contentRoot;
                MotionLayout contentRoot2 = (MotionLayout) ViewBindings.findChildViewById(rootView, id3);
                if (contentRoot2 != null) {
                    int id4 = R.id.contentToolbar;
                    MaterialToolbar contentToolbar2 = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id4);
                    if (contentToolbar2 != null) {
                        int id5 = R.id.educationBlocks;
                        RecyclerView educationBlocks2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id5);
                        if (educationBlocks2 != null) {
                            int id6 = R.id.educationConstraintLayout;
                            ConstraintLayout educationConstraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id6);
                            if (educationConstraintLayout2 != null) {
                                int id7 = R.id.errorContainer;
                                LinearLayout errorContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id7);
                                if (errorContainer2 != null) {
                                    int id8 = R.id.errorPlaceholder;
                                    InfoPlaceHolderView errorPlaceholder2 = (InfoPlaceHolderView) ViewBindings.findChildViewById(rootView, id8);
                                    if (errorPlaceholder2 != null) {
                                        int id9 = R.id.errorToolbar;
                                        MaterialToolbar errorToolbar2 = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id9);
                                        if (errorToolbar2 != null) {
                                            int id10 = R.id.imageView20;
                                            ImageView imageView202 = (ImageView) ViewBindings.findChildViewById(rootView, id10);
                                            if (imageView202 != null) {
                                                int id11 = R.id.shimmerLayout;
                                                ShimmerFrameLayout shimmerLayout2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id11);
                                                if (shimmerLayout2 != null) {
                                                    int id12 = R.id.topContentContainerEducation;
                                                    ConstraintLayout topContentContainer2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id12);
                                                    if (topContentContainer2 != null) {
                                                        // Reached only when every lookup returned non-null;
                                                        // the root cast throws ClassCastException if
                                                        // rootView is not a FrameLayout.
                                                        return new EducationBinding((FrameLayout) rootView, background2, contentContainer2, contentRoot2, contentToolbar2, educationBlocks2, educationConstraintLayout2, errorContainer2, errorPlaceholder2, errorToolbar2, imageView202, shimmerLayout2, topContentContainer2);
                                                    }
                                                    // Each else branch records which lookup failed so
                                                    // the single throw below can name it; the innermost
                                                    // check needs no else because its success path
                                                    // returns first.
                                                    id = id12;
                                                } else {
                                                    id = id11;
                                                }
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName turns the int id into its package:type/name string, so the message names
        // the layout id rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
