/*
 * Binds the card details sheet layout. bind looks up thirteen required children of a
 * ConstraintLayout root by id and, if all are found, wraps them with the root in a binding of
 * final fields. The first lookup that returns null ends the search and raises NullPointerException
 * with that view's resource name. There is no inflate method, so callers inflate the layout
 * themselves and pass its root to bind.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.CopyButton;
import ru.zalvovik.newwallet.component.ResizableProgressBar;

public final class CardDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CopyButton copyButtonCardholder;

  @NonNull
  public final CopyButton copyButtonCvp;

  @NonNull
  public final CopyButton copyButtonDate;

  @NonNull
  public final CopyButton copyButtonNumber;

  @NonNull
  public final TextView copyErrorMessage;

  @NonNull
  public final Group copyFieldsGroup;

  @NonNull
  public final ImageView copyIcError;

  @NonNull
  public final ResizableProgressBar copyProgressBar;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Space spaceSheet;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View rectangularView;

  public CardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CopyButton copyButtonCardholder, @NonNull CopyButton copyButtonCvp,
      @NonNull CopyButton copyButtonDate, @NonNull CopyButton copyButtonNumber,
      @NonNull TextView copyErrorMessage, @NonNull Group copyFieldsGroup,
      @NonNull ImageView copyIcError, @NonNull ResizableProgressBar copyProgressBar,
      @NonNull Group errorGroup, @NonNull Space spaceSheet, @NonNull TextView timer,
      @NonNull TextView title, @NonNull View rectangularView) {
    this.rootView = rootView;
    this.copyButtonCardholder = copyButtonCardholder;
    this.copyButtonCvp = copyButtonCvp;
    this.copyButtonDate = copyButtonDate;
    this.copyButtonNumber = copyButtonNumber;
    this.copyErrorMessage = copyErrorMessage;
    this.copyFieldsGroup = copyFieldsGroup;
    this.copyIcError = copyIcError;
    this.copyProgressBar = copyProgressBar;
    this.errorGroup = errorGroup;
    this.spaceSheet = spaceSheet;
    this.timer = timer;
    this.title = title;
    this.rectangularView = rectangularView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups follow the field order; if both copyButtonCvp and timer are absent, only
    // copyButtonCvp is reported, because the first break leaves the block and later views are
    // never checked.
    missingId: {
      id = ResourceIds.copyButtonCardholder;
      CopyButton copyButtonCardholder = ViewBindings.findChildViewById(rootView, id);
      if (copyButtonCardholder == null) {
        break missingId;
      }

      id = ResourceIds.copyButtonCvp;
      CopyButton copyButtonCvp = ViewBindings.findChildViewById(rootView, id);
      if (copyButtonCvp == null) {
        break missingId;
      }

      id = ResourceIds.copyButtonDate;
      CopyButton copyButtonDate = ViewBindings.findChildViewById(rootView, id);
      if (copyButtonDate == null) {
        break missingId;
      }

      id = ResourceIds.copyButtonNumber;
      CopyButton copyButtonNumber = ViewBindings.findChildViewById(rootView, id);
      if (copyButtonNumber == null) {
        break missingId;
      }

      id = ResourceIds.copyErrorMessage;
      TextView copyErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (copyErrorMessage == null) {
        break missingId;
      }

      id = ResourceIds.copyFieldsGroup;
      Group copyFieldsGroup = ViewBindings.findChildViewById(rootView, id);
      if (copyFieldsGroup == null) {
        break missingId;
      }

      id = ResourceIds.copyIcError;
      ImageView copyIcError = ViewBindings.findChildViewById(rootView, id);
      if (copyIcError == null) {
        break missingId;
      }

      id = ResourceIds.copyProgressBar;
      ResizableProgressBar copyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (copyProgressBar == null) {
        break missingId;
      }

      // The field is errorGroup but its id is groupError, so search by the id when tracing this
      // view in the layout.
      id = ResourceIds.groupError;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = ResourceIds.spaceSheet;
      Space spaceSheet = ViewBindings.findChildViewById(rootView, id);
      if (spaceSheet == null) {
        break missingId;
      }

      id = ResourceIds.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Again the id name, view_rectangularView, differs from the field name rectangularView.
      id = ResourceIds.view_rectangularView;
      View rectangularView = ViewBindings.findChildViewById(rootView, id);
      if (rectangularView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which here matches the field
      // order; the root is cast to ConstraintLayout and throws ClassCastException if it is another
      // type.
      return new CardDetailsBinding((ConstraintLayout) rootView, copyButtonCardholder,
          copyButtonCvp, copyButtonDate, copyButtonNumber, copyErrorMessage, copyFieldsGroup,
          copyIcError, copyProgressBar, errorGroup, spaceSheet, timer, title, rectangularView);
    }
    // The message uses the resource entry of the failed id, so a missing timer gives a name ending
    // in id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
