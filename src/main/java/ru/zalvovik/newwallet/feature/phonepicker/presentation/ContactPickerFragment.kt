/*
 * Shows a searchable contact list for choosing a phone number and returns the chosen contact to
 * the caller as a fragment result. The fragment passes search text, permission outcomes and close
 * clicks to ContactPickerViewModel. It turns each ContactPickerState it receives in renderState
 * into list rows: a row for the user's own number, a section header, then the contacts. The view
 * model is created through an assisted factory from the ContactPickerParams stored in the
 * arguments, so the fragment must be built with newInstance. Picking a row normalizes the phone,
 * posts the result, hides the keyboard and navigates back.
 */
package ru.zalvovik.newwallet.feature.phonepicker.presentation

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.model.contactpicker.PhoneContact
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.component.adapterdelegate.ContactSectionHeader
import ru.zalvovik.newwallet.databinding.ContactsBinding as FragmentContactPickerBinding
import ru.zalvovik.newwallet.utils.AndroidViewUtils
import ru.zalvovik.newwallet.utils.FragmentBindings
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.extensions.formatWithMask as formatPhone
import ru.zalvovik.newwallet.utils.extensions.normalizePhone

class ContactPickerFragment : PhonePickerBaseFragment<ContactPickerViewModel, ContactPickerState>() {

    /**
     * Hilt builds the view model by passing initParams to the assisted factory, and initParams
     * reads the arguments, so this only works once they are set.
     */
    val contactPickerViewModel: ContactPickerViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ContactPickerViewModel.ContactPickerViewModelFactory> { factory ->
                factory.create(initParams)
            }
        },
    )

    val binding: FragmentContactPickerBinding by FragmentBindings.createBinding(this, FragmentContactPickerBinding::bind)

    /**
     * Reads the parameters from the arguments on every access, using the typed getParcelable on
     * API 33 and later and the older overload below, and throws if the arguments lack them.
     */
    val initParams: ContactPickerParams by object : ReadOnlyProperty<Fragment, ContactPickerParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): ContactPickerParams {
            val arguments = thisRef.requireArguments()
            val value = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("ARG_CONTACT_PARAMS", ContactPickerParams::class.java)
            } else {
                arguments.getParcelable<ContactPickerParams>("ARG_CONTACT_PARAMS")
            }
            return value
                ?: throw UnsupportedOperationException("Require argument ${ContactPickerParams::class.java} is null")
        }
    }

    /**
     * Built once per fragment instance and kept when the view is recreated; row clicks go to
     * onContactPicked.
     */
    private val contactsAdapter: AsyncListDifferDelegationAdapter<Any> =
        createContactsAdapter(::onContactPicked)

    /**
     * Time of the last permission request, compared in onPermissionResult to tell a denial the
     * system answered at once from one the user made.
     */
    private var lastPermissionRequestTime: Long = 0L

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onPermissionResult,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contacts.adapter = contactsAdapter
        binding.contacts.itemAnimator = null
        binding.permissionButton.setOnClickListener { onPickContactClick() }
        binding.search.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onSearchTextChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            },
        )
        binding.toolbar.setIconClickListener { onCloseClick() }

        // Focuses the search field and opens the keyboard 300 ms after the view is created.
        view.postDelayed({ showKeyboardDelayed() }, 300L)
    }

    override val viewModel: ContactPickerViewModel get() =
        contactPickerViewModel

    override val layoutResId: Int get() =
        R.layout.fragment_contact_picker

    override fun renderState(state: ContactPickerState) {
        binding.requestPermissionContent.isVisible = state.showAskContactsPermission
        // The whole list is rebuilt for each state, and the async differ in the adapter works out
        // which rows changed.
        contactsAdapter.items = buildListItems(state)
    }

    /**
     * Example: when not searching with two contacts, the list is the own-number row, the header
     * and both contacts; while searching only the matching contacts appear, and no matches gives
     * an empty list.
     */
    private fun buildListItems(state: ContactPickerState): List<Any> =
        buildList {
            if (!state.isSearching) {
                add(
                    PhoneContactViewState(
                        contact = PhoneContact(
                            name = getString(R.string.contact_picker_transfer_to_myself),
                            phone = state.myPhoneNumber.formatPhone(MaskType.PHONE_MASK_WITHOUT_BRACKETS),
                        ),
                        isFirstInBlock = true,
                        isLastInBlock = true,
                    ),
                )
            }

            if (state.contacts.isNotEmpty()) {
                if (!state.isSearching) {
                    add(ContactSectionHeader(title = getString(R.string.contact_picker_contacts_section)))
                }
                addAll(state.contacts)
            }
        }

    private fun onPickContactClick() {
        lastPermissionRequestTime = System.currentTimeMillis()
        permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
    }

    private fun onCloseClick() {
        viewModel.onBackPressed()
    }

    private fun onContactPicked(contact: PhoneContact) {
        // Posts a copy of the contact with its phone normalized, so the caller receives the
        // normalized number under the key resultContact.
        val normalizedNumber = contact.copy(phone = contact.phone.normalizePhone())
        setFragmentResult("ContactPickerResult", bundleOf("resultContact" to normalizedNumber))
        AndroidViewUtils.hideKeyboard(binding.search)
        viewModel.onBackPressed()
    }

    private fun onPermissionResult(isGranted: Boolean) {
        when {
            isGranted -> {
                // The view model hides the permission prompt and loads the contacts.
                viewModel.onPermissionGranted()
            }
            shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) -> {
            }
            else -> {
                // An immediate denial means the system dialog was not shown
                if (System.currentTimeMillis() - lastPermissionRequestTime < 100) {
                    viewModel.openAddContactScreen()
                }
            }
        }
    }

    private fun showKeyboardDelayed() {
        AndroidViewUtils.showKeyboard(binding.search)
    }

    companion object ContactPickerFragmentFactory {
        /**
         * Stores the parameters under the key that initParams reads.
         */
        fun newInstance(params: ContactPickerParams): ContactPickerFragment =
            ContactPickerFragment().apply {
                arguments = bundleOf(
                    "ARG_CONTACT_PARAMS" to params,
                )
            }
    }
}
