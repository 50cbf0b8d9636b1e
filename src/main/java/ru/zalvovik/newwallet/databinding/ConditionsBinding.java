/*
 * Binds the seven child views of a conditions screen rooted in a ConstraintLayout, among them a
 * list, a scroll container, a placeholder and a progress button. bind takes an already-inflated
 * tree, looks up each child by id in a fixed order, and stops at the first one missing. Only when
 * all seven are found does it build the holder through the constructor, whose fields never change
 * afterwards.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.component.ProgressButton;
import ru.zalvovik.newwallet.component.ResizableProgressBar;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

public final class ConditionsBinding implements ViewBinding {
  /**
   * Same object passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  public final ConstraintLayout rootView;

  public final ResizableProgressBar conditionsProgressBar;

  public final InfoPlaceHolderView dcControllerPlaceholder;

  public final RecyclerView items;

  public final ProgressButton readAllConditionsButton;

  public final NestedScrollView scrollContainer;

  public final TextView title;

  public final ZalvovikToolbar toolbar;

  /**
   * Assigns the arguments unchecked; bind only calls this once every view has been found.
   */
  public ConditionsBinding(ConstraintLayout rootView, ResizableProgressBar conditionsProgressBar,
      InfoPlaceHolderView dcControllerPlaceholder, RecyclerView items,
      ProgressButton readAllConditionsButton, NestedScrollView scrollContainer, TextView title,
      ZalvovikToolbar toolbar) {
    this.rootView = rootView;
    this.conditionsProgressBar = conditionsProgressBar;
    this.dcControllerPlaceholder = dcControllerPlaceholder;
    this.items = items;
    this.readAllConditionsButton = readAllConditionsButton;
    this.scrollContainer = scrollContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConditionsBinding bind(View rootView) {
    int id;
    // Lookups follow field order and the first null breaks out with id left at that view's id; if
    // items is missing, conditionsProgressBar and dcControllerPlaceholder are found, id equals
    // ResourceIds.items, and the last four lookups are skipped.
    missingId: {
      // conditionsProgressBar
      id = ResourceIds.conditionsProgressBar;
      ResizableProgressBar conditionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (conditionsProgressBar == null) {
        break missingId;
      }

      // dcControllerPlaceholder
      id = ResourceIds.dcControllerPlaceholder;
      InfoPlaceHolderView dcControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dcControllerPlaceholder == null) {
        break missingId;
      }

      // items
      id = ResourceIds.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // readAllConditionsButton
      id = ResourceIds.readAllConditionsButton;
      ProgressButton readAllConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (readAllConditionsButton == null) {
        break missingId;
      }

      // scrollContainer
      id = ResourceIds.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // title
      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // toolbar
      id = ResourceIds.toolbar;
      ZalvovikToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ConditionsBinding((ConstraintLayout) rootView, conditionsProgressBar, dcControllerPlaceholder, items, readAllConditionsButton, scrollContainer, title, toolbar);
    }
    // Reached only via break; the message carries the full resource name of id, which is the first
    // view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
