/*
 * Turns status code strings into enum values, falling back to Unknown.
 */
package ru.zalvovik.newwallet.domain.model.api

enum class IdentificationStatus(val code: String) {
    New("New"),
    Draft("Draft"),
    Registered("Registered"),
    Unknown("");

    companion object {
        @JvmStatic
        fun fromCode(s: String): IdentificationStatus {
            return findByCode(s)
        }

        fun findByCode(s: String): IdentificationStatus {
            // Ignores case, so "draft" gives Draft; a code that matches none gives Unknown, never
            // null.
            return values().find { it.code.equals(s, true) } ?: Unknown
        }
    }
}
