/*
 * Carries a Spasibo bonuses response as a HandledException; toString names the field
 * spasiboBonusesResponseBody.
 */
package spay.payment

import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody

data class SpasiboBonusesResult(val bonuses: SpasiboBonusesResponseBody) : HandledException() {
    override fun toString(): String { return "SpasiboBonusesResult(spasiboBonusesResponseBody=${this.bonuses})" }
}
