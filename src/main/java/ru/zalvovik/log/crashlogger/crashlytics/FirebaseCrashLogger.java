/*
 * Sends crash logs and exceptions to Firebase Crashlytics. It fetches the FirebaseCrashlytics
 * instance lazily on first use and reuses it afterwards. Methods that attach keys call
 * setCustomKeys before recordException, so the keys are in place when the report is taken.
 */
package ru.zalvovik.log.crashlogger.crashlytics;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.log.crashlogger.api.loggers.CrashlyticsLogger;

public final class FirebaseCrashLogger implements CrashlyticsLogger {

    /**
     * Kotlin lazy holder, so getInstance runs only once, on the first getCrashlytics call.
     */
    public final Lazy<FirebaseCrashlytics> crashlyticsLazy = LazyKt.lazy(() -> createCrashlytics());

    public static final FirebaseCrashlytics createCrashlytics() {
        return FirebaseCrashlytics.getInstance();
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void log(String log) {
        getCrashlytics().log(log);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void recordExceptionWithKeys(Throwable throwable, Map keysAndValues, String source) {
        FirebaseCrashlytics crashlytics = getCrashlytics();
        // The source argument is stored under the key issueKey, and then each map entry is added.
        // Every key and value must be a String, or the casts throw ClassCastException.
        CustomKeysAndValues.Builder builder = new CustomKeysAndValues.Builder().putString("issueKey", source);
        for (Map.Entry entry : (Set<Map.Entry>) keysAndValues.entrySet()) {
            builder.putString((String) entry.getKey(), (String) entry.getValue());
        }
        // This Crashlytics version takes the keys through setCustomKeys, set just before the report.
        crashlytics.setCustomKeys(builder.build());
        crashlytics.recordException(throwable);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void recordException(Throwable throwable) {
        getCrashlytics().recordException(throwable);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void recordIssue(Throwable throwable, String issueKey) {
        // Same order as recordExceptionWithKeys: the key is set first and the exception is
        // recorded after it, so the report carries this issue key.
        getCrashlytics().setCustomKeys(new CustomKeysAndValues.Builder().putString("issueKey", issueKey).build());
        getCrashlytics().recordException(throwable);
    }

    public final FirebaseCrashlytics getCrashlytics() {
        return this.crashlyticsLazy.getValue();
    }
}
