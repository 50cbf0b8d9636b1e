/*
 * Binds the single ContentLoadingProgressBar of a loader layout that is inflated straight into a
 * caller-supplied parent. inflate adds the layout's views to the parent and binds against it, so
 * getRoot returns that parent.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class LoaderViewBinding implements ViewBinding {
  public final View rootView;

  public final ContentLoadingProgressBar progressBar;

  public LoaderViewBinding(View rootView, ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LoaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Parent is required since the layout's views are added to it and it becomes the binding root.
    if (parent == null) throw new NullPointerException("parent");
    inflater.inflate(Layout2.layout_loader_view, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds the progress bar; with one lookup, id at the throw is
   * always ResourceIds.progressBar.
   */
  public static LoaderViewBinding bind(View rootView) {
    int id;
    missingId: {
      // progressBar
      id = ResourceIds.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoaderViewBinding(rootView, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
