/*
 * Binds the cp_fragment_sbp_transfer_info_redesign layout, whose root is a LinearLayout, to three
 * typed fields: a RecyclerView, a top app bar and a transfer button. inflate builds the tree and
 * passes its root to bind. bind finds each child by id and builds the instance only when all three
 * exist, otherwise throwing a NullPointerException naming the first one missing.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentSbpTransferInfoRedesignBinding implements ViewBinding {
  /**
   * A LinearLayout rather than a ConstraintLayout; bind casts to this type, so a different root
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  @NonNull
  public final CpButtonComponent transferButton;

  private CpFragmentSbpTransferInfoRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CpTopAppBarComponent topAppBar,
      @NonNull CpButtonComponent transferButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topAppBar = topAppBar;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSbpTransferInfoRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSbpTransferInfoRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_fragment_sbp_transfer_info_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentSbpTransferInfoRedesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids here are snake_case, recycler_view and transfer_button, unlike the field names, so
      // layout id renames must be mirrored on these lines.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.transfer_button;
      CpButtonComponent transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      return new CpFragmentSbpTransferInfoRedesignBinding((LinearLayout) rootView, recyclerView,
          topAppBar, transferButton);
    }
    // Only reached when a lookup returned null; id then holds that view's id, e.g. R.id.topAppBar
    // if the RecyclerView was found but the top app bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
