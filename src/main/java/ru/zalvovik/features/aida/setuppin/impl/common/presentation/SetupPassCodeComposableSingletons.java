/*
 * Holds the composable lambdas for the pass-code setup screen as static singletons built once in
 * the static initializer: a heading title, an inline warning notification, and three previews that
 * render SetupPassCodeContent with the sample code "1238". Each lambda wraps a static method that
 * takes the Composer and change flags, brackets its body in trace events while tracing is on, and
 * returns Unit. The previews remember no-op callbacks in the composer's slots, so the same
 * callback instances survive recomposition. Only the title and warning lambdas have instance
 * getters; the preview lambdas are reached through their public static fields.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.presentation;

import androidx.compose.animation.d;
import androidx.compose.animation.i;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import ru.zalvovik.features.aida.passcode.common.ui.numpad.NumPadButtonType;
import ru.zalvovik.features.aida.setuppin.impl.SetupPinStrings;
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpNeutralNotificationInlineComponentKt;
import ru.zalvovik.mobile.designsystem.compose.dimen.SpacesKt;
import ru.zalvovik.mobile.designsystem.compose.textstyles.HeadingKt;

public final class SetupPassCodeComposableSingletons {
  /**
   * Single instance that exposes the getters at the end; all state lives in the static fields.
   */
  public static final SetupPassCodeComposableSingletons INSTANCE = new SetupPassCodeComposableSingletons();

  public static Function3 weakPinReminderLambda;

  public static Function4 titleLambda;

  public static Function2 weakPassCodePreviewLambda;

  public static Function2 repeatPassCodePreviewLambda;

  public static Function2 shortPassCodePreviewLambda;

  static {
    // The key given to each composableLambdaInstance matches the key its body passes to
    // traceEventStart, which ties the trace events to that lambda; false is passed for the tracked
    // flag.
    weakPinReminderLambda = ComposableLambdaKt.composableLambdaInstance(723502512, false,
        (Function3) (scope, composer, changed) -> weakPinReminder((i) scope, (Composer) composer, (Integer) changed));
    // The lambda receives untyped arguments, so the casts are needed; a scope or title of another
    // type fails with ClassCastException.
    titleLambda = ComposableLambdaKt.composableLambdaInstance(-1371905596, false,
        (Function4) (scope, title, composer, changed) -> titleContent((d) scope, (String) title, (Composer) composer,
            (Integer) changed));
    weakPassCodePreviewLambda = ComposableLambdaKt.composableLambdaInstance(895889103, false,
        (Function2) (composer, changed) -> weakPassCodePreview((Composer) composer, (Integer) changed));
    repeatPassCodePreviewLambda = ComposableLambdaKt.composableLambdaInstance(1632195460, false,
        (Function2) (composer, changed) -> repeatPassCodePreview((Composer) composer, (Integer) changed));
    shortPassCodePreviewLambda = ComposableLambdaKt.composableLambdaInstance(2079102358, false,
        (Function2) (composer, changed) -> shortPassCodePreview((Composer) composer, (Integer) changed));
  }

  /**
   * No-op callback for the weak preview; returning Unit satisfies the Function0 contract.
   */
  public static final Unit onWeakPassCodeDismiss() {
    return Unit.INSTANCE;
  }

  public static final Unit onWeakPassCodeResult(NumPadButtonType it) {
    return Unit.INSTANCE;
  }

  public static final Unit onWeakPassCodeBack() {
    return Unit.INSTANCE;
  }

  /**
   * Renders the given title, tagged "title" for tests, in the medium heading style read from the
   * current composer.
   */
  public static final Unit titleContent(d scope, String title, Composer composer, int changed) {
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1371905596, changed, -1, "ru.zalvovik.features.aida.setuppin.impl.common.presentation.ComposableSingletons$SetupPassCodeContentKt.lambda$-1371905596.<anonymous> (SetupPassCodeContent.kt:176)");
    }

    // changed >> 3 & 0xe moves the caller's flags for the title argument into the slot of Text's
    // first parameter.
    TextKt.j(title, TestTagKt.testTag(Modifier.Companion, "title"), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, HeadingKt.getCpHeadingMd(composer, 0), composer, changed >> 3 & 0xe | 0x30, 0, 131068);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Shows the neutral inline notification with the setup_pin_code_warning_notification string,
   * tagged "reminderWeakPin" and padded only at the top by the medium space.
   */
  public static final Unit weakPinReminder(i scope, Composer composer, int changed) {
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(723502512, changed, -1, "ru.zalvovik.features.aida.setuppin.impl.common.presentation.ComposableSingletons$SetupPassCodeContentKt.lambda$723502512.<anonymous> (SetupPassCodeContent.kt:118)");
    }

    Modifier modifier = TestTagKt.testTag(PaddingKt.r(Modifier.Companion, 0.0F, SpacesKt.getCpSpaceMd(), 0.0F, 0.0F, 13, null), "reminderWeakPin");
    CpNeutralNotificationInlineComponentKt.CpNeutralNotificationInlineComponent(StringResources_androidKt.stringResource(SetupPinStrings.setup_pin_code_warning_notification, composer, 0), modifier, null, false, false, null, null, false, false, null, composer, 12582912, 892);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return Unit.INSTANCE;
  }

  public static final Unit weakPassCodePreview(Composer composer, int changed) {
    // Runs the body unless the low two change bits equal 2, the case where Compose may skip; in
    // that case skipToGroupEnd keeps the earlier output.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(895889103, changed, -1, "ru.zalvovik.features.aida.setuppin.impl.common.presentation.ComposableSingletons$SetupPassCodeContentKt.lambda$895889103.<anonymous> (SetupPassCodeContent.kt:188)");
      }

      // Each rememberedValue call reads the next slot in turn, so the three callbacks must be read
      // and stored in this fixed order; an empty slot means first composition, and the new
      // callback is stored for reuse.
      Object onDismiss = composer.rememberedValue();
      if (onDismiss == Composer.Companion.getEmpty()) {
        onDismiss = (Function0) () -> onWeakPassCodeDismiss();
        composer.updateRememberedValue(onDismiss);
      }

      Object onResult = composer.rememberedValue();
      if (onResult == Composer.Companion.getEmpty()) {
        onResult = (Function1) button -> onWeakPassCodeResult((NumPadButtonType) button);
        composer.updateRememberedValue(onResult);
      }

      Object onBack = composer.rememberedValue();
      if (onBack == Composer.Companion.getEmpty()) {
        onBack = (Function0) () -> onWeakPassCodeBack();
        composer.updateRememberedValue(onBack);
      }

      // Weak preview: sample code "1238", false as the second argument and a hint asking the user
      // to come up with a harder code; the trailing ints are the composer's change and default
      // flags.
      SetupPassCodeContentKt.SetupPassCodeContent("1238", false, (Function0) onDismiss, (Function1) onResult, (Function0) onBack, "Придумайте более сложный код", false, true, false, composer, 12807606, 320);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * No-op callbacks for the repeat preview, mirroring the weak preview's set.
   */
  public static final Unit onRepeatPassCodeDismiss() {
    return Unit.INSTANCE;
  }

  public static final Unit onRepeatPassCodeResult(NumPadButtonType it) {
    return Unit.INSTANCE;
  }

  public static final Unit onRepeatPassCodeBack() {
    return Unit.INSTANCE;
  }

  /**
   * Same skip, trace and remember flow as weakPassCodePreview, with its own callbacks.
   */
  public static final Unit repeatPassCodePreview(Composer composer, int changed) {
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1632195460, changed, -1, "ru.zalvovik.features.aida.setuppin.impl.common.presentation.ComposableSingletons$SetupPassCodeContentKt.lambda$1632195460.<anonymous> (SetupPassCodeContent.kt:204)");
      }

      Object onDismiss = composer.rememberedValue();
      if (onDismiss == Composer.Companion.getEmpty()) {
        onDismiss = (Function0) () -> onRepeatPassCodeDismiss();
        composer.updateRememberedValue(onDismiss);
      }

      Object onResult = composer.rememberedValue();
      if (onResult == Composer.Companion.getEmpty()) {
        onResult = (Function1) button -> onRepeatPassCodeResult((NumPadButtonType) button);
        composer.updateRememberedValue(onResult);
      }

      Object onBack = composer.rememberedValue();
      if (onBack == Composer.Companion.getEmpty()) {
        onBack = (Function0) () -> onRepeatPassCodeBack();
        composer.updateRememberedValue(onBack);
      }

      // Differs from the weak preview by passing true as the second argument, null in place of the
      // message and false for the eighth argument.
      SetupPassCodeContentKt.SetupPassCodeContent("1238", true, (Function0) onDismiss, (Function1) onResult, (Function0) onBack, null, false, false, false, composer, 28086, 480);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public static final Unit onShortPassCodeDismiss() {
    return Unit.INSTANCE;
  }

  public static final Unit onShortPassCodeResult(NumPadButtonType it) {
    return Unit.INSTANCE;
  }

  public static final Unit onShortPassCodeBack() {
    return Unit.INSTANCE;
  }

  /**
   * Same remember-and-render flow as the other two previews.
   */
  public static final Unit shortPassCodePreview(Composer composer, int changed) {
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2079102358, changed, -1, "ru.zalvovik.features.aida.setuppin.impl.common.presentation.ComposableSingletons$SetupPassCodeContentKt.lambda$2079102358.<anonymous> (SetupPassCodeContent.kt:218)");
      }

      Object onDismiss = composer.rememberedValue();
      if (onDismiss == Composer.Companion.getEmpty()) {
        onDismiss = (Function0) () -> onShortPassCodeDismiss();
        composer.updateRememberedValue(onDismiss);
      }

      Object onResult = composer.rememberedValue();
      if (onResult == Composer.Companion.getEmpty()) {
        onResult = (Function1) button -> onShortPassCodeResult((NumPadButtonType) button);
        composer.updateRememberedValue(onResult);
      }

      Object onBack = composer.rememberedValue();
      if (onBack == Composer.Companion.getEmpty()) {
        onBack = (Function0) () -> onShortPassCodeBack();
        composer.updateRememberedValue(onBack);
      }

      // Matches the repeat preview's arguments except the last boolean, which is true here.
      SetupPassCodeContentKt.SetupPassCodeContent("1238", true, (Function0) onDismiss, (Function1) onResult, (Function0) onBack, null, false, false, true, composer, 100691382, 224);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Returns the static title lambda, so every caller gets the same instance.
   */
  public final Function4 getTitleLambda() {
    return titleLambda;
  }

  /**
   * Returns the static warning lambda, shared by every caller.
   */
  public final Function3 getWeakPinReminderLambda() {
    return weakPinReminderLambda;
  }
}
