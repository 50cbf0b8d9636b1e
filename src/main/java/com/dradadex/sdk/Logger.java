package com.dradadex.sdk;

import android.util.Log;

/**
 * The SDK's own log, tagged "Dradadex".
 */
final class Logger {
    private static final String TAG = "Dradadex";

    private Logger() {
    }

    static void debug(String message) {
        Log.d(TAG, message);
    }

    static void info(String message) {
        Log.i(TAG, message);
    }

    static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
