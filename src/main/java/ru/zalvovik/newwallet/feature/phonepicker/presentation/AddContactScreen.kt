package ru.zalvovik.newwallet.feature.phonepicker.presentation

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Opens the system "new contact" form; the picker reloads contacts when the user comes back.
 */
class AddContactScreen : SupportAppScreen() {
    override fun getActivityIntent(context: Context): Intent =
        Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
}
