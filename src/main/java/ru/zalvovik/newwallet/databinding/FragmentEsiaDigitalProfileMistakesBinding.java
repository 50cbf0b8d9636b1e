/*
 * Binds a LinearLayout-rooted layout that shows a title, a BlockedUserInfoView body and a confirm
 * control. bind looks up the three children by id and fails on the first missing one; otherwise it
 * constructs the binding, whose getRoot returns that same LinearLayout.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.presentation.main.adapter.view.BlockedUserInfoView;

public final class FragmentEsiaDigitalProfileMistakesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView, so the layout may supply any TextView subclass under
   * esiaMistakesConfirmButton, a Button included.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final BlockedUserInfoView content;

  @NonNull
  public final TextView title;

  /**
   * confirmButton and title share a type, so swapping them would compile but bind each field to
   * the other view.
   */
  public FragmentEsiaDigitalProfileMistakesBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView confirmButton,
      @NonNull BlockedUserInfoView content,
      @NonNull TextView title
  ) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEsiaDigitalProfileMistakesBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw can report whichever id failed last.
    int id;
    missingId: {
      id = ru.zalvovik.newwallet.ResourceIds.esiaMistakesConfirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.esiaMistakesContent;
      BlockedUserInfoView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.esiaMistakesTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is some other view type,
      // even when all three children exist.
      return new FragmentEsiaDigitalProfileMistakesBinding((LinearLayout) rootView, confirmButton, content, title);
    }
    // Reached only by a break, and names the first id in the esiaMistakes sequence that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
