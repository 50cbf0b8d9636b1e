package spay.payment

/** A string resource, formatted with args (Labels among them are resolved first). */
data class ResourceText(@JvmField val resId: Int, @JvmField val args: List<Any?> = emptyList()) : Label
