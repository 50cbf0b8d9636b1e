// Stand-in for RoxieMobile android-commons (logging): the one member the Mir Pay payment client calls.
package com.roxiemobile.androidcommons.logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void w(String tag, Throwable throwable) {
        Log.w(tag, throwable);
    }
}
