/*
 * Binds the four required children of the update info layout, two actions, an image and a text,
 * from an already-inflated FrameLayout root. bind resolves them in a fixed order and throws a
 * NullPointerException naming the first missing id. Only a full match builds the binding, whose
 * root getRoot returns.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvovik.newwallet.R;

public final class UpdateInfoBinding implements ViewBinding {
    /**
     * Typed as a plain TextView while okButton is a MaterialButton, so MaterialButton-only methods
     * are available on okButton alone.
     */
    public final TextView notNowButton;
    public final MaterialButton okButton;
    public final FrameLayout root;
    public final ImageView updateImage;
    public final TextView updateInfo;

    public UpdateInfoBinding(FrameLayout rootView, TextView notNowButton2, MaterialButton okButton2, ImageView updateImage2, TextView updateInfo2) {
        this.root = rootView;
        this.notNowButton = notNowButton2;
        this.okButton = okButton2;
        this.updateImage = updateImage2;
        this.updateInfo = updateInfo2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Lookups run in declaration order, so with several ids missing only the earliest one appears
     * in the message.
     */
    public static UpdateInfoBinding bind(View rootView) {
        int id = R.id.notNowButton;
        TextView notNowButton2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (notNowButton2 != null) {
            int id2 = R.id.okButton;
            MaterialButton okButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id2);
            if (okButton2 != null) {
                int id3 = R.id.updateImage;
                ImageView updateImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (updateImage2 != null) {
                    int id4 = R.id.updateInfo;
                    TextView updateInfo2 = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (updateInfo2 != null) {
                        return new UpdateInfoBinding((FrameLayout) rootView, notNowButton2, okButton2, updateImage2, updateInfo2);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Example: with notNowButton and okButton present but updateImage absent, id holds id3 and
        // the message names updateImage.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
