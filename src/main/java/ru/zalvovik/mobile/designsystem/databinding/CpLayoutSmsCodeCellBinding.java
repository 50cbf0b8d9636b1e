/*
 * Binds one SMS code cell layout, whose root is a CardView holding an EditText. Unlike the
 * container-based bindings, inflate creates a new root view, and attaching that view to a parent
 * is optional.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.R;

public final class CpLayoutSmsCodeCellBinding implements ViewBinding {
  private final CardView rootView;

  public final EditText inputCell;

  private CpLayoutSmsCodeCellBinding(CardView rootView, EditText inputCell) {
    this.rootView = rootView;
    this.inputCell = inputCell;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CpLayoutSmsCodeCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater take layout params from parent
   * without adding the view. The view is added afterwards only when attachToParent is true, which
   * then needs a non-null parent.
   */
  public static CpLayoutSmsCodeCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_layout_sms_code_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpLayoutSmsCodeCellBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.input_cell;
      EditText inputCell = ViewBindings.findChildViewById(rootView, id);
      if (inputCell == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here.
      return new CpLayoutSmsCodeCellBinding((CardView) rootView, inputCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
