/*
 * Visibility, enabled flag and bank name for the default bank deletion section; hasBankName is
 * true for any non-empty name.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation

data class DeleteDefaultBankSectionState(val visible: Boolean = false, val bankName: String = "", val enabled: Boolean = false) {
    fun hasBankName() = bankName.isNotEmpty()
}
