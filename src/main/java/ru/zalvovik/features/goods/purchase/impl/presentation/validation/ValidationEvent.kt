/*
 * Pairs an account field type with the entered text for validation.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation.validation

import ru.zalvovik.features.goods.list.api.domain.AccountFieldType

internal data class ValidationEvent(
    val type: AccountFieldType,
    val value: String,
)
