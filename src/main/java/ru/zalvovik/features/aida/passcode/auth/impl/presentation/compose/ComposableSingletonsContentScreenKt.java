/*
 * Holds three fixed composable lambdas, each created once with composableLambdaInstance under its
 * own key, plus the plain functions they call. The empty content draws nothing. The auth and
 * close-all-sessions contents each render ContentScreen with a fixed PassCodeAidaState, a
 * PassCodeAidaParams in AUTH or CLOSE_ALL_SESSIONS mode, and remembered callbacks that return Unit
 * without acting. Each render body skips when Compose allows it and emits trace events only while
 * tracing is on.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.zalvovik.features.aida.biometric.BiometricStatus;
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams;
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeMode;
import ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeAidaState;
import ru.zalvovik.features.aida.passcode.common.ui.numpad.NumPadButtonType;

public final class ComposableSingletonsContentScreenKt {
    public static final ComposableSingletonsContentScreenKt INSTANCE = new ComposableSingletonsContentScreenKt();
    /**
     * The key given here is the same number the matching render function passes to
     * traceEventStart, and false marks the lambda as not tracked.
     */
    public static Function2 emptyContent = ComposableLambdaKt.composableLambdaInstance(1146226132, false,
            (Function2) (given0, given1) -> emptyContentLambda((Composer) given0, (Integer) given1));
    public static Function2 authContent = ComposableLambdaKt.composableLambdaInstance(58400715, false,
            (Function2) (given0, given1) -> authContentLambda((Composer) given0, (Integer) given1));
    public static Function2 closeAllSessionsContent = ComposableLambdaKt.composableLambdaInstance(-85001587, false,
            (Function2) (given0, given1) -> closeAllSessionsContentLambda((Composer) given0, (Integer) given1));

    /**
     * The *Lambda methods are thin adapters that the field lambdas and remembered callbacks call
     * after casting their untyped arguments.
     */
    public static Unit authContentLambda(Composer composer, int i) {
        return renderAuthContent(composer, i);
    }

    public static Unit emptyContentLambda(Composer composer, int i) {
        return renderEmptyContent(composer, i);
    }

    public static Unit authNumPadClickLambda(NumPadButtonType button) {
        return onAuthNumPadClick(button);
    }

    public static Unit closeAllSessionsNumPadClickLambda(NumPadButtonType button) {
        return onCloseAllSessionsNumPadClick(button);
    }

    public static Unit closeAllSessionsContentLambda(Composer composer, int i) {
        return renderCloseAllSessionsContent(composer, i);
    }

    public static final Unit renderEmptyContent(Composer composer, int i) {
        // When the low two bits of i equal 2, Compose may skip this body, and skipToGroupEnd then
        // keeps the output from last time; otherwise the body runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1146226132, i, -1,
                        "ru.zalvovik.features.aida.passcode.auth.impl.presentation.compose.ComposableSingletons$ContentScreenKt.lambda$1146226132.<anonymous> (ContentScreen.kt:121)");
            }
            // Nothing is emitted between the two trace calls, so this content adds no UI.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderAuthContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(58400715, i, -1,
                        "ru.zalvovik.features.aida.passcode.auth.impl.presentation.compose.ComposableSingletons$ContentScreenKt.lambda$58400715.<anonymous> (ContentScreen.kt:207)");
            }
            // The state and params are rebuilt on every run of this body from the same fixed
            // arguments, so ContentScreen is always given the same inputs.
            PassCodeAidaState data = new PassCodeAidaState(false, null, null, false, false, null, null, null, BiometricStatus.DEFAULT, 239, null);
            PassCodeAidaParams params = new PassCodeAidaParams(PassCodeMode.AUTH, null, false, 6, null);
            // rememberedValue reads the next remembered slot, which is Empty on the first
            // composition, so the callback is created and stored then. Later runs get the same
            // instance back, which keeps the callback's identity stable for ContentScreen.
            Object rememberedResult = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedResult == companion.getEmpty()) {
                rememberedResult = (Function1) given0 -> authNumPadClickLambda((NumPadButtonType) given0);
                composer.updateRememberedValue(rememberedResult);
            }
            Function1 onAuthResult = (Function1) rememberedResult;
            // The second slot is read in the same order on every run. Reordering the two reads, or
            // skipping one under a condition, would hand one callback's slot to the other.
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == companion.getEmpty()) {
                rememberedClose = (Function0) () -> onAuthClose();
                composer.updateRememberedValue(rememberedClose);
            }
            ContentScreenKt.ContentScreen(onAuthResult, (Function0) rememberedClose, null, data, params, composer, 54, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores the pressed button and returns Unit, so presses have no effect in this content.
     */
    public static final Unit onAuthNumPadClick(NumPadButtonType button) {
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit without acting, so closing from this content does nothing.
     */
    public static final Unit onAuthClose() {
        return Unit.INSTANCE;
    }

    /**
     * Same flow as renderAuthContent with its own key and CLOSE_ALL_SESSIONS mode, and a state
     * built from different fixed arguments, with null in place of a BiometricStatus.
     */
    public static final Unit renderCloseAllSessionsContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-85001587, i, -1,
                        "ru.zalvovik.features.aida.passcode.auth.impl.presentation.compose.ComposableSingletons$ContentScreenKt.lambda$-85001587.<anonymous> (ContentScreen.kt:223)");
            }
            PassCodeAidaState data = new PassCodeAidaState(false, null, null, false, false, null, null, null, null, 495, null);
            PassCodeAidaParams params = new PassCodeAidaParams(PassCodeMode.CLOSE_ALL_SESSIONS, null, false, 6, null);
            Object rememberedResult = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedResult == companion.getEmpty()) {
                rememberedResult = (Function1) given0 -> closeAllSessionsNumPadClickLambda((NumPadButtonType) given0);
                composer.updateRememberedValue(rememberedResult);
            }
            Function1 onCloseResult = (Function1) rememberedResult;
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == companion.getEmpty()) {
                rememberedClose = (Function0) () -> onCloseAllSessionsClose();
                composer.updateRememberedValue(rememberedClose);
            }
            ContentScreenKt.ContentScreen(onCloseResult, (Function0) rememberedClose, null, data, params, composer, 54, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Like onAuthNumPadClick, it ignores the button and returns Unit.
     */
    public static final Unit onCloseAllSessionsNumPadClick(NumPadButtonType button) {
        return Unit.INSTANCE;
    }

    public static final Unit onCloseAllSessionsClose() {
        return Unit.INSTANCE;
    }

    /**
     * Only emptyContent has a getter; the other two lambdas are read through their public static
     * fields.
     */
    public final Function2 getEmptyContent() {
        return emptyContent;
    }
}
