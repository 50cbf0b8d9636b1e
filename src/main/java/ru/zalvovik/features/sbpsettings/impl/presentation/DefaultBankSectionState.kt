/*
 * Visibility, checked and enabled flags for the default bank toggle section.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation

data class DefaultBankSectionState(val visible: Boolean = false, val checked: Boolean = false, val enabled: Boolean = false)
