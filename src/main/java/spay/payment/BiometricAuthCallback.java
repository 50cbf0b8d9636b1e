/*
 * Connects a BiometricPrompt to a waiting coroutine. Each callback hands an AuthResult to the
 * continuation through J, but only while the continuation is active, and then tracks an analytics
 * event through the state holder. An error reports failure right away. Plain failures are counted
 * in the shared state holder and report failure only from the third one on. Success sets
 * biometricsEnabled in the preference store and reports success.
 */
package spay.payment;

import androidx.biometric.BiometricPrompt;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final BiometricStateHolder stateHolder;

    public BiometricAuthCallback(kotlinx.coroutines.CancellableContinuation continuation, BiometricStateHolder stateHolder) {
        this.continuation = continuation;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        String message = "Authentication error: " + errString;
        kotlinx.coroutines.CancellableContinuation cont = continuation;
        AuthResult result = new AuthResult(message, false, 1);
        // The isActive check keeps a cancelled or already completed continuation from being handed
        // a second result.
        if (cont.isActive()) {
            cont.J(result, null);
        }
        // The error event is tracked on every call, whether or not the continuation took the
        // result.
        stateHolder.analyticsTracker.track(new AnalyticsEvent(LoggingCode.LC_FAIL_BIO_AUTH, ScreenName.PAY_VIEW,
                EventType.LC, null, null, null, null, 120));
    }

    @Override
    public final void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // Gives up after the third failed attempt.
        if (++stateHolder.failedAttempts >= 3) {
            kotlinx.coroutines.CancellableContinuation cont = continuation;
            AuthResult result = new AuthResult("Authentication failed", false, 1);
            // On a fourth or later failure the counter is still at or above three, so this check
            // is what stops a second result from being passed.
            if (cont.isActive()) {
                cont.J(result, null);
            }
        }
        stateHolder.analyticsTracker.track(new AnalyticsEvent(LoggingCode.LC_FAIL_BIO_AUTH, ScreenName.PAY_VIEW,
                EventType.LC, null, null, null, null, 120));
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        super.onAuthenticationSucceeded(authenticationResult);
        ((PreferenceStoreImpl) stateHolder.preferenceStore).biometricsEnabled = true;
        // The biometricsEnabled flag above is set even when the continuation is no longer active.
        kotlinx.coroutines.CancellableContinuation cont = continuation;
        AuthResult result = new AuthResult(null, true, 3);
        if (cont.isActive()) {
            cont.J(result, null);
        }
        stateHolder.analyticsTracker.track(new AnalyticsEvent(LoggingCode.LC_GOOD_BIO_AUTH, ScreenName.PAY_VIEW,
                EventType.LC, null, null, null, null, 120));
    }
}
