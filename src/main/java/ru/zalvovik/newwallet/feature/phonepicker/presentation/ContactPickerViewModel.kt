/*
 * Holds the loaded phone contacts and derives the displayed list from them and the search input.
 * Text typed in the fragment updates searchInput at once and goes through a debounced stream
 * before any filtering. Contacts load at start if the permission is already granted, or later in
 * onPermissionGranted. Both paths end in updateSearchText, which shows all contacts for blank text
 * and the ranked matches otherwise.
 */
package ru.zalvovik.newwallet.feature.phonepicker.presentation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2 as BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.model.contactpicker.PhoneContact
import ru.zalvovik.newwallet.feature.phonepicker.data.PhoneContactsDataSource
import ru.zalvovik.newwallet.feature.phonepicker.domain.ContactsPermissionChecker
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.extensions.formatWithMask as formatPhone
import ru.zalvovik.newwallet.utils.extensions.stripNonDigits

@HiltViewModel(assistedFactory = ContactPickerViewModel.ContactPickerViewModelFactory::class)
class ContactPickerViewModel @AssistedInject constructor(
    router: MainRouter,
    contactPermissionHandler: ContactsPermissionChecker,
    activityInteractionAssistant: ActivityMessenger,
    private val contactsRepository: PhoneContactsDataSource,
    @Assisted initParams: ContactPickerParams,
) : BaseViewModel<ContactPickerState>(
    state = ContactPickerState(
        showAskContactsPermission = !contactPermissionHandler.isPermissionGranted(),
        myPhoneNumber = initParams.myPhoneNumber.formatPhone(MaskType.PHONE_MASK),
        searchInput = "",
        contacts = emptyList(),
        isSearching = false,
    ),
    router = router,
    analytics = activityInteractionAssistant,
) {

    /**
     * Written in loadContacts and read by the search stream, which after debounce runs on the
     * RxJava computation scheduler by default.
     */
    @Volatile
    private var contacts: List<PhoneContact> = emptyList()
    private val searchSubject: PublishSubject<String> = PublishSubject.create()

    init {
        // Processes text only after 500 ms without typing and skips a value equal to the last one
        // processed; for example, typing a, an and ann quickly processes only ann.
        searchSubject
            .debounce(500L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribe(::processSearchQuery)
            .addTo(disposables)

        if (contactPermissionHandler.isPermissionGranted()) {
            loadContacts()
        }
    }

    fun openAddContactScreen() {
        navigate(AddContactScreen())
    }

    fun onPermissionGranted() {
        updateState { it.copy(showAskContactsPermission = false) }
        loadContacts()
    }

    fun onSearchTextChanged(text: String) {
        setSearchInput(text)
        searchSubject.onNext(text)
    }

    private fun processSearchQuery(text: String) {
        updateSearchText(text.trim())
    }

    /**
     * Loads on the calling thread, then reapplies any text already typed so the list matches the
     * current search.
     */
    private fun loadContacts() {
        contacts = contactsRepository.loadContacts()
        updateSearchText(searchText = stateValue.searchInput.trim())
    }

    private fun setSearchInput(text: String) {
        updateState { it.copy(searchInput = text) }
    }

    private fun updateSearchText(searchText: String) {
        if (searchText.isBlank()) {
            updateState { showContacts(it) }
        } else {
            updateState { applySearchResults(it, searchText) }
        }
    }

    private fun showContacts(state: ContactPickerState): ContactPickerState =
        state.copy(
            contacts = contacts.toViewStates(),
            isSearching = false,
        )

    /**
     * Keeps contacts whose name contains the query ignoring case or whose phone digits contain it,
     * then sorts them by matchScore ascending; sortedWith is stable, so equal scores keep the
     * loaded order.
     */
    private fun applySearchResults(
        state: ContactPickerState,
        searchQuery: String,
    ) = state.copy(
        isSearching = true,
        contacts = contacts.filter {
            searchQuery.lowercase() in it.name.lowercase()
                || searchQuery in it.phone.stripNonDigits()
        }.sortedWith(MatchScoreComparator(searchQuery))
            .toViewStates(),
    )

    /**
     * Marks the first and last rows of the block; a single contact gets both flags.
     */
    private fun List<PhoneContact>.toViewStates(): List<PhoneContactViewState> =
        mapIndexed { index, contact -> PhoneContactViewState(contact, index == 0, index == lastIndex) }

    private inner class MatchScoreComparator(private val query: String) : Comparator<PhoneContact> {
        override fun compare(o1: PhoneContact, o2: PhoneContact): Int {
            val scoreA = matchScore(query, o1)
            val scoreB = matchScore(query, o2)
            return compareValues(scoreA, scoreB)
        }
    }

    /**
     * Returns the earliest position where the query occurs in the name or the phone digits; for
     * the query an, Anna scores 0 and Ivan scores 2, so Anna comes first.
     */
    private fun matchScore(query: String, phoneContact: PhoneContact): Int {
        val nameIndex = phoneContact.name.lowercase().indexOf(query.lowercase())
        val phoneIndex = phoneContact.phone.stripNonDigits().indexOf(query)
        return when {
            phoneIndex == -1 -> nameIndex
            nameIndex == -1 -> phoneIndex
            else -> minOf(nameIndex, phoneIndex)
        }
    }

    @AssistedFactory
    interface ContactPickerViewModelFactory {
        fun create(params: ContactPickerParams): ContactPickerViewModel
    }
}
