/*
 * Binds the cp_item_no_installed_banks layout, a LinearLayout root holding a footer description
 * component and an inline notification component. inflate builds the views and passes the root to
 * bind. bind looks up the two children by id, in a fixed order, and builds the binding only when
 * both exist. Otherwise it throws NullPointerException naming the first id that is missing.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpItemNoInstalledBanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CpFooterDescriptionComponent noBankAppInstalledDescription;

  @NonNull
  public final CpNotificationInlineComponent noBankAppInstalledHeader;

  @NonNull
  public static CpItemNoInstalledBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemNoInstalledBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params but does not attach the
    // view. It is added below only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cp_item_no_installed_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CpItemNoInstalledBanksBinding(@NonNull LinearLayout rootView,
      @NonNull CpFooterDescriptionComponent noBankAppInstalledDescription,
      @NonNull CpNotificationInlineComponent noBankAppInstalledHeader) {
    this.rootView = rootView;
    this.noBankAppInstalledDescription = noBankAppInstalledDescription;
    this.noBankAppInstalledHeader = noBankAppInstalledHeader;
  }

  @NonNull
  public static CpItemNoInstalledBanksBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it searched for.
    // Control then falls through to the throw after the block.
    missingId: {
      id = R.id.noBankAppInstalledDescription;
      CpFooterDescriptionComponent noBankAppInstalledDescription =
          ViewBindings.findChildViewById(rootView, id);
      if (noBankAppInstalledDescription == null) {
        break missingId;
      }

      // The description is checked before the header. If both are missing, the error therefore
      // names noBankAppInstalledDescription.
      id = R.id.noBankAppInstalledHeader;
      CpNotificationInlineComponent noBankAppInstalledHeader =
          ViewBindings.findChildViewById(rootView, id);
      if (noBankAppInstalledHeader == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children are found; any other root type
      // throws ClassCastException.
      return new CpItemNoInstalledBanksBinding((LinearLayout) rootView,
          noBankAppInstalledDescription, noBankAppInstalledHeader);
    }
    // getResourceName converts the failing id into its resource name, so the message says which
    // required child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
