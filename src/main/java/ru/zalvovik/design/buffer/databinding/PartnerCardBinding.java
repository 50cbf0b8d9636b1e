/*
 * Holds typed references to the amount text, partner icon and partner title inside a
 * CardView-rooted layout. inflate builds the layout from LayoutResources.gg_partner_card_component
 * and passes the new root to bind. bind looks up each child by id and either returns a binding or
 * throws naming the first id it could not find.
 */
package ru.zalvovik.design.buffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.design.buffer.IdResources;
import ru.zalvovik.design.buffer.LayoutResources;

public final class PartnerCardBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView amount;

  public final ImageView partnerIcon;

  public final TextView partnerTitle;

  public PartnerCardBinding(CardView rootView, TextView amount, ImageView partnerIcon,
      TextView partnerTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.partnerIcon = partnerIcon;
    this.partnerTitle = partnerTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Example: if amount is found but partnerIcon is not, id still holds IdResources.partnerIcon
   * when the block is left, so the exception names that resource.
   */
  public static PartnerCardBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = IdResources.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = IdResources.partnerIcon;
      ImageView partnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnerIcon == null) {
        break missingId;
      }

      id = IdResources.partnerTitle;
      TextView partnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnerTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type fails here with a
      // ClassCastException.
      return new PartnerCardBinding((CardView) rootView, amount, partnerIcon, partnerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PartnerCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than parent, so
    // bind always receives the card. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResources.gg_partner_card_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
