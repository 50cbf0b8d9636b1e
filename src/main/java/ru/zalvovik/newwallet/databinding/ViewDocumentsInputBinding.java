/*
 * Binds a document input view: a LinearLayout root holding two InputView fields and a TabLayout.
 * inflate builds the layout without attaching it, adds it on request, and passes it to bind. bind
 * looks up the three children in order, returns a binding only when all exist, and otherwise
 * throws an exception naming the first absent id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.InputView;

public final class ViewDocumentsInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Read from the inputInnEdit id. inputSnils is read from inputSnilsEdit and tabLayout from
   * inputTabLayout, and error messages use those id names.
   */
  @NonNull
  public final InputView inputInn;

  @NonNull
  public final InputView inputSnils;

  @NonNull
  public final TabLayout tabLayout;

  public ViewDocumentsInputBinding(@NonNull LinearLayout rootView, @NonNull InputView inputInn,
      @NonNull InputView inputSnils, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.inputInn = inputInn;
    this.inputSnils = inputSnils;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent while attachToParent is false applies parent's layout parameters but
    // leaves the view detached. A true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(Layout2.view_documents_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentsInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the block is left as soon as one is missing.
    int id;
    missingId: {
      id = ResourceIds.inputInnEdit;
      InputView inputInn = ViewBindings.findChildViewById(rootView, id);
      if (inputInn == null) {
        break missingId;
      }

      id = ResourceIds.inputSnilsEdit;
      InputView inputSnils = ViewBindings.findChildViewById(rootView, id);
      if (inputSnils == null) {
        break missingId;
      }

      // Checked last, so if both an input and the tabs are missing, only the input id is reported.
      id = ResourceIds.inputTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all three lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ViewDocumentsInputBinding((LinearLayout) rootView, inputInn, inputSnils, tabLayout);
    }
    // For example, with inputInnEdit present and inputSnilsEdit absent, id is inputSnilsEdit, and
    // its full resource name follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
