/*
 * Holds an exchange token reply, and every field is nullable.
 */
package spay.payment

data class ExchangeTokenResponse(
    val exchangeToken: String?,
    val scope: List<String?>?,
    val tokenType: String?,
    val expiresIn: Int?,
)
