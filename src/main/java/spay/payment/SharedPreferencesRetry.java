/*
 * Retry step for getting SharedPreferences: each call invokes the factory once, and when that
 * fails or yields null it calls the prefs provider's getSharedPreferences with the incremented
 * attempt count, so the try count keeps rising across calls.
 */
package spay.payment;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SharedPreferencesRetry {
    /**
     * Opens the preferences produced by the factory. Gives up at the tenth attempt; after the
     * third attempt a failure clears the stored preferences file before retrying.
     */
    public static SharedPreferences openPreferences(PrefsProvider prefsProvider, Context context, int attempt, Function0 factory) {
        // attempt counts the tries already made; with attempt 0, nextAttempt is 1 and no log line
        // is written, while every later try logs its number.
        int nextAttempt = attempt + 1;
        if (nextAttempt > 1) {
            timber.log.Timber.Forest.c("Seamless SP count of try - " + nextAttempt);
        }
        // Checked before the factory runs, so attempt 9 returns null without invoking the factory;
        // the test matches only exactly 10.
        if (10 == nextAttempt) {
            return null;
        }
        Object result;
        try {
            // Any Throwable from the factory, a failed cast included, is captured as a failure
            // result instead of propagating.
            result = Result.b((SharedPreferences) factory.invoke());
        } catch (Throwable th) {
            result = Result.b(ResultKt.createFailure(th));
        }
        // Clearing starts only from nextAttempt 4; the file name is the package name followed by
        // the provider's prefs name, the same name the clear call opens.
        if (Result.g(result) && nextAttempt > 3) {
            Object clearResult;
            try {
                // apply commits the cleared state in memory at once and writes it to disk in the
                // background.
                context.getSharedPreferences(context.getPackageName() + prefsProvider.getPrefsName(), 0).edit().clear().apply();
                clearResult = Result.b(Unit.INSTANCE);
            } catch (Throwable th) {
                clearResult = Result.b(ResultKt.createFailure(th));
            }
            // A failure while clearing is only logged; the retry goes ahead either way.
            if (Result.g(clearResult)) {
                timber.log.Timber.Forest.c("SP result --- " + Result.e(clearResult));
            }
        }
        // A failed result or a null preferences object both fall through to the provider for
        // another try.
        SharedPreferences sharedPreferences = (SharedPreferences) (!Result.g(result) ? result : null);
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        return prefsProvider.getSharedPreferences(context, nextAttempt, factory);
    }
}
