/*
 * Binds a search input made of a clear icon and an edit field that are inflated directly into a
 * parent the caller supplies. Unlike the other inflate methods, the inflated content is added to
 * parent at once, and the binding's root is parent itself.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class SearchInputBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText searchField;

  public SearchInputBinding(@NonNull View rootView, @NonNull ImageView clearIcon,
      @NonNull EditText searchField) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // Parent is required because the layout is inflated straight into it; null is rejected with
      // a message naming the parameter.
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the new views to parent, so the
    // following bind finds them by searching parent.
    inflater.inflate(Layout2.layout_search_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = ResourceIds.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = ResourceIds.searchField;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // rootView is stored without a cast, as a plain View, so any view type can act as the root.
      return new SearchInputBinding(rootView, clearIcon, searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
