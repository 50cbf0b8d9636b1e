/*
 * Merchant display name as Text, with an optional logo string.
 */
package spay.payment

data class MerchantData(val name: Text, val logo: String?)
