/*
 * Binds a passcode widget's views to final fields: a pin container, four pin images and a progress
 * bar, all found by id under one root view. The inflate method adds the layout's views directly
 * into the given parent and then binds that parent, so the parent becomes the root. The bind
 * method looks up each id in a fixed order. It either returns a binding with every field filled or
 * throws, naming the first id it could not find.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.component.ResizableProgressBar;

/**
 * View binding for the new_pass_code_view layout, written from its callers.
 */
public final class NewPassCodeViewBinding implements ViewBinding {

    /**
     * Holds whatever view was passed to bind. When the binding is built through inflate, this is
     * the caller's parent group, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout pinsContainer;

    @NonNull
    public final ImageView pinFirst;

    @NonNull
    public final ImageView pinSecond;

    @NonNull
    public final ImageView pinThird;

    @NonNull
    public final ImageView pinFourth;

    @NonNull
    public final ResizableProgressBar progress;

    private NewPassCodeViewBinding(@NonNull View rootView, @NonNull LinearLayout pinsContainer, @NonNull ImageView pinFirst, @NonNull ImageView pinSecond, @NonNull ImageView pinThird, @NonNull ImageView pinFourth, @NonNull ResizableProgressBar progress) {
        this.rootView = rootView;
        this.pinsContainer = pinsContainer;
        this.pinFirst = pinFirst;
        this.pinSecond = pinSecond;
        this.pinThird = pinThird;
        this.pinFourth = pinFourth;
        this.progress = progress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Uses the two-argument inflate, which attaches the inflated views to parent at once. Parent
     * must therefore be non-null, and the result binds parent itself rather than a new root.
     */
    @NonNull
    public static NewPassCodeViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.new_pass_code_view, parent);
        return bind(parent);
    }

    @NonNull
    public static NewPassCodeViewBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so that when a lookup fails, id still holds the resource
        // that was missing and the error can name it.
        int id;
        // Each failed lookup breaks out of this labelled block, which skips the constructor call
        // and falls through to the throw below. The block returns only when all six views are
        // found.
        missingId: {
            id = R.id.pinsContainer;
            LinearLayout pinsContainer = ViewBindings.findChildViewById(rootView, id);
            if (pinsContainer == null) {
                break missingId;
            }

            id = R.id.pinFirst;
            ImageView pinFirst = ViewBindings.findChildViewById(rootView, id);
            if (pinFirst == null) {
                break missingId;
            }

            id = R.id.pinSecond;
            ImageView pinSecond = ViewBindings.findChildViewById(rootView, id);
            if (pinSecond == null) {
                break missingId;
            }

            id = R.id.pinThird;
            ImageView pinThird = ViewBindings.findChildViewById(rootView, id);
            if (pinThird == null) {
                break missingId;
            }

            id = R.id.pinFourth;
            ImageView pinFourth = ViewBindings.findChildViewById(rootView, id);
            if (pinFourth == null) {
                break missingId;
            }

            id = R.id.progress;
            // The generic lookup takes its type from this local, so a view with this id that is
            // not a ResizableProgressBar fails with a ClassCastException rather than a null.
            ResizableProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            return new NewPassCodeViewBinding(rootView, pinsContainer, pinFirst, pinSecond, pinThird, pinFourth, progress);
        }
        // Turns the numeric id into its full resource name for the message. For example, if
        // pinsContainer, pinFirst and pinSecond are found but pinThird is not, the message names
        // pinThird.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
