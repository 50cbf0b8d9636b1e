/*
 * Holds typed references to the ten views of the payment details layout, which is inflated
 * straight into a container the caller supplies. inflate adds the layout's views to that parent
 * and then passes the same parent to bind, so the container itself becomes the root. bind looks up
 * each required child by id in a fixed order and builds an instance only when all ten are found;
 * otherwise it throws, naming the first id that is absent.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.R;
import ru.zalvovik.mobile.designsystem.component.CpPaymentTimerComponent;
import ru.zalvovik.mobile.designsystem.component.CpSeparatorVComponent;

public final class CpComponentPaymentDetailsBinding implements ViewBinding {
  /**
   * The container passed to bind, not a view this class creates; getRoot returns it unchanged.
   */
  private final View rootView;

  public final TextView amountCurrency;

  /**
   * A ConstraintLayout Barrier draws nothing itself, yet it is still required, so bind fails if
   * the layout loses it.
   */
  public final Barrier amountRightBarrier;

  public final TextView amountTitle;

  public final TextView amountValue;

  public final TextView commissionCurrency;

  public final TextView commissionTitle;

  public final TextView commissionValue;

  public final ImageView moreIcon;

  public final CpSeparatorVComponent separator;

  public final CpPaymentTimerComponent timer;

  private CpComponentPaymentDetailsBinding(View rootView, TextView amountCurrency,
      Barrier amountRightBarrier, TextView amountTitle, TextView amountValue,
      TextView commissionCurrency, TextView commissionTitle, TextView commissionValue,
      ImageView moreIcon, CpSeparatorVComponent separator, CpPaymentTimerComponent timer) {
    this.rootView = rootView;
    this.amountCurrency = amountCurrency;
    this.amountRightBarrier = amountRightBarrier;
    this.amountTitle = amountTitle;
    this.amountValue = amountValue;
    this.commissionCurrency = commissionCurrency;
    this.commissionTitle = commissionTitle;
    this.commissionValue = commissionValue;
    this.moreIcon = moreIcon;
    this.separator = separator;
    this.timer = timer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to parent when parent is
   * non-null, so the result is bound against parent itself. A null parent is rejected up front
   * because there would be nothing to attach to or to bind.
   */
  public static CpComponentPaymentDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cp_component_payment_details, parent);
    return bind(parent);
  }

  /**
   * Each lookup searches below rootView. Every field of the returned binding is non-null.
   */
  public static CpComponentPaymentDetailsBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in declaration order, and that order decides which id is reported: if
      // amountTitle and timer are both missing, the exception names amountTitle.
      id = R.id.amountCurrency;
      TextView amountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (amountCurrency == null) {
        break missingId;
      }

      id = R.id.amountRightBarrier;
      Barrier amountRightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (amountRightBarrier == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amountValue;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.commissionCurrency;
      TextView commissionCurrency = ViewBindings.findChildViewById(rootView, id);
      if (commissionCurrency == null) {
        break missingId;
      }

      id = R.id.commissionTitle;
      TextView commissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commissionTitle == null) {
        break missingId;
      }

      id = R.id.commissionValue;
      TextView commissionValue = ViewBindings.findChildViewById(rootView, id);
      if (commissionValue == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      CpSeparatorVComponent separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.timer;
      CpPaymentTimerComponent timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new CpComponentPaymentDetailsBinding(rootView, amountCurrency, amountRightBarrier,
          amountTitle, amountValue, commissionCurrency, commissionTitle, commissionValue, moreIcon,
          separator, timer);
    }
    // Reached only through a break, with id still set to the missing view; getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
