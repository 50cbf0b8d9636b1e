/*
 * Declares a per-activity message surface. It has abstract calls to show, queue, dismiss and clear
 * error, success, warning, in-app and inline messages, flows for events, errors and messages, and
 * lifecycle-bound launch helpers. Every static $default helper rejects a non-null marker, then
 * replaces each argument whose mask bit is set with a fixed default before calling the matching
 * instance method. The bit layouts differ between overloads, because each overload orders its
 * flags differently. The small lambda helpers are no-op defaults for the callback parameters.
 */
package ru.zalvovik.core.ui.utils.activity;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.a2;
import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.p0;

import ru.zalvovik.core.network.api.model.ApiErrorCode;

/**
 * The overloads of showErrorMessage, showSuccessMessage and showWarningMessage take either String
 * or int/Integer texts and list their flags in different orders. For that reason each overload has
 * its own $default helper with its own bit layout.
 */
public interface ActivityMessenger {

  public abstract void clearQueue();

  public abstract void dismissAll();

  public abstract void dismissCurrent();

  public abstract g eventFlow();

  public abstract g errorFlow();

  public abstract g messageFlow();

  public abstract boolean isActivityVisible();

  public abstract boolean isMessageShown();

  public abstract a2 launchCollecting(p0 $this$launchCollecting, Function1 block);

  /**
   * launchWhenCreated and launchWhenResumed take a Function2 block, while launchCollecting and
   * launchWhenStarted take a Function1. All four are called on a p0 receiver and return a2.
   */
  public abstract a2 launchWhenCreated(p0 $this$launchWhenCreated, Function2 block);

  public abstract a2 launchWhenResumed(p0 $this$launchWhenResumed, Function2 block);

  public abstract a2 launchWhenStarted(p0 $this$launchWhenStarted, Function1 block);

  public abstract void onActivityPaused(Activity activity);

  public abstract void onActivityResumed(Activity activity);

  public abstract void hideMessages();

  public abstract void showApiError(ApiErrorCode apiError);

  public abstract void showProfileApiError(
      ApiErrorCode apiError,
      boolean showAlways,
      boolean dismissable
  );

  /**
   * In this overload autoDismiss comes before clickable, and both come before the callbacks. The
   * int overload moves autoDismiss after onDismiss, so positional arguments do not line up between
   * the two.
   */
  public abstract void showErrorMessage(
      String title,
      String text,
      String primaryButtonText,
      boolean highlighted,
      boolean anchored,
      boolean autoDismiss,
      boolean clickable,
      Function0 primaryAction,
      Function0 onDismiss,
      Lifecycle.State minState
  );

  public abstract void showInAppMessage(String  title, String text);

  public abstract void showInlineMessage(String text);

  /**
   * This String overload has autoDismiss in the slot where the int overload has clickable.
   */
  public abstract void showSuccessMessage(
      String title,
      String text,
      String primaryButtonText,
      boolean highlighted,
      boolean anchored,
      boolean autoDismiss,
      Function0 primaryAction,
      Function0 onDismiss,
      Lifecycle.State minState
  );

  /**
   * This String overload has clickable; the int overload instead has autoDismiss, placed after
   * onDismiss.
   */
  public abstract void showWarningMessage(
      String title,
      String text,
      String primaryButtonText,
      boolean highlighted,
      boolean anchored,
      boolean clickable,
      Function0 primaryAction,
      Function0 onDismiss,
      Lifecycle.State minState
  );

  public abstract void showErrorMessage(
      int title,
      Integer text,
      Integer primaryButtonText,
      boolean highlighted,
      boolean anchored,
      boolean clickable,
      Function0 primaryAction,
      Function0 onDismiss,
      boolean autoDismiss,
      Lifecycle.State minState
  );

  public abstract void showSuccessMessage(
      int title,
      Integer text,
      Integer primaryButtonText,
      boolean highlighted,
      boolean anchored,
      boolean clickable,
      Function0 primaryAction,
      Function0 onDismiss,
      Lifecycle.State minState
  );

  public abstract void showWarningMessage(
      int title,
      Integer text,
      Integer primaryButtonText,
      boolean highlighted,
      boolean anchored,
      Function0 primaryAction,
      Function0 onDismiss,
      boolean autoDismiss,
      Lifecycle.State minState
  );

  public abstract void clearMessages();

  public abstract void showPendingMessages();

