package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString

/**
 * A sub-header row of a list; the text is resolved to a string only when the row binds.
 */
internal data class HeaderItem(
    val text: ResourceString
)
