/*
 * Inflates the cp_fragment_select_bank_for_sbp layout, or wraps a view already inflated from it,
 * and exposes its root and four required child views as final fields. Both inflate overloads end
 * in bind, which looks each child up once by id and passes them all to the private constructor, so
 * an instance exists only when every view was found.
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

public final class CpFragmentSelectBankForSbpBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CpProcessStatusComponent loader;

  @NonNull
  public final CpButtonComponent mainButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  private CpFragmentSelectBankForSbpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpProcessStatusComponent loader, @NonNull CpButtonComponent mainButton,
      @NonNull RecyclerView recyclerView, @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.loader = loader;
    this.mainButton = mainButton;
    this.recyclerView = recyclerView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSelectBankForSbpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSelectBankForSbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and the addView
    // below attaches, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cp_fragment_select_bank_for_sbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentSelectBankForSbpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order: if loader exists but mainButton does not, id holds
    // R.id.mainButton on exit and only that view is reported.
    missingId: {
      id = R.id.loader;
      CpProcessStatusComponent loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mainButton;
      CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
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

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new CpFragmentSelectBankForSbpBinding((ConstraintLayout) rootView, loader, mainButton,
          recyclerView, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
