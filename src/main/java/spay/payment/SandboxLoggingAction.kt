/*
 * Logs tag through the OkHttp platform logger only when the SDK config state is not enabled,
 * logging is switched on in the init config, and the stage is one of the two sandbox stages.
 */
package spay.payment

import okhttp3.internal.platform.Platform
import spay.sdk.api.SPaySdkInitConfig
import spay.sdk.api.SPayStage

class SandboxLoggingAction(
        private val sdkContext: SdkContext,
        private val config: SPaySdkInitConfig,
        private val tag: String
) : Function0<Unit> {
    override fun invoke() {
        if (!(sdkContext.sdkConfigState as SdkConfigState).isEnabled && config.enableLogging) {
            if (config.stage == SPayStage.SandboxRealBankApp || config.stage == SPayStage.SandBoxWithoutBankApp) {
                Platform.get().log(tag)
            }
        }
    }
}
