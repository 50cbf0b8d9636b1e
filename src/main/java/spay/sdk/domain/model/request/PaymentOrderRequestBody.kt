package spay.sdk.domain.model.request

/** Body of an SDK gateway request; the payment sheet code passes it on unread. */
class PaymentOrderRequestBody
