/*
 * Binds the digital_card_view layout, a FrameLayout root holding a card background image, a number
 * text and two icon images, to typed fields. inflate builds the view tree and hands it to bind,
 * and bind also serves callers that already hold the inflated root. All four children are
 * required: lookups run in the order cardBackground, numberText, paypassIcon, blockDcIcon, and the
 * first missing one stops bind with a NullPointerException naming its resource.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the digital_card_view layout, written from its callers.
 */
public final class DigitalCardViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView cardBackground;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final ImageView paypassIcon;

    @NonNull
    public final ImageView blockDcIcon;

    private DigitalCardViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardBackground, @NonNull TextView numberText, @NonNull ImageView paypassIcon, @NonNull ImageView blockDcIcon) {
        this.rootView = rootView;
        this.cardBackground = cardBackground;
        this.numberText = numberText;
        this.paypassIcon = paypassIcon;
        this.blockDcIcon = blockDcIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DigitalCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root gets no layout params from
        // a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DigitalCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.digital_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DigitalCardViewBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips construction and falls through to the throw;
        // only a run in which all four lookups succeed reaches the return.
        missingId: {
            id = R.id.cardBackground;
            ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardBackground == null) {
                break missingId;
            }

            id = R.id.numberText;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.paypassIcon;
            ImageView paypassIcon = ViewBindings.findChildViewById(rootView, id);
            if (paypassIcon == null) {
                break missingId;
            }

            id = R.id.blockDcIcon;
            ImageView blockDcIcon = ViewBindings.findChildViewById(rootView, id);
            if (blockDcIcon == null) {
                break missingId;
            }

            // The cast runs after all four lookups, so a root that is not a FrameLayout throws
            // ClassCastException only once every child has been found.
            return new DigitalCardViewBinding((FrameLayout) rootView, cardBackground, numberText, paypassIcon, blockDcIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
