/*
 * Binds an instruction screen: a LinearLayout root with a toolbar, a container, an identification
 * item view and a RecyclerView of steps. The caller inflates the layout and passes its root to
 * bind. bind resolves the four children in order and throws an exception naming the first missing
 * one, so a binding always has all four fields filled.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.presentation.identification.IdentificationItemView;

public final class InstructionBinding
    implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout instructionContainer;

  @NonNull
  public final IdentificationItemView instructionItem;

  /**
   * The RecyclerView is only located here. No adapter or layout manager is set, so the caller must
   * configure it before items appear.
   */
  @NonNull
  public final RecyclerView instructionSteps;

  /**
   * Read from the instructionToolbar id, which is the name an error message would show, not
   * "toolbar".
   */
  @NonNull
  public final ZalvovikToolbar toolbar;

  public InstructionBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout instructionContainer,
      @NonNull final IdentificationItemView instructionItem,
      @NonNull final RecyclerView instructionSteps, @NonNull final ZalvovikToolbar toolbar) {
    this.rootView = rootView;
    this.instructionContainer = instructionContainer;
    this.instructionItem = instructionItem;
    this.instructionSteps = instructionSteps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the block is left as soon as one is missing.
    int id;
    missingId: {
      id = ResourceIds.instructionContainer;
      LinearLayout instructionContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionContainer == null) {
        break missingId;
      }

      id = ResourceIds.instructionItem;
      IdentificationItemView instructionItem = ViewBindings.findChildViewById(rootView, id);
      if (instructionItem == null) {
        break missingId;
      }

      id = ResourceIds.instructionSteps;
      RecyclerView instructionSteps = ViewBindings.findChildViewById(rootView, id);
      if (instructionSteps == null) {
        break missingId;
      }

      id = ResourceIds.instructionToolbar;
      ZalvovikToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found. A root of another
      // type throws ClassCastException here.
      return new InstructionBinding((LinearLayout) rootView, instructionContainer, instructionItem,
          instructionSteps, toolbar);
    }
    // For example, if the container and item are found but instructionSteps is absent, id is
    // instructionSteps, and the toolbar is never looked up.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
