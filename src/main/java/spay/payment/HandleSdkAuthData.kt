/*
 * Wraps an SdkAuthResponseBody as a BaseTransitionHolder transition event.
 */
package spay.payment

import spay.sdk.domain.model.response.SdkAuthResponseBody

data class HandleSdkAuthData(
    val sdkAuthResponseBody: SdkAuthResponseBody
) : BaseTransitionHolder()
