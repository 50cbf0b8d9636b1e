package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain;

import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlinx.coroutines.d1;
import kotlinx.coroutines.m0;
import kotlinx.coroutines.o0;
import kotlinx.coroutines.p0;
import kotlinx.coroutines.q0;
import kotlinx.coroutines.w2;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.data.DeviceDataRepository;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.domain.DeviceDataSource;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.Logger2;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.NetworkLogRepository;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.data.MerchantInfoStorage;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.UniversalLinkMessage;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentidsubject.domain.PaymentIdSubjects;

/**
 * Each method only builds a per-level coroutine object and passes it with scope to i.d; none of
 * them evaluates the message provider itself.
 */
public final class NetworkLogger implements Logger2 {
    public final NetworkLogRepository logLevelRepository;
    public final MerchantInfoStorage merchantInfo;
    public final DeviceDataSource deviceDataProvider;
    public final p0 scope;

    public NetworkLogger(NetworkLogRepository logLevelRepository, MerchantInfoStorage merchantInfo, DeviceDataSource deviceDataProvider) {
        this.logLevelRepository = logLevelRepository;
        this.merchantInfo = merchantInfo;
        this.deviceDataProvider = deviceDataProvider;
        // The context combines the "NetworkLogger" argument, w2.b and d1.b(); the
        // LoggerExceptionHandler added below discards any exception handed to it.
        kotlin.coroutines.j context = new o0("NetworkLogger").plus(w2.b(null, 1, null)).plus(d1.b());
        m0.b key = m0.F1;
        this.scope = q0.a(context.plus(new LoggerExceptionHandler(key)));
    }

    @Override
    public final void wtf(String tag, UniversalLinkMessage messageProvider) {
        kotlinx.coroutines.i.d(this.scope, null, null, new WtfLogCall(this, tag, messageProvider, null), 3, null);
    }

    @Override
    public final void warn(String tag, kotlin.jvm.functions.a messageProvider) {
        kotlinx.coroutines.i.d(this.scope, null, null, new WarnLogCoroutine(this, tag, messageProvider, null), 3, null);
    }

    @Override
    public final void info(String tag, kotlin.jvm.functions.a messageProvider) {
        kotlinx.coroutines.i.d(this.scope, null, null, new InfoLogCoroutine(this, tag, messageProvider, null), 3, null);
    }

    @Override
    public final void verbose(String tag, kotlin.jvm.functions.a messageProvider) {
        kotlinx.coroutines.i.d(this.scope, null, null, new VerboseLogCall(this, tag, messageProvider, null), 3, null);
    }

    @Override
    public final void debug(String tag, kotlin.jvm.functions.a messageProvider) {
        kotlinx.coroutines.i.d(this.scope, null, null, new DebugLogCoroutine(this, tag, messageProvider, null), 3, null);
    }

    @Override
    public final void error(String tag, Throwable throwable, kotlin.jvm.functions.a messageProvider) {
        kotlinx.coroutines.i.d(this.scope, null, null, new ErrorLogCoroutine(this, tag, messageProvider, throwable, null), 3, null);
    }

    @Override
    public final void setLevel(LogLevel level) {
        int priority = level.priority;
        kotlinx.coroutines.i.d(this.scope, null, null, new LevelLogCoroutine(this, level, null), 3, null);
    }

    @Override
    public final void log(String tag, kotlin.jvm.functions.a messageProvider) {
    }

    /**
     * Collects the context sent with each entry. Missing values are substituted: merchant name
     * becomes the text "null" and OS release becomes "Unknown"; paymentId and stacktrace stay
     * null.
     */
    public static final NetworkLog buildNetworkLog(NetworkLogger networkLogger, LogLevel logLevel, String tag, String message, Throwable throwable) {
        String stacktrace;
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            // Gives the full trace, including causes, in the same form printStackTrace prints to
            // stderr.
            throwable.printStackTrace(new PrintWriter(stringWriter));
            stacktrace = stringWriter.toString();
        } else {
            stacktrace = null;
        }
        String paymentId = (String) PaymentIdSubjects.subject.getValue();
        // Same file and key that MerchantInfoStorage.saveMerchantName writes; until a name is
        // saved, the string "null" is sent.
        String merchantName = networkLogger.merchantInfo.preferences.getString("merchantName", null);
        if (merchantName == null) {
            merchantName = "null";
        }
        String androidOsVersion = Build.VERSION.RELEASE;
        if (androidOsVersion == null) {
            androidOsVersion = "Unknown";
        }
        String sdkName = PaymentSdk.sdkName;
        String sdkVersion = PaymentSdk.sdkVersion;
        // Any DeviceDataSource other than DeviceDataRepository throws ClassCastException here.
        String deviceModel = ((DeviceDataRepository) networkLogger.deviceDataProvider).getDeviceModel();
        return new NetworkLog(sdkVersion, paymentId, merchantName, logLevel, tag, message, stacktrace, deviceModel, androidOsVersion);
    }
}
