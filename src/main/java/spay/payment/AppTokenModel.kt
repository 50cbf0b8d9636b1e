package spay.payment

/**
 * Equality, hashing and copy cover only token, createTime and typeAuth.
 */
data class AppTokenModel(
    val token: String,
    val createTime: Long,
    val typeAuth: AuthFlowType?,
) {
    // code and state are not stored and always print empty
    override fun toString(): String =
        "AppTokenModel(code=, state=, token=$token, createTime=$createTime, typeAuth=$typeAuth)"
}
