/*
 * Binds an existing LinearLayout to three TextViews under it: a confirm button, a title and a
 * second-step description. There is no inflate here, so the caller inflates or obtains the view
 * first. bind resolves the three views in order and throws a NullPointerException naming the first
 * missing id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;

public final class EsiaMistakesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView esiaMistakesTitle;

  @NonNull
  public final TextView secondStepDescription;

  public EsiaMistakesBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton,
      @NonNull TextView esiaMistakesTitle, @NonNull TextView secondStepDescription) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.esiaMistakesTitle = esiaMistakesTitle;
    this.secondStepDescription = secondStepDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsiaMistakesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports it by resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a break fires it holds exactly the id whose
      // lookup returned null. For example, if the title is missing, the confirm button check
      // passed and the message names the title's id.
      id = ResourceIds.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.esiaMistakesTitle;
      TextView esiaMistakesTitle = ViewBindings.findChildViewById(rootView, id);
      if (esiaMistakesTitle == null) {
        break missingId;
      }

      id = ResourceIds.secondStepDescription;
      TextView secondStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondStepDescription == null) {
        break missingId;
      }

      // Construction happens only when all three lookups succeeded, and the root must be a
      // LinearLayout or the cast throws.
      return new EsiaMistakesBinding((LinearLayout) rootView, confirmButton, esiaMistakesTitle,
          secondStepDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
