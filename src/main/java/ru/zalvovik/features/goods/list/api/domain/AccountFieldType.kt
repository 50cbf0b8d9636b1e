/*
 * Account field kinds; findByName matches exact, case-sensitive constant names and returns UNKNOWN
 * otherwise.
 */
package ru.zalvovik.features.goods.list.api.domain

enum class AccountFieldType {
    EMAIL,
    TEXT,
    NUMBER,
    PHONE,
    UNKNOWN;

    companion object {
        fun findByName(name: String): AccountFieldType {
            return entries.find { it.name == name } ?: UNKNOWN
        }
    }
}
