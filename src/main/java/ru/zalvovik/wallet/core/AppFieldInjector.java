/*
 * Static helpers that each write one dependency into one field of an App instance. Each helper
 * only assigns, with no check, so any value passed, null included, is stored. Field names differ
 * from parameter names: for example, setActivityHolder fills activityTracker and
 * setDaggerComponent fills okHttpFactoryProvider.
 */
package ru.zalvovik.wallet.core;

import ru.zalvovik.common.session.inactive.InactivityMonitor;
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger;
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkInitializer;
import ru.zalvovik.log.api.AnalyticsLogger;

public abstract class AppFieldInjector {

    public static void setActivityHolder(App injectedClass, ActivityMessenger activityHolder) {
        injectedClass.activityTracker = activityHolder;
    }

    public static void setLogger(App injectedClass, AnalyticsLogger logger) {
        injectedClass.logger = logger;
    }

    /**
     * The call factory is kept as a dagger.Lazy, so it is created the first time get is called on
     * it, not when it is injected.
     */
    public static void setDaggerComponent(App injectedClass, dagger.Lazy<okhttp3.Call.Factory> daggerComponent) {
        injectedClass.okHttpFactoryProvider = daggerComponent;
    }

    public static void setPaymentRouter(App injectedClass, PaymentSdkInitializer paymentRouter) {
        injectedClass.paymentRouter = paymentRouter;
    }

    public static void setInactiveSession(App injectedClass, InactivityMonitor inactiveSession) {
        injectedClass.inactiveSessionManager = inactiveSession;
    }

    public static void setWorkerFactory(App injectedClass, androidx.hilt.work.HiltWorkerFactory hiltWorkerFactory) {
        injectedClass.hiltWorkerFactory = hiltWorkerFactory;
    }
}
