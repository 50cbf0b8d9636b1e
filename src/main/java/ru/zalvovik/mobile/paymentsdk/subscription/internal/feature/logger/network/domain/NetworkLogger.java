/*
 * Turns each LoggerDelegate call into a coroutine launched on a shared background scope, so
 * callers return immediately. Every level method, and setLevel, launches a fresh call object that
 * is given this logger together with the tag and message provider, the throwable or the level.
 * buildNetworkLog assembles a NetworkLog from the level, tag, message and optional throwable,
 * adding the SDK version, current payment id, stored merchant name, device model and OS version.
 * The generic log method does nothing.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain;

import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.data.DeviceDataRepository;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.domain.DeviceDataSource;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerDelegate;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.NetworkLogRepository;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.data.MerchantInfoStorage;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.UniversalLinkMessage;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentidsubject.domain.PaymentIdSubjects;

public final class NetworkLogger implements LoggerDelegate {
    public final NetworkLogRepository logLevelRepository;
    public final MerchantInfoStorage merchantInfo;
    public final DeviceDataSource deviceDataProvider;
    /**
     * One scope is shared by every launch from this logger. Its supervisor job keeps a failed
     * child from cancelling its siblings or the scope itself.
     */
    public final CoroutineScope scope;

    public NetworkLogger(NetworkLogRepository logLevelRepository, MerchantInfoStorage merchantInfo, DeviceDataSource deviceDataProvider) {
        this.logLevelRepository = logLevelRepository;
        this.merchantInfo = merchantInfo;
        this.deviceDataProvider = deviceDataProvider;
        // The context combines the "NetworkLogger" name, a supervisor job and the IO dispatcher; the
        // LoggerExceptionHandler added below discards any exception handed to it.
        kotlin.coroutines.CoroutineContext context = new CoroutineName("NetworkLogger").plus(SupervisorKt.SupervisorJob(null)).plus(Dispatchers.getIO());
        // Registering the handler under CoroutineExceptionHandler.Key is what lets launch find it
        // for uncaught exceptions.
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        this.scope = CoroutineScopeKt.CoroutineScope(context.plus(new LoggerExceptionHandler(key)));
    }

    @Override
    public final void wtf(String tag, UniversalLinkMessage messageProvider) {
        // The coroutine runs later on the multi-threaded IO dispatcher. Work from two separate
        // calls can therefore overlap or finish in any order.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new WtfLogCall(this, tag, messageProvider).invoke(c));
    }

    @Override
    public final void warn(String tag, kotlin.jvm.functions.Function0 messageProvider) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new WarningLogCall(this, tag, messageProvider).invoke(c));
    }

    @Override
    public final void info(String tag, kotlin.jvm.functions.Function0 messageProvider) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new InfoLogCoroutine(this, tag, messageProvider).invoke(c));
    }

    @Override
    public final void verbose(String tag, kotlin.jvm.functions.Function0 messageProvider) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new VerboseLogCall(this, tag, messageProvider).invoke(c));
    }

    @Override
    public final void debug(String tag, kotlin.jvm.functions.Function0 messageProvider) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new DebugLogCoroutine(this, tag, messageProvider).invoke(c));
    }

    @Override
    public final void error(String tag, Throwable throwable, kotlin.jvm.functions.Function0 messageProvider) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ErrorLogCoroutine(this, tag, messageProvider, throwable).invoke(c));
    }

    @Override
    public final void setLevel(LogLevel level) {
        // The level change runs asynchronously inside LevelLogCoroutine, so it has not been
        // applied yet when setLevel returns.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new LevelLogCoroutine(this, level).invoke(c));
    }

    @Override
    public final void log(String tag, kotlin.jvm.functions.Function0 messageProvider) {
    }

    public final NetworkLog buildNetworkLog(LogLevel logLevel, String tag, String message, Throwable throwable) {
        String stacktrace;
        // With a null throwable the stacktrace stays null; otherwise printStackTrace writes the
        // full trace, including causes, into a string.
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            stacktrace = stringWriter.toString();
        } else {
            stacktrace = null;
        }
        // The payment id is whatever the shared subject holds at the moment the record is built,
        // not at the moment the log call was made.
        String paymentId = PaymentIdSubjects.subject.getValue();
        // This reads the same key that MerchantInfoStorage.saveMerchantName writes. A missing name
        // becomes the four-letter string null, not a Java null.
        String merchantName = this.merchantInfo.preferences.getString("merchantName", null);
        if (merchantName == null) {
            merchantName = "null";
        }
        String androidOsVersion = Build.VERSION.RELEASE;
        // If RELEASE is null, the fallback "Unknown" keeps the field non-null.
        if (androidOsVersion == null) {
            androidOsVersion = "Unknown";
        }
        String sdkVersion = PaymentSdk.sdkVersion;
        // The cast requires deviceDataProvider to be a DeviceDataRepository; any other
        // DeviceDataSource implementation throws ClassCastException here.
        String deviceModel = ((DeviceDataRepository) this.deviceDataProvider).getDeviceModel();
        // All nine arguments are positional, so this order must stay in step with the NetworkLog
        // constructor.
        return new NetworkLog(sdkVersion, paymentId, merchantName, logLevel, tag, message, stacktrace, deviceModel, androidOsVersion);
    }
}
