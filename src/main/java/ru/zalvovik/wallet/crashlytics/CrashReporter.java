package ru.zalvovik.wallet.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter {

    public static final CrashReporter INSTANCE = new CrashReporter();
    /**
     * Fetched once at class load, so Firebase must be initialized before this class is first
     * touched.
     */
    public static final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    public final void log(String message) {
        crashlytics.log(message);
    }

    public final void recordException(Throwable throwable) {
        crashlytics.recordException(throwable);
    }
}
