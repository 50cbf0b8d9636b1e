/*
 * Binds a list-item row made of an icon, a main text, an end text and a chevron, with a
 * ConstraintLayout as its own root. inflate here creates a standalone root, attaches it to the
 * parent only when asked, and binds against that root. bind checks five children by id and exposes
 * the root twice, as rootView and as itemIconWithTextAndChevronViewRoot.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class ItemIconWithTextAndChevronBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView itemChevron;

  /**
   * Same object as rootView; bind fills both from the root cast, with no lookup of its own.
   */
  public final ConstraintLayout itemIconWithTextAndChevronViewRoot;

  public final TextView itemEndText;

  /**
   * Plain View, so any view class with this id satisfies bind.
   */
  public final View itemIcon;

  public final TextView itemText;

  public final FrameLayout titleContainer;

  public ItemIconWithTextAndChevronBinding(ConstraintLayout rootView, ImageView itemChevron,
      ConstraintLayout itemIconWithTextAndChevronViewRoot, TextView itemEndText, View itemIcon,
      TextView itemText, FrameLayout titleContainer) {
    this.rootView = rootView;
    this.itemChevron = itemChevron;
    this.itemIconWithTextAndChevronViewRoot = itemIconWithTextAndChevronViewRoot;
    this.itemEndText = itemEndText;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
    this.titleContainer = titleContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemIconWithTextAndChevronBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters and the view stays
    // unattached; parent may be null when attachToParent is false, but true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(Layout2.item_icon_with_text_and_chevron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIconWithTextAndChevronBinding bind(View rootView) {
    int id;
    missingId: {
      // itemChevron
      id = ResourceIds.itemChevron;
      ImageView itemChevron = ViewBindings.findChildViewById(rootView, id);
      if (itemChevron == null) {
        break missingId;
      }

      // The cast sits between lookups: if itemChevron is found but the root is not a
      // ConstraintLayout, this throws ClassCastException before itemEndText and the rest are
      // looked up.
      ConstraintLayout itemIconWithTextAndChevronViewRoot = (ConstraintLayout) rootView;

      // itemEndText
      id = ResourceIds.itemEndText;
      TextView itemEndText = ViewBindings.findChildViewById(rootView, id);
      if (itemEndText == null) {
        break missingId;
      }

      // itemIcon
      id = ResourceIds.itemIcon;
      View itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // itemText
      id = ResourceIds.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // titleContainer
      id = ResourceIds.titleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Casts rootView again; the earlier cast has already shown it is a ConstraintLayout, so this
      // one cannot fail.
      return new ItemIconWithTextAndChevronBinding((ConstraintLayout) rootView, itemChevron, itemIconWithTextAndChevronViewRoot, itemEndText, itemIcon, itemText, titleContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
