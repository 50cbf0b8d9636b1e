/*
 * Wraps a ResourceString that the primary text delegate resolves when binding.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString

internal data class PrimaryTextItem (
    val text: ResourceString
)