  /** Calls [showErrorMessage] applying default arguments selected by [mask]. */
  static void showErrorMessage$default(
      ActivityMessenger messenger,
      String title,
      String text,
      String primaryButtonText,
      boolean highlighted,
      boolean anchored,
      boolean autoDismiss,
      boolean clickable,
      Function0 primaryAction,
      Function0 onDismiss,
      Lifecycle.State minState,
      int mask,
      Object marker
  ) {
    // Only a null marker reaches the delegate call; any other value throws before messenger is
    // touched.
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showErrorMessage");
    }
    // The 1 bit is never tested, so title always passes through. The defaults are highlighted
    // false, anchored true, autoDismiss true, clickable false, no-op callbacks and minState
    // RESUMED. For example, mask 0x12 sets bits 2 and 0x10, giving text null and anchored true,
    // while every other argument keeps the caller's value.
    messenger.showErrorMessage(
        title,
        (mask & 2) != 0 ? null : text,
        (mask & 4) != 0 ? null : primaryButtonText,
        (mask & 8) != 0 ? false : highlighted,
        (mask & 0x10) != 0 ? true : anchored,
        (mask & 0x20) != 0 ? true : autoDismiss,
        (mask & 0x40) != 0 ? false : clickable,
        (mask & 0x80) != 0 ? (() -> showErrorMessage$lambda$0()) : primaryAction,
        (mask & 0x100) != 0 ? (() -> showErrorMessage$lambda$1()) : onDismiss,
        (mask & 0x200) != 0 ? Lifecycle.State.RESUMED : minState
    );
  }

  /**
   * No-op default for primaryAction: it returns Unit.INSTANCE and has no other effect. The other
   * lambda helpers follow the same pattern.
   */
  static Unit showErrorMessage$lambda$0() {
    return Unit.INSTANCE;
  }

  static Unit showErrorMessage$lambda$1() {
    return Unit.INSTANCE;
  }

  /** Calls [showErrorMessage] applying default arguments selected by [mask]. */
  static void showErrorMessage$default(
      ActivityMessenger messenger,
      int title,
      Integer text,
      Integer primaryButtonText,
      boolean highlighted,
      boolean anchored,
      boolean clickable,
      Function0 primaryAction,
      Function0 onDismiss,
      boolean autoDismiss,
      Lifecycle.State minState,
      int mask,
      Object marker
  ) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showErrorMessage");
    }
    // Bits 2 through 0x10 mean the same as in the String overload. Here 0x20 sets clickable to
    // true, the callbacks move to 0x40 and 0x80, and autoDismiss defaults to false under 0x100.
    // For example, mask 0x300 gives autoDismiss false and minState RESUMED.
    messenger.showErrorMessage(
        title,
        (mask & 2) != 0 ? null : text,
        (mask & 4) != 0 ? null : primaryButtonText,
        (mask & 8) != 0 ? false : highlighted,
        (mask & 0x10) != 0 ? true : anchored,
        (mask & 0x20) != 0 ? true : clickable,
        (mask & 0x40) != 0 ? (() -> showErrorMessage$lambda$2()) : primaryAction,
        (mask & 0x80) != 0 ? (() -> showErrorMessage$lambda$3()) : onDismiss,
        (mask & 0x100) != 0 ? false : autoDismiss,
        (mask & 0x200) != 0 ? Lifecycle.State.RESUMED : minState
    );
  }

  static Unit showErrorMessage$lambda$2() {
    return Unit.INSTANCE;
  }

  static Unit showErrorMessage$lambda$3() {
    return Unit.INSTANCE;
  }

  /** Calls [showInAppMessage] applying default arguments selected by [mask]. */
  static void showInAppMessage$default(
      ActivityMessenger messenger,
      String title,
      String text,
      int mask,
      Object marker
  ) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showInAppMessage");
    }
    // Only bit 2 is tested. When it is set, text is replaced with an empty string; title is always
    // passed as given.
    messenger.showInAppMessage(title, (mask & 2) != 0 ? "" : text);
  }

  /** Calls [showProfileApiError] applying default arguments selected by [mask]. */
  static void showProfileApiError$default(
      ActivityMessenger messenger,
      ApiErrorCode apiError,
      boolean showAlways,
      boolean dismissable,
      int mask,
      Object marker
  ) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showProfileApiError");
    }
    // Mask 6 sets both bits and yields showAlways false and dismissable true; mask 0 passes both
    // values unchanged.
    messenger.showProfileApiError(
        apiError,
        (mask & 2) != 0 ? false : showAlways,
        (mask & 4) != 0 ? true : dismissable
    );
  }

  /** Calls [showSuccessMessage] applying default arguments selected by [mask]. */
  static void showSuccessMessage$default(
      ActivityMessenger messenger,
      String title,
      String text,
      String primaryButtonText,
      boolean highlighted,
      boolean anchored,
      boolean autoDismiss,
      Function0 primaryAction,
      Function0 onDismiss,
      Lifecycle.State minState,
      int mask,
      Object marker
  ) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSuccessMessage");
    }
    // autoDismiss defaults to false under 0x20. minState sits at 0x100 rather than 0x200 because
    // this overload has one flag fewer than the String showErrorMessage.
    messenger.showSuccessMessage(
        title,
        (mask & 2) != 0 ? null : text,
        (mask & 4) != 0 ? null : primaryButtonText,
        (mask & 8) != 0 ? false : highlighted,
        (mask & 0x10) != 0 ? true : anchored,
        (mask & 0x20) != 0 ? false : autoDismiss,
        (mask & 0x40) != 0 ? (() -> showSuccessMessage$lambda$0()) : primaryAction,
        (mask & 0x80) != 0 ? (() -> showSuccessMessage$lambda$1()) : onDismiss,
        (mask & 0x100) != 0 ? Lifecycle.State.RESUMED : minState
    );
  }

  static Unit showSuccessMessage$lambda$0() {
    return Unit.INSTANCE;
  }

  static Unit showSuccessMessage$lambda$1() {
    return Unit.INSTANCE;
  }

  /** Calls [showSuccessMessage] applying default arguments selected by [mask]. */
  static void showSuccessMessage$default(
      ActivityMessenger messenger,
      int title,
      Integer text,
      Integer primaryButtonText,
      boolean highlighted,
      boolean anchored,
      boolean clickable,
      Function0 primaryAction,
      Function0 onDismiss,
      Lifecycle.State minState,
      int mask,
      Object marker
  ) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSuccessMessage");
    }
    // Laid out like the String success helper, with clickable in autoDismiss's slot, also
    // defaulting to false.
    messenger.showSuccessMessage(
        title,
        (mask & 2) != 0 ? null : text,
        (mask & 4) != 0 ? null : primaryButtonText,
        (mask & 8) != 0 ? false : highlighted,
        (mask & 0x10) != 0 ? true : anchored,
        (mask & 0x20) != 0 ? false : clickable,
        (mask & 0x40) != 0 ? (() -> showSuccessMessage$lambda$2()) : primaryAction,
        (mask & 0x80) != 0 ? (() -> showSuccessMessage$lambda$3()) : onDismiss,
        (mask & 0x100) != 0 ? Lifecycle.State.RESUMED : minState
    );
  }

  static Unit showSuccessMessage$lambda$2() {
    return Unit.INSTANCE;
  }

  static Unit showSuccessMessage$lambda$3() {
    return Unit.INSTANCE;
  }

  /** Calls [showWarningMessage] applying default arguments selected by [mask]. */
  static void showWarningMessage$default(
      ActivityMessenger messenger,
      String title,
      String text,
      String primaryButtonText,
      boolean highlighted,
      boolean anchored,
      boolean clickable,
      Function0 primaryAction,
      Function0 onDismiss,
      Lifecycle.State minState,
      int mask,
      Object marker
  ) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showWarningMessage");
    }
    // Same layout as the success helpers: clickable under 0x20 defaults to false, the callbacks
    // sit under 0x40 and 0x80, and minState under 0x100.
    messenger.showWarningMessage(
        title,
        (mask & 2) != 0 ? null : text,
        (mask & 4) != 0 ? null : primaryButtonText,
        (mask & 8) != 0 ? false : highlighted,
        (mask & 0x10) != 0 ? true : anchored,
        (mask & 0x20) != 0 ? false : clickable,
        (mask & 0x40) != 0 ? (() -> showWarningMessage$lambda$0()) : primaryAction,
        (mask & 0x80) != 0 ? (() -> showWarningMessage$lambda$1()) : onDismiss,
        (mask & 0x100) != 0 ? Lifecycle.State.RESUMED : minState
    );
  }

  static Unit showWarningMessage$lambda$0() {
    return Unit.INSTANCE;
  }

  static Unit showWarningMessage$lambda$1() {
    return Unit.INSTANCE;
  }

  /** Calls [showWarningMessage] applying default arguments selected by [mask]. */
  static void showWarningMessage$default(
      ActivityMessenger messenger,
      int title,
      Integer text,
      Integer primaryButtonText,
      boolean highlighted,
      boolean anchored,
      Function0 primaryAction,
      Function0 onDismiss,
      boolean autoDismiss,
      Lifecycle.State minState,
      int mask,
      Object marker
  ) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showWarningMessage");
    }
    // The callbacks move up to 0x20 and 0x40 because this overload has no clickable flag.
    // autoDismiss comes after onDismiss and defaults to false under 0x80. For example, mask 0x1E0
    // replaces both callbacks, autoDismiss and minState.
    messenger.showWarningMessage(
        title,
        (mask & 2) != 0 ? null : text,
        (mask & 4) != 0 ? null : primaryButtonText,
        (mask & 8) != 0 ? false : highlighted,
        (mask & 0x10) != 0 ? true : anchored,
        (mask & 0x20) != 0 ? (() -> showWarningMessage$lambda$2()) : primaryAction,
        (mask & 0x40) != 0 ? (() -> showWarningMessage$lambda$3()) : onDismiss,
        (mask & 0x80) != 0 ? false : autoDismiss,
        (mask & 0x100) != 0 ? Lifecycle.State.RESUMED : minState
    );
  }

  static Unit showWarningMessage$lambda$2() {
    return Unit.INSTANCE;
  }

  static Unit showWarningMessage$lambda$3() {
    return Unit.INSTANCE;
  }
}
