package ru.zalvovik.mobile.paymentsdk.internal.feature.locale.data

import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain.CpString

/**
 * getString returns null for ids missing from stringMap. Format ignores extra arguments.
 */
internal class CpLocale(
    val locale: String,
    val isFromAssets: Boolean,
    private val stringMap: Map<String, String>
) {
    // Without arguments a single null argument is passed to the format.
    fun getString(string: CpString): String? =
        stringMap[string.id]?.let { String.format(it, *(string.args?.toTypedArray() ?: arrayOf<Any?>(null))) }
}
