/*
 * A navigation screen that stores the starting message and passes it to
 * EditMessageFragment.newInstance whenever a fragment is requested.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.presentation.redesign.EditMessageFragment

internal class EditMessageScreen(
    val initialMessage: String,
) : FragmentScreen {

    override fun createFragment(): EditMessageFragment = EditMessageFragment.newInstance(initialMessage)

}
