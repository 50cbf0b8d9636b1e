/*
 * Binds an identification info panel: a FrameLayout root with a close icon, a details button, a
 * container, a state icon and three state texts. There is no inflate method, so the caller
 * supplies an already inflated root. bind resolves the seven children one by one, returns a
 * binding only when all are present, and otherwise throws an exception naming the first absent id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.newwallet.ResourceIds;

public final class IdentificationInfoBinding
    implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as the design system's CpButtonComponent. The lookup's generic return is cast to this
   * type, so a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final CpButtonComponent detailsButton;

  @NonNull
  public final LinearLayout identificationInfoContainer;

  @NonNull
  public final TextView stateDescription;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateSecondDescription;

  @NonNull
  public final TextView stateTitle;

  public IdentificationInfoBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView closeButton, @NonNull final CpButtonComponent detailsButton,
      @NonNull final LinearLayout identificationInfoContainer,
      @NonNull final TextView stateDescription, @NonNull final ImageView stateIcon,
      @NonNull final TextView stateSecondDescription, @NonNull final TextView stateTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.detailsButton = detailsButton;
    this.identificationInfoContainer = identificationInfoContainer;
    this.stateDescription = stateDescription;
    this.stateIcon = stateIcon;
    this.stateSecondDescription = stateSecondDescription;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a FrameLayout, but that is checked only by the final cast, after every child
   * lookup has succeeded.
   */
  @NonNull
  public static IdentificationInfoBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the block is left as soon as one is missing.
    int id;
    missingId: {
      id = ResourceIds.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.detailsButton;
      CpButtonComponent detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = ResourceIds.identificationInfoContainer;
      LinearLayout identificationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (identificationInfoContainer == null) {
        break missingId;
      }

      // The field names drop the identification prefix of their ids; for example, stateDescription
      // is read from identificationStateDescription. Error messages report the id's name, not the
      // field name.
      id = ResourceIds.identificationStateDescription;
      TextView stateDescription = ViewBindings.findChildViewById(rootView, id);
      if (stateDescription == null) {
        break missingId;
      }

      id = ResourceIds.identificationStateIcon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = ResourceIds.identificationStateSecondDescription;
      TextView stateSecondDescription = ViewBindings.findChildViewById(rootView, id);
      if (stateSecondDescription == null) {
        break missingId;
      }

      id = ResourceIds.identificationStateTitle;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this throws ClassCastException instead of the
      // missing-view error, because all seven children were already found.
      return new IdentificationInfoBinding((FrameLayout) rootView, closeButton, detailsButton,
          identificationInfoContainer, stateDescription, stateIcon, stateSecondDescription,
          stateTitle);
    }
    // For example, if all children up to identificationStateIcon exist but
    // identificationStateSecondDescription does not, that name is reported, and the stateTitle
    // lookup never runs.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
