/*
 * Binds a settings list item: a FrameLayout root containing a background FrameLayout and an
 * AnimExtendedTextView card. inflate creates the item without attaching it, optionally adds it to
 * parent, and passes it to bind. bind requires both children, then exposes the root under two
 * names: rootView and container.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.AnimExtendedTextView;

public final class ItemSettingsPocketBinding
    implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Read from the backgroundSettingsPocket id. If it is absent, the error reports that name rather
   * than the field name.
   */
  @NonNull
  public final FrameLayout backgroundSettings;

  @NonNull
  public final AnimExtendedTextView card;

  /**
   * The same object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final FrameLayout container;

  public ItemSettingsPocketBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout backgroundSettings, @NonNull final AnimExtendedTextView card,
      @NonNull final FrameLayout container) {
    this.rootView = rootView;
    this.backgroundSettings = backgroundSettings;
    this.card = card;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsPocketBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent without attaching it gives the item parent's layout parameters. A
    // true attachToParent with a null parent makes addView throw NullPointerException.
    final View root = inflater.inflate(Layout2.item_settings_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsPocketBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the block is left as soon as one is missing.
    int id;
    missingId: {
      id = ResourceIds.backgroundSettingsPocket;
      FrameLayout backgroundSettings = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSettings == null) {
        break missingId;
      }

      id = ResourceIds.card;
      AnimExtendedTextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a FrameLayout
      // fails with ClassCastException rather than the missing-view message.
      FrameLayout container = (FrameLayout) rootView;

      return new ItemSettingsPocketBinding((FrameLayout) rootView, backgroundSettings, card,
          container);
    }
    // If backgroundSettingsPocket is absent, id still holds it and card is never looked up. If
    // only card is absent, id is card.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
