/*
 * Navigation screen that opens the contact picker, passing the given phone number in its
 * parameters.
 */
package ru.zalvovik.newwallet.feature.phonepicker.presentation

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class ContactPickerScreen(private val phoneNumber: String) : SupportAppScreen() {

    override fun getFragment(): Fragment =
        ContactPickerFragment.newInstance(ContactPickerParams(phoneNumber))

    companion object ContactPickerScreenFactory
}
