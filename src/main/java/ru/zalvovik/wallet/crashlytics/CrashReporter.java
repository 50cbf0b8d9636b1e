package ru.zalvovik.wallet.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter {

    public static final CrashReporter INSTANCE = new CrashReporter();
    /**
     * Fetched once at class load; null when no Firebase app (or no Crashlytics component) is there by then, and the
     * reports are dropped.
     */
    public static final FirebaseCrashlytics crashlytics = instanceOrNull();

    private static FirebaseCrashlytics instanceOrNull() {
        try {
            return FirebaseCrashlytics.getInstance();
        } catch (IllegalStateException | NullPointerException noFirebaseApp) {
            return null;
        }
    }

    public final void log(String message) {
        if (crashlytics != null) crashlytics.log(message);
    }

    public final void recordException(Throwable throwable) {
        if (crashlytics != null) crashlytics.recordException(throwable);
    }
}
