/*
 * Holds typed, final references to the views of a layout whose root is a ConstraintLayout, so
 * callers can reach the scroll container, progress bar, title, image, block list and two buttons
 * without repeated id lookups. The static bind method finds each child by id and stops at the
 * first one that is absent. It passes the found views to the constructor, and getRoot returns the
 * root they were found under.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvovik.newwallet.component.ResizableProgressBar;

public final class DigitalProfileFinalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blocksList;

  @NonNull
  public final MaterialButton gosuslugiButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ResizableProgressBar progressBar;

  @NonNull
  public final MaterialButton walletButton;

  /**
   * The parameters come in a different order from the field declarations, and bind passes them in
   * this order. gosuslugiButton and walletButton share a type, so swapping them would still
   * compile but wire the wrong buttons.
   */
  public DigitalProfileFinalBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollContainer,
      @NonNull ResizableProgressBar progressBar,
      @NonNull MaterialButton gosuslugiButton,
      @NonNull TextView title,
      @NonNull MaterialButton walletButton,
      @NonNull ImageView image,
      @NonNull RecyclerView blocksList
  ) {
    this.rootView = rootView;
    this.blocksList = blocksList;
    this.gosuslugiButton = gosuslugiButton;
    this.image = image;
    this.title = title;
    this.scrollContainer = scrollContainer;
    this.progressBar = progressBar;
    this.walletButton = walletButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalProfileFinalBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // view that was not found, and the exception message can name it.
    int id;
    missingId: {
      id = ru.zalvovik.newwallet.ResourceIds.digitalProfileFinalContainer;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing has the id; the generic result is cast to NestedScrollView
      // on assignment.
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.digitalProfileFinalProgressbar;
      ResizableProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.esiaFormGosuslugiButton;
      MaterialButton gosuslugiButton = ViewBindings.findChildViewById(rootView, id);
      if (gosuslugiButton == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.esiaFormStateTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.esiaFormWalletButton;
      MaterialButton walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.imageView11;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.textBlocksRecyclerView;
      RecyclerView blocksList = ViewBindings.findChildViewById(rootView, id);
      if (blocksList == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root throws
      // ClassCastException even when all seven children were found.
      return new DigitalProfileFinalBinding((ConstraintLayout) rootView, scrollContainer,
          progressBar, gosuslugiButton, title, walletButton, image, blocksList);
    }
    // This line runs only after a break. Lookups run in a fixed order, so if several views are
    // absent the message names the first one: with both title and image missing, it reports the
    // esiaFormStateTitle id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
