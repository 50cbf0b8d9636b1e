/*
 * Holds a good's display details and account-entry rules: channel, category and its icon, name,
 * and the account field's label and validator.
 */
package ru.zalvovik.features.goods.purchase.api.model

import ru.zalvovik.features.goods.list.api.domain.AccountFieldType
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType

data class GoodInfo(
    val channel: String,
    val category: GoodCategoryType,
    val categoryIconUrl: String,
    val iconUrl: String,
    val name: String,
    val accountLabel: String,
    val accountValidator: AccountFieldType,
)
