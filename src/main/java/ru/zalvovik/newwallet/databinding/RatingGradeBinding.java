/*
 * Binds a rating row with five star images and a MaterialButton, all found by id under one root
 * view. The inflate method attaches the layout's views straight to the caller's parent and binds
 * that parent as the root. The bind method checks star1 through star5 and then the button, in that
 * order. It either returns a binding with all six views or throws, naming the first id that was
 * missing.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the rating_grade layout, written from its callers.
 */
public final class RatingGradeBinding implements ViewBinding {

    /**
     * Is the view given to bind, which is the parent group when the binding comes from inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    @NonNull
    public final MaterialButton estimateButton;

    private RatingGradeBinding(@NonNull View rootView, @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5, @NonNull MaterialButton estimateButton) {
        this.rootView = rootView;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.estimateButton = estimateButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No new root is made. The layout's views join parent directly, so parent must be non-null and
     * getRoot returns it.
     */
    @NonNull
    public static RatingGradeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.rating_grade, parent);
        return bind(parent);
    }

    @NonNull
    public static RatingGradeBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup, so the message after the labelled block names the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.star1;
            ImageView star1 = ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }

            id = R.id.star2;
            ImageView star2 = ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }

            id = R.id.star3;
            ImageView star3 = ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }

            id = R.id.star4;
            ImageView star4 = ViewBindings.findChildViewById(rootView, id);
            if (star4 == null) {
                break missingId;
            }

            id = R.id.star5;
            ImageView star5 = ViewBindings.findChildViewById(rootView, id);
            if (star5 == null) {
                break missingId;
            }

            // The button is looked up after all five stars. A view with this id that is not a
            // MaterialButton causes a ClassCastException.
            id = R.id.estimateButton;
            MaterialButton estimateButton = ViewBindings.findChildViewById(rootView, id);
            if (estimateButton == null) {
                break missingId;
            }

            // Only reached when every star and the button were found, so no field of the binding
            // is null.
            return new RatingGradeBinding(rootView, star1, star2, star3, star4, star5, estimateButton);
        }
        // For example, a layout with star1 and star2 but no star3 reports star3, and the remaining
        // lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
