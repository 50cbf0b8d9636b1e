/*
 * Gives typed access to a banner made of a description text, an image and a title placed inside a
 * given parent. inflate puts the layout's views straight into parent and then binds parent itself.
 * As a result, rootView is the host view passed in, not a view created here. bind then requires
 * all three children to be found under that root.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class EducationBannerBinding implements ViewBinding {
  /**
   * Typed as plain View because, after inflate, it is whatever parent the caller supplied.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  public EducationBannerBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull ImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check stops a null
    // parent before it reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root adds the inflated views to parent. That is why no
    // separate addView call or attach flag appears here.
    inflater.inflate(Layout2.view_education_banner, parent);
    // parent is bound rather than the value inflate returns, so the lookups search the host where
    // the new children now sit.
    return bind(parent);
  }

  @NonNull
  public static EducationBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the block is left as soon as one is missing.
    int id;
    missingId: {
      id = ResourceIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.imageView19;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is not cast, so any View type is accepted as long as the three children are found
      // under it.
      return new EducationBannerBinding(rootView, description, imageView, title);
    }
    // For example, with description and image present but no title, id is title here, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
