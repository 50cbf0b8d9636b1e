/*
 * Collects four required views of a block layout: a progress button, a timer text, a container and
 * a text. bind looks each one up by ID in a fixed order and throws a NullPointerException carrying
 * the resource name of the first one absent. It then passes them, with the given view cast to
 * ConstraintLayout, to the constructor, which only assigns them.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ProgressButton;

public final class BlockInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressButton blockInfoButton;

    @NonNull
    public final TextView fendatiaTimerText;

    @NonNull
    public final LinearLayout fendatiaContainer;

    @NonNull
    public final TextView fendatiaText;

    /**
     * fendatiaTimerText and fendatiaText are both TextViews, so swapping them here still compiles.
     * Keep the order matched to bind.
     */
    public BlockInfoBinding(
            @NonNull ConstraintLayout root,
            @NonNull ProgressButton blockInfoButton,
            @NonNull TextView fendatiaTimerText,
            @NonNull LinearLayout fendatiaContainer,
            @NonNull TextView fendatiaText) {
        this.root = root;
        this.blockInfoButton = blockInfoButton;
        this.fendatiaTimerText = fendatiaTimerText;
        this.fendatiaContainer = fendatiaContainer;
        this.fendatiaText = fendatiaText;
    }

    /**
     * Returns the same view that bind received, with a return type narrower than ViewBinding's
     * View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BlockInfoBinding bind(@NonNull View view) {
        // blockInfoButton is looked up first, so a layout lacking several of these views reports
        // this one before the others.
        final ProgressButton blockInfoButton = ViewBindings.findChildViewById(view, ResourceIds.blockInfoButton);
        if (blockInfoButton == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.blockInfoButton)));
        }

        // The message is built only when the lookup fails, since getResourceName needs the view's
        // Resources to resolve the int ID into a name.
        final TextView fendatiaTimerText = ViewBindings.findChildViewById(view, ResourceIds.fendatiaTimerText);
        if (fendatiaTimerText == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.fendatiaTimerText)));
        }

        // The field fendatiaContainer maps to the ID personalDataFendatiaContainer, and
        // fendatiaText below maps to personalDataFendatiaText.
        final LinearLayout fendatiaContainer = ViewBindings.findChildViewById(view, ResourceIds.personalDataFendatiaContainer);
        if (fendatiaContainer == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.personalDataFendatiaContainer)));
        }

        final TextView fendatiaText = ViewBindings.findChildViewById(view, ResourceIds.personalDataFendatiaText);
        if (fendatiaText == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.personalDataFendatiaText)));
        }

        // The given view is cast, not searched for, so bind must receive the layout's top
        // ConstraintLayout; any other type throws ClassCastException after the four lookups
        // succeed.
        return new BlockInfoBinding((ConstraintLayout) view,
                blockInfoButton,
                fendatiaTimerText,
                fendatiaContainer,
                fendatiaText);
    }
}
