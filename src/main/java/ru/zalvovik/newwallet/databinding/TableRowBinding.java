/*
 * Wraps a layout whose root is a TableRowView, so no children are looked up. inflate creates the
 * view and hands it to bind, which casts the root and stores it as both rootView and rowView.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.component.TableRowView;

public final class TableRowBinding
    implements ViewBinding {
  @NonNull
  public final TableRowView rootView;

  @NonNull
  public final TableRowView rowView;

  public TableRowBinding(@NonNull final TableRowView rootView,
      @NonNull final TableRowView rowView) {
    this.rootView = rootView;
    this.rowView = rowView;
  }

  @Override
  @NonNull
  public TableRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is created without attaching it. It is added to parent only when attachToParent is
    // true, which then needs a non-null parent or addView throws NullPointerException.
    final View root = inflater.inflate(Layout2.item_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowBinding bind(@NonNull final View rootView) {
    // A null root is rejected explicitly, because the @NonNull annotation is not enforced at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rowView and rootView are the same object. A root of any other class fails here with
    // ClassCastException.
    final TableRowView rowView = (TableRowView) rootView;

    return new TableRowBinding((TableRowView) rootView, rowView);
  }
}
