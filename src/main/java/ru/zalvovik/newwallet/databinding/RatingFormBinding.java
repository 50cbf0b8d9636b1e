/*
 * Binds a rating form: a LinearLayout root with a progress button, a rating bar, and two
 * containers named initial and final. The caller inflates the layout and passes its root to bind.
 * bind resolves the four children in order and throws an exception naming the first one it cannot
 * find.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ProgressButton;
import ru.zalvovik.newwallet.feature.ratechatoperator.ZalvovikRatingBar;

public final class RatingFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressButton button;

  /**
   * Both finalContainer and initialContainer must exist under the root for bind to succeed, even
   * if only one of them is shown at a time.
   */
  @NonNull
  public final LinearLayout finalContainer;

  @NonNull
  public final LinearLayout initialContainer;

  @NonNull
  public final ZalvovikRatingBar ratingBar;

  public RatingFormBinding(@NonNull LinearLayout rootView, @NonNull ProgressButton button,
      @NonNull LinearLayout finalContainer, @NonNull LinearLayout initialContainer,
      @NonNull ZalvovikRatingBar ratingBar) {
    this.rootView = rootView;
    this.button = button;
    this.finalContainer = finalContainer;
    this.initialContainer = initialContainer;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the block is left as soon as one is missing.
    int id;
    missingId: {
      // The id is the generic button name, so an error message for it reads only "button" after
      // the package and type.
      id = ResourceIds.button;
      ProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.finalContainer;
      LinearLayout finalContainer = ViewBindings.findChildViewById(rootView, id);
      if (finalContainer == null) {
        break missingId;
      }

      id = ResourceIds.initialContainer;
      LinearLayout initialContainer = ViewBindings.findChildViewById(rootView, id);
      if (initialContainer == null) {
        break missingId;
      }

      id = ResourceIds.ratingBar;
      ZalvovikRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Only here, after all four lookups succeed, does a wrong
      // root type surface as ClassCastException.
      return new RatingFormBinding((LinearLayout) rootView, button, finalContainer,
          initialContainer, ratingBar);
    }
    // For example, if button and finalContainer are found but initialContainer is not, id is
    // initialContainer, and ratingBar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
