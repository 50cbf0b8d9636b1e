package spay.sdk.domain.model.response.spasibo

/** Body of an SDK gateway answer; the payment sheet code passes it on unread. */
class SpasiboBonusesResponseBody
