/*
 * Static setters that write injected values into CommonWebFragment fields. The certificate pinner
 * arrives as a dagger Lazy, so it is built only when first requested through get.
 */
package ru.zalvovik.newwallet.presentation.auth.commonweb;

import dagger.Lazy;
import okhttp3.CertificatePinner;

import ru.zalvovik.log.crashlogger.api.loggers.CrashLogger;

public abstract class CommonWebFragmentInjector {
    public static void setAndroidInjector(CommonWebFragment fragment, Lazy<CertificatePinner> androidInjector) {
        fragment.certificatePinner = androidInjector;
    }

    public static void setCrashLogger(CommonWebFragment fragment, CrashLogger crashLogger) {
        fragment.crashLogger = crashLogger;
    }
}
