/*
 * Auth event carrying an optional SID result and auth method.
 */
package spay.payment

import spay.sdk.domain.model.request.SdkAuthRequestBody

data class StartSdkAuth(
    val sidAuthResultModel: SidAuthResult?,
    val authMethod: SdkAuthRequestBody.AuthMethod?
) : AuthEvent()
