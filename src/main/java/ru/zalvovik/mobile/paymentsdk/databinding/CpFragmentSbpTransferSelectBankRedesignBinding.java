/*
 * Binds the four required children of the cp_fragment_sbp_transfer_select_bank_redesign layout to
 * typed final fields under a ConstraintLayout root. These are a CpProcessStatusComponent, a
 * proceed button, a RecyclerView and a top app bar. Both inflate overloads end in bind, which
 * looks the children up by id in field order and either builds the instance or throws a
 * NullPointerException naming the first absent child. All fields are set once in the private
 * constructor, which only bind calls.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentSbpTransferSelectBankRedesignBinding implements ViewBinding {
  /**
   * Given back by getRoot; the cast in bind makes any non-ConstraintLayout root fail with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CpProcessStatusComponent loader;

  @NonNull
  public final CpButtonComponent proceedButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  private CpFragmentSbpTransferSelectBankRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpProcessStatusComponent loader, @NonNull CpButtonComponent proceedButton,
      @NonNull RecyclerView recyclerView, @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.loader = loader;
    this.proceedButton = proceedButton;
    this.recyclerView = recyclerView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSbpTransferSelectBankRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSbpTransferSelectBankRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false lets the parent provide layout params without
    // adding the root; the addView below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.cp_fragment_sbp_transfer_select_bank_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentSbpTransferSelectBankRedesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // loader is searched first, so if it is absent the NullPointerException names it even when
      // the later three are also missing.
      id = R.id.loader;
      CpProcessStatusComponent loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      CpButtonComponent proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new CpFragmentSbpTransferSelectBankRedesignBinding((ConstraintLayout) rootView, loader,
          proceedButton, recyclerView, topAppBar);
    }
    // At this point id holds the id of the lookup that failed, e.g. R.id.recyclerView if loader
    // and proceedButton were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
