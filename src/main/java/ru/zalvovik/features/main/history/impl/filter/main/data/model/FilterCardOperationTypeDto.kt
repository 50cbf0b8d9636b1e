/*
 * Card operation kinds a filter can select, serialized by constant name.
 */
package ru.zalvovik.features.main.history.impl.filter.main.data.model

import kotlinx.serialization.Serializable

/**
 * Renaming a constant changes the stored text, so saved filters would no longer decode.
 */
@Serializable
enum class FilterCardOperationTypeDto {
    DcRefill,
    DcWithdraw,
}
