/*
 * Binds a placeholder layout holding a banner ad view in a card, two buttons, an image, and title
 * and description texts. inflate adds the layout's views straight into the given parent and then
 * binds against that parent, so the parent becomes the root and no extra wrapper view is kept.
 * bind looks up all seven children in a fixed order and throws on the first one missing. Two
 * fields are renamed from their ids: descriptionText and titleText hold the views found under
 * textView_description and textView_title.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.yandex.mobile.ads.banner.BannerAdView;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class InfoPlaceholderBinding implements ViewBinding {
  /**
   * Typed as plain View because after inflate it is whatever parent received the views, not a view
   * from this layout.
   */
  public final View rootView;

  public final BannerAdView adfoxBanner;

  public final CardView adfoxBannerContainer;

  public final MaterialButton button;

  public final MaterialButton debugButton;

  public final ImageView placeHolderImage;

  public final TextView descriptionText;

  public final TextView titleText;

  public InfoPlaceholderBinding(View rootView, BannerAdView adfoxBanner, CardView adfoxBannerContainer,
      MaterialButton button, MaterialButton debugButton, ImageView placeHolderImage,
      TextView textView_description, TextView textView_title) {
    this.rootView = rootView;
    this.adfoxBanner = adfoxBanner;
    this.adfoxBannerContainer = adfoxBannerContainer;
    this.button = button;
    this.debugButton = debugButton;
    this.placeHolderImage = placeHolderImage;
    this.descriptionText = textView_description;
    this.titleText = textView_title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because the views are inflated into it and then bound from it; the
   * two-argument inflate attaches them to parent, and bind uses parent as the root.
   */
  public static InfoPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) throw new NullPointerException("parent");
    inflater.inflate(Layout2.layout_info_placeholder_view, parent);
    return bind(parent);
  }

  public static InfoPlaceholderBinding bind(View rootView) {
    int id;
    missingId: {
      // adfoxBanner
      id = ResourceIds.adfoxBanner;
      BannerAdView adfoxBanner = ViewBindings.findChildViewById(rootView, id);
      if (adfoxBanner == null) {
        break missingId;
      }

      // adfoxBannerContainer
      id = ResourceIds.adfoxBannerContainer;
      CardView adfoxBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adfoxBannerContainer == null) {
        break missingId;
      }

      // button
      id = ResourceIds.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // debugButton
      id = ResourceIds.debugButton;
      MaterialButton debugButton = ViewBindings.findChildViewById(rootView, id);
      if (debugButton == null) {
        break missingId;
      }

      // placeHolderImage
      id = ResourceIds.imageView_placeHolderImage;
      ImageView placeHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderImage == null) {
        break missingId;
      }

      // textView_description
      id = ResourceIds.textView_description;
      TextView textView_description = ViewBindings.findChildViewById(rootView, id);
      if (textView_description == null) {
        break missingId;
      }

      // textView_title
      id = ResourceIds.textView_title;
      TextView textView_title = ViewBindings.findChildViewById(rootView, id);
      if (textView_title == null) {
        break missingId;
      }

      // No cast is needed since rootView is kept as a plain View; the two text views land in
      // descriptionText and titleText by constructor order.
      return new InfoPlaceholderBinding(rootView, adfoxBanner, adfoxBannerContainer, button, debugButton, placeHolderImage, textView_description, textView_title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
