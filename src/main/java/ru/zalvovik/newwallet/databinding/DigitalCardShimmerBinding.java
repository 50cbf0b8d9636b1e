/*
 * Wraps a layout whose root is itself a ShimmerEffectView, so there are no children to look up.
 * inflate makes the view detached, adds it to parent when requested and passes it to bind, which
 * only checks for null and casts.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.feature.digitalcard.common.customview.ShimmerEffectView;

public final class DigitalCardShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerEffectView rootView;

  @NonNull
  public final ShimmerEffectView shimmerEffect;

  public DigitalCardShimmerBinding(@NonNull ShimmerEffectView rootView,
      @NonNull ShimmerEffectView shimmerEffect) {
    this.rootView = rootView;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ShimmerEffectView getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalCardShimmerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with null fields could be built;
    // the check fails fast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same object, since the root doubles as the shimmer view.
    // A root of any other type throws ClassCastException.
    ShimmerEffectView shimmerEffect = (ShimmerEffectView) rootView;

    return new DigitalCardShimmerBinding((ShimmerEffectView) rootView, shimmerEffect);
  }

  @NonNull
  public static DigitalCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.view_digital_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
