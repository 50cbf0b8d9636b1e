/*
 * Maps each data position to the index of the first adapter, in list order, whose matches accepts
 * that item, and caches the answer for that position. Equality and hashing use only the two lists,
 * so the cache never affects them.
 */
package spay.payment

class AdaptersState(
    val adapters: List<ItemAdapter>,
    val data: List<Any?>,
) {

    /**
     * Holds one slot per data item; -1 marks a position that has not been resolved yet.
     */
    private val indexCache: Array<Int?> = Array(data.size) { -1 }

    /** Memoize calculated adapter index */
    fun findAdapterIndex(position: Int): Int {
        // Example: with adapters [A, B] and only B matching data[3], the first call scans, stores
        // 1 in slot 3 and returns 1. Later calls read slot 3 directly.
        return indexCache[position]?.takeIf { it != -1 }
            ?: run { // Not cached for this position yet
                var found = -1
                for ((index, entry) in adapters.withIndex()) {
                    if (entry.matches(data[position])) {
                        found = index
                        break
                    }
                }
                val index = if (found == -1) null else found

                index?.let {
                    indexCache[position] = index
                }

                // When no adapter matches, nothing is cached, so each call scans again and throws
                // IllegalStateException.
                return checkNotNull(index) {
                    "Provide adapter for type ${data[position]!!.javaClass} at position: $position"
                }
            }
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is AdaptersState -> false
        adapters != other.adapters -> false
        data != other.data -> false
        else -> true
    }

    override fun hashCode() = adapters.hashCode() * 31 + data.hashCode()

    override fun toString(): String = "AdaptersState(adapters=$adapters, data=$data)"
}
