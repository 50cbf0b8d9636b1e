/*
 * Binds a period selection screen under a ConstraintLayout root. It holds three
 * ZalvovikRadioButton options and a RadioGroup, a card with start and end containers, their value
 * and title texts, an apply button and a toolbar. bind resolves thirteen children in a fixed order
 * and throws on the first missing one; otherwise all fourteen references, root included, go to the
 * constructor. Only bind is provided, so the root must already be inflated.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikRadioButton;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;

public final class PeriodSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ZalvovikRadioButton currentMonth;

  @NonNull
  public final ZalvovikRadioButton customPeriod;

  @NonNull
  public final MaterialCardView customPeriodContainer;

  @NonNull
  public final LinearLayout customPeriodEndContainer;

  @NonNull
  public final LinearLayout customPeriodStartContainer;

  @NonNull
  public final TextView periodEnd;

  @NonNull
  public final TextView periodEndTitle;

  @NonNull
  public final TextView periodStart;

  @NonNull
  public final TextView periodStartTitle;

  @NonNull
  public final ZalvovikRadioButton previousMonth;

  /**
   * A RadioGroup keeps only its direct RadioButton children mutually exclusive; the layout decides
   * which of the three option buttons that covers.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ZalvovikToolbar toolbar;

  /**
   * Fourteen parameters, several of the same type: three ZalvovikRadioButton, four TextView and
   * two LinearLayout. Swapped arguments of the same type still compile, so positional calls must
   * follow this signature exactly, as bind does.
   */
  public PeriodSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ZalvovikRadioButton currentMonth,
      @NonNull ZalvovikRadioButton customPeriod, @NonNull MaterialCardView customPeriodContainer,
      @NonNull LinearLayout customPeriodEndContainer,
      @NonNull LinearLayout customPeriodStartContainer, @NonNull TextView periodEnd,
      @NonNull TextView periodEndTitle, @NonNull TextView periodStart,
      @NonNull TextView periodStartTitle, @NonNull ZalvovikRadioButton previousMonth,
      @NonNull RadioGroup radioGroup, @NonNull ZalvovikToolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.currentMonth = currentMonth;
    this.customPeriod = customPeriod;
    this.customPeriodContainer = customPeriodContainer;
    this.customPeriodEndContainer = customPeriodEndContainer;
    this.customPeriodStartContainer = customPeriodStartContainer;
    this.periodEnd = periodEnd;
    this.periodEndTitle = periodEndTitle;
    this.periodStart = periodStart;
    this.periodStartTitle = periodStartTitle;
    this.previousMonth = previousMonth;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below, and the first null breaks out with id still holding that
    // lookup's id. For example, if every view up to customPeriodContainer exists but
    // customPeriodEndContainer does not, the exception names customPeriodEndContainer and no later
    // view is searched.
    missingId: {
      id = ResourceIds.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = ResourceIds.currentMonth;
      ZalvovikRadioButton currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = ResourceIds.customPeriod;
      ZalvovikRadioButton customPeriod = ViewBindings.findChildViewById(rootView, id);
      if (customPeriod == null) {
        break missingId;
      }

      id = ResourceIds.customPeriodContainer;
      MaterialCardView customPeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (customPeriodContainer == null) {
        break missingId;
      }

      id = ResourceIds.customPeriodEndContainer;
      LinearLayout customPeriodEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (customPeriodEndContainer == null) {
        break missingId;
      }

      id = ResourceIds.customPeriodStartContainer;
      LinearLayout customPeriodStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (customPeriodStartContainer == null) {
        break missingId;
      }

      id = ResourceIds.periodEnd;
      TextView periodEnd = ViewBindings.findChildViewById(rootView, id);
      if (periodEnd == null) {
        break missingId;
      }

      id = ResourceIds.periodEndTitle;
      TextView periodEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodEndTitle == null) {
        break missingId;
      }

      id = ResourceIds.periodStart;
      TextView periodStart = ViewBindings.findChildViewById(rootView, id);
      if (periodStart == null) {
        break missingId;
      }

      id = ResourceIds.periodStartTitle;
      TextView periodStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodStartTitle == null) {
        break missingId;
      }

      id = ResourceIds.previousMonth;
      ZalvovikRadioButton previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = ResourceIds.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      // ResourceIds.toolbar is also looked up by ContentLayoutBinding; the search is limited to
      // this root, so the same id in another layout does not interfere.
      ZalvovikToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast then requires a
      // ConstraintLayout, or ClassCastException is thrown.
      return new PeriodSelectionBinding((ConstraintLayout) rootView, applyButton, currentMonth,
          customPeriod, customPeriodContainer, customPeriodEndContainer, customPeriodStartContainer,
          periodEnd, periodEndTitle, periodStart, periodStartTitle, previousMonth, radioGroup,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
