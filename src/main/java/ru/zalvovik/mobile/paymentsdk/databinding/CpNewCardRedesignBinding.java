/*
 * Binds the cp_new_card_redesign layout: a LinearLayout root holding four input components, a
 * description TextView and a switch. Both inflate overloads create the view tree and pass its root
 * to bind. bind looks up the six children by id, one after another, and builds the binding only if
 * every one is present. At the first missing child it stops and throws NullPointerException naming
 * that child's id, so later children are never searched.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpSwitchComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpNewCardRedesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CpInputComponent cardHolder;

  @NonNull
  public final CpInputComponent cardNumber;

  @NonNull
  public final CpInputComponent cvv;

  @NonNull
  public final CpInputComponent expirationDate;

  @NonNull
  public final TextView saveCardDescription;

  @NonNull
  public final CpSwitchComponent saveCardSwitch;

  @NonNull
  public static CpNewCardRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpNewCardRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so a non-null parent only supplies layout params.
    // Attaching is done by the addView below and only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cp_new_card_redesign, parent, false);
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

  private CpNewCardRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull CpInputComponent cardHolder, @NonNull CpInputComponent cardNumber,
      @NonNull CpInputComponent cvv, @NonNull CpInputComponent expirationDate,
      @NonNull TextView saveCardDescription, @NonNull CpSwitchComponent saveCardSwitch) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.cardNumber = cardNumber;
    this.cvv = cvv;
    this.expirationDate = expirationDate;
    this.saveCardDescription = saveCardDescription;
    this.saveCardSwitch = saveCardSwitch;
  }

  @NonNull
  public static CpNewCardRedesignBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block and skips the return. The id variable keeps the
    // id that was just searched, for use by the throw after the block.
    missingId: {
      // The lookup order is cardHolder, cardNumber, cvv, expirationDate, saveCardDescription,
      // saveCardSwitch. If, for example, cardHolder and cardNumber are found but cvv is not, id
      // equals R.id.cvv at the break. The message then names cvv even if later children are also
      // absent.
      id = R.id.cardHolder;
      CpInputComponent cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      CpInputComponent cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cvv;
      CpInputComponent cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      CpInputComponent expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.saveCardDescription;
      TextView saveCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (saveCardDescription == null) {
        break missingId;
      }

      id = R.id.saveCardSwitch;
      CpSwitchComponent saveCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveCardSwitch == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root is cast to LinearLayout here, so a root
      // of another type throws ClassCastException.
      return new CpNewCardRedesignBinding((LinearLayout) rootView, cardHolder, cardNumber, cvv,
          expirationDate, saveCardDescription, saveCardSwitch);
    }
    // getResourceName maps the failing id to its full resource name, so the exception text
    // identifies the missing child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
