package spay.sdk.domain.model.response

/** Body of an SDK gateway answer; the payment sheet code passes it on unread. */
class SessionIdResponseBody
