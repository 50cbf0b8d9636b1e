/*
 * Holds process-wide SDK configuration in volatile static fields and sets it up through a
 * class-synchronized initialize. A first call, or a call that allows reinitialization, does all of
 * these: clears both registries, stores the app key, application, endpoints, version and logging
 * flag, configures Dradadex, and schedules version reporting on the main thread. Other calls only
 * log a warning. Readers use the fields or getters without locking and rely on volatile for
 * visibility.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.dradadex.sdk.Dradadex;

import ru.zalvovik.mobile.crashlytics.CpCrashlyticsLogging;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule;

public abstract class PaymentSdk {

    /**
     * Stays false until the first setup finishes; once it is true, calls with
     * allowReinitialization false only log.
     */
    public static volatile boolean initialized;
    public static volatile ServerUrls endpoints =
        new ServerUrls("https://api.example/scapi/", "https://wallet.example/", "https://localhost:3000");
    public static volatile Application application;
    public static volatile String sdkVersion = "0.125.2";
    public static volatile boolean verboseLogging;
    public static volatile ThemeMode theme = ThemeMode.LIGHT;
    public static volatile String appKey;

    public static final synchronized void initialize(
        Application app,
        String appKey,
        String theme,
        ServerUrls endpoints,
        String sdkVersion,
        boolean allowReinitialization,
        boolean verboseLogging
    ) {
        // For example, a first call with false runs setup because initialized is false. A second
        // call with false only logs, and a second call with true runs setup again.
        if (allowReinitialization || !initialized) {
            // Both caches are cleared before the new values are stored, so objects cached under
            // the previous configuration are not reused.
            SingletonRegistry.cache.clear();
            ScopeRegistry.cache.clear();
            PaymentSdk.appKey = appKey;
            PaymentSdk.application = app;
            PaymentSdk.endpoints = endpoints;
            PaymentSdk.sdkVersion = sdkVersion;
            PaymentSdk.verboseLogging = verboseLogging;
            int result = ContextCompat.checkSelfPermission(app, "android.permission.QUERY_ALL_PACKAGES");
            // Any result other than PERMISSION_GRANTED turns off installed-app gathering.
            if (result != PackageManager.PERMISSION_GRANTED) {
                Dradadex.getInstance().disableDataGathering(Dradadex.Type.INSTALLED_APPS);
            }
            Dradadex.getInstance().setApplicationContext(app);
            // Set only after the Dradadex steps, so if one of them throws, the flag stays false
            // and the next call runs setup again.
            initialized = true;
            // Posting to the main looper defers the report until the queued message runs, even
            // when initialize is called on the main thread. The lambda reports the argument rather
            // than the field.
            new Handler(Looper.getMainLooper()).post(() -> {
                reportSdkVersion(sdkVersion);
            });
        } else {
            // Already initialized: only log it.
            LoggerWrapper loggerWrapper = SingletonRegistry.getOrCreate(
                LoggerModule.class, LoggerComponentFactory.INSTANCE
            ).storageLazy.getValue();

            // The logger is looked up in SingletonRegistry under LoggerModule, with
            // LoggerComponentFactory passed for its creation; the warning is tagged
            // ZalvovikPaymentSdk.
            loggerWrapper.dispatcher.warning("ZalvovikPaymentSdk", AlreadyInitializedMessage.INSTANCE);
        }
    }

    public static final void reportSdkVersion(String sdkVersion) {
        CpCrashlyticsLogging.INSTANCE.setSdkVersion(sdkVersion);
    }

    /**
     * Returns null until initialize has run its setup branch.
     */
    public static String getAppKey() {
        return appKey;
    }

    public static Application getApplication() {
        return application;
    }
}
