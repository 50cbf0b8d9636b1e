package ru.zalvovik.newwallet.feature.emailconfirmationdialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.zalvovik.core.navigation.old.DialogScreen

class EmailConfirmationDialogScreen(
    private val message: String,
    private val screenName: String,
) : DialogScreen() {

    // No companion object: with one, K2 (2.4.21) reports this createFragment override as hiding
    // FragmentScreen's own.

    /**
     * Both paths build the same dialog, carrying this message and screen name.
     */
    override fun createFragment(): DialogFragment = createDialogFragment()

    fun createDialogFragment(): DialogFragment = EmailConfirmationDialogFragment.newInstance(
        EmailConfirmationDialogParams(
            message = message,
            screenName = screenName,
        ),
    )
}
