/*
 * Binds an identification item whose root is the parent it was inflated into, not a separate view
 * of its own. inflate requires a non-null parent, inflates the layout directly into it, and binds
 * against that parent. bind looks up eight required children in order. It returns a binding only
 * when all eight are found and otherwise throws naming the first missing id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class IdentificationItemBinding implements ViewBinding {
    public final CardView background;
    public final ImageView chevron;
    public final LinearLayout container;
    public final TextView description;
    public final ImageView identificationIcon;
    /**
     * rootView is typed as a plain View because it is whatever view bind receives, which after
     * inflate is the caller's parent.
     */
    public final View rootView;
    public final ImageView statusIcon;
    public final TextView text;
    public final TextView title;

    public IdentificationItemBinding(View rootView, ImageView chevron, ImageView identificationIcon, CardView background, TextView description, TextView text, TextView title, LinearLayout container, ImageView statusIcon) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.identificationIcon = identificationIcon;
        this.background = background;
        this.description = description;
        this.text = text;
        this.title = title;
        this.container = container;
        this.statusIcon = statusIcon;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Unlike the other inflate methods, this one takes no attach flag. The layout is always added
     * to parent.
     */
    public static IdentificationItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // Inflated straight into the parent, which then serves as the binding root.
            inflater.inflate(Layout2.view_identification_item, parent);
            return bind(parent);
        }
        // A null parent is rejected with a NullPointerException whose message is just "parent",
        // before any inflation happens.
        throw new NullPointerException("parent");
    }

    public static IdentificationItemBinding bind(View rootView) {
        // Each lookup reassigns id. For example, if chevron and identificationIcon are found but
        // identificationItemBackground is not, the exception names identificationItemBackground.
        int id = ResourceIds.chevron;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ResourceIds.identificationIcon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = ResourceIds.identificationItemBackground;
                // The background field is a CardView taken from identificationItemBackground, so
                // that id must be a CardView or the cast fails.
                CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (cardView != null) {
                    id = ResourceIds.identificationItemDescription;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = ResourceIds.identificationText;
                        TextView identificationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (identificationTextView != null) {
                            id = ResourceIds.identificationTitle;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleView != null) {
                                id = ResourceIds.linearLayout3;
                                // The view found under linearLayout3 fills the container field.
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout != null) {
                                    id = ResourceIds.statusIdentificationIcon;
                                    ImageView statusIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (statusIconView != null) {
                                        // No cast is applied to rootView here, so any root type is
                                        // accepted as long as all eight children exist below it.
                                        return new IdentificationItemBinding(rootView, imageView, iconView, cardView, textView, identificationTextView, titleView, linearLayout, statusIconView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a failed lookup, and id names that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
