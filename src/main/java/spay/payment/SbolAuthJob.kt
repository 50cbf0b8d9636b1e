/*
 * After a 500 ms delay, runs initial authorization through the activity's authRepository and
 * reports the outcome to the action handler of authFlowManager. A success becomes an
 * SbolAuthAction carrying the SID result and the SBOL method; a failure becomes an ErrorAction
 * wrapping ErrorEntity.Unknown.
 */
package spay.payment

import kotlinx.coroutines.delay
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.response.ErrorEntity

class SbolAuthJob(
    private val activity: RedirectActivity,
) {

    suspend fun run() {
        delay(500)

        // authRepository and authFlowManager must both be set, or the !! throws.
        val result = activity.authRepository!!.authorize(
            context = activity,
            authType = AuthType.INITIAL_AUTH,
        )

        val flowManager = activity.authFlowManager!!

        if (result.success) {
            flowManager.actionHandler.handleAction(
                SbolAuthAction(result.sidResult!! as SidAuthResult, SdkAuthRequestBody.AuthMethod.SBOL),
            )
        } else {
            flowManager.actionHandler.handleAction(
                ErrorAction(ErrorWrapper(ErrorEntity.Unknown)),
            )
        }
    }
}
