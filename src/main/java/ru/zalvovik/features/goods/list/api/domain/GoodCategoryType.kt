/*
 * Category kinds that GoodCategoryInfo can carry.
 */
package ru.zalvovik.features.goods.list.api.domain

enum class GoodCategoryType {
    GAME,
    PURCHASE_MOBILE,
    PURCHASE_TV,
    PURCHASE_INTERNET,
    QR,
    UNKNOWN;

    companion object {
        /**
         * Matches exact, case-sensitive names, so "game" yields UNKNOWN.
         */
        fun findByName(name: String): GoodCategoryType {
            return entries.find { it.name == name } ?: UNKNOWN
        }
    }
}
