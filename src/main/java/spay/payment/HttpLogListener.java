/*
 * OkHttp logger that passes each log line, together with the SDK init config, to a sandbox logging
 * action that runs at once.
 */
package spay.payment;

import okhttp3.logging.HttpLoggingInterceptor;
import spay.sdk.api.SPaySdkInitConfig;

public final class HttpLogListener implements HttpLoggingInterceptor.Logger {

    public final Callback logSink;
    public final PaymentCallback configHolder;

    public HttpLogListener(Callback runnable, PaymentCallback config) {
        this.logSink = runnable;
        this.configHolder = config;
    }

    @Override
    public final void log(String str) {
        SPaySdkInitConfig sdkInitConfig = ((SdkConfigHolder) configHolder).sdkInitConfig;
        boolean z = sdkInitConfig != null;
        // Logging requires the SDK init config to be set; without it every log line throws
        // MerchantOptionsMissing.
        if (!(z)) {
            throw MerchantOptionsMissing.instance;
        }
        new LogMessageRecord(this, str);
        new SandboxLoggingAction(this, sdkInitConfig, str).invoke();
    }
}
