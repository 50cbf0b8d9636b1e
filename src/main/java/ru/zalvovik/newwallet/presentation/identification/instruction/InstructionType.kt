/*
 * Names each kind of instruction, with the string id used to look it up.
 */
package ru.zalvovik.newwallet.presentation.identification.instruction

enum class InstructionType(val id: String) {
    CONTACT("contact"),
    SVYAZNOY("svyaznoy"),
    ESIA_DIGITAL_PROFILE("esia_digital_profile"),
    ESIA_SIMPLE("esia_simple"),
    ESIA("esia"),
    ONLINE_FORM("online_form"),
    TINKOFF_ID("tinkoff"),
    SBER_ID("sber"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Looks for an exact, case-sensitive match on id; any unmatched id gives UNKNOWN.
         */
        fun fromId(id: String): InstructionType =
            values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
