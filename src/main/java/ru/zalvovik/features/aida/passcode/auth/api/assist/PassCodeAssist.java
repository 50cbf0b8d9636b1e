/*
 * Declares how authentication results are handled and how success is shown, and adds a static
 * helper that applies default arguments to showSuccessMessage. Callers that omit arguments pass a
 * bit mask to showSuccessMessageDefaults. It substitutes the defaults and then calls the
 * implementation's showSuccessMessage with every argument filled.
 */
package ru.zalvovik.features.aida.passcode.auth.api.assist;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.p;

import kotlinx.coroutines.a2;
import kotlinx.coroutines.p0;

import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult;

/**
 * Handles authentication results.
 *
 * Process a `PassCodeResult` by calling [processResult] method
 *
 * Launch an auth job by calling [launchAuthJob] method
 */
public interface PassCodeAssist {
    /**
     * Receives every argument already resolved; defaults come only from
     * showSuccessMessageDefaults.
     */
    public abstract void showSuccessMessage(int messageRes,
    Integer buttonTextRes,
    Integer closeIconRes, boolean canceledOnTouchOutside, boolean fullScreen, boolean dismissAfterCompleted,
    Function0<Unit> onComplete,
    Function0<Unit> onCanceled,
    Lifecycle.State minState);

    /**
     * Entry point of authentication result handling
     */
    public abstract Object processResult(
    PassCodeResult result,
    Continuation<? super Unit> callback);

    /**
     * Launches [block] in [scope] as an auth job
     */
    public abstract a2 launchAuthJob(
    p0 scope,
    p block);

    /**
     * Calls [showSuccessMessage], using defaults for the arguments flagged in [mask].
     */
    static void showSuccessMessageDefaults(PassCodeAssist $this, int messageRes, Integer buttonTextRes, Integer closeIconRes, boolean canceledOnTouchOutside, boolean fullScreen, boolean dismissAfterCompleted, Function0 onComplete, Function0 onCanceled, Lifecycle.State minState, int mask, Object o) {
        // A non-null final argument marks a super call, which this helper cannot serve, so it
        // fails at once.
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSuccessMessage");
        }
        // Each set bit swaps one argument for its default, from 2 for buttonTextRes up to 0x100
        // for minState; messageRes has no default. For mask 0x106 the button and icon become null,
        // minState becomes RESUMED, and the other passed values are kept.
        $this.showSuccessMessage(messageRes, (mask & 2) != 0 ? null : buttonTextRes, (mask & 4) != 0 ? null : closeIconRes,
                (mask & 8) != 0 ? false : canceledOnTouchOutside, (mask & 0x10) != 0 ? true : fullScreen,
                (mask & 0x20) != 0 ? false : dismissAfterCompleted, (mask & 0x40) != 0 ? (() -> emptyAction()) : onComplete,
                (mask & 0x80) != 0 ? (() -> emptyCallback()) : onCanceled, (mask & 0x100) != 0 ? Lifecycle.State.RESUMED : minState);
    }

    /**
     * No-op used when onComplete is omitted.
     */
    static Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used when onCanceled is omitted.
     */
    static Unit emptyCallback() {
        return Unit.INSTANCE;
    }
}
