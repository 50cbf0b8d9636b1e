/*
 * Immutable screen state: raw search input, formatted own number, search mode, permission prompt
 * flag and displayed rows.
 */
package ru.zalvovik.newwallet.feature.phonepicker.presentation

import ru.zalvovik.core.ui.presentation.UiState

data class ContactPickerState(
    val searchInput: String,
    val myPhoneNumber: String,
    val isSearching: Boolean,
    val showAskContactsPermission: Boolean,
    val contacts: List<PhoneContactViewState>,
) : UiState
