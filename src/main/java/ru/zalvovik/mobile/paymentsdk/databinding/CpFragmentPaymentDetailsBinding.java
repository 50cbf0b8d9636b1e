/*
 * Wraps the view tree of R.layout.cp_fragment_payment_details and holds typed references to its
 * four required children: a RecyclerView, a button, a process-status component and a top app bar.
 * inflate builds the tree and calls bind, which finds each child by ID, throws a
 * NullPointerException naming the first one absent, and otherwise stores them all through the
 * private constructor. getRoot returns the ConstraintLayout root that bind received.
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

public final class CpFragmentPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView legalInfoList;

  @NonNull
  public final CpButtonComponent mainButton;

  @NonNull
  public final CpProcessStatusComponent processingView;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  private CpFragmentPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView legalInfoList, @NonNull CpButtonComponent mainButton,
      @NonNull CpProcessStatusComponent processingView, @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.legalInfoList = legalInfoList;
    this.mainButton = mainButton;
    this.processingView = processingView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root here, because attachment is always
    // refused at this point and done by hand below when attachToParent is true; that path needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.cp_fragment_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added just above stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static CpFragmentPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On any break, id holds the ID of the lookup that returned null, because it is assigned
    // before each lookup; a normal exit only happens through the return at the block's end.
    missingId: {
      id = R.id.legalInfoList;
      // findChildViewById searches the descendants of rootView and gives null when nothing
      // matches; a match of another class fails with ClassCastException on this assignment.
      RecyclerView legalInfoList = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoList == null) {
        break missingId;
      }

      id = R.id.mainButton;
      CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.processingView;
      CpProcessStatusComponent processingView = ViewBindings.findChildViewById(rootView, id);
      if (processingView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast with ClassCastException after all
      // four lookups have passed.
      return new CpFragmentPaymentDetailsBinding((ConstraintLayout) rootView, legalInfoList,
          mainButton, processingView, topAppBar);
    }
    // The numeric ID is turned into its resource name so that the exception names the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
