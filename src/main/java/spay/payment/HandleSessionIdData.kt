/*
 * Carries a session ID response; SessionIdLoader emits it on success.
 */
package spay.payment

import spay.sdk.domain.model.response.SessionIdResponseBody

data class HandleSessionIdData(
    val sessionIdResponseBody: SessionIdResponseBody,
) : BaseTransitionHolder()
