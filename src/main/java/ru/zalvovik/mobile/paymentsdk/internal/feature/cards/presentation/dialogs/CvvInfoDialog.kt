/*
 * Exposes a new CvvInfoFragment as the fragment of a DialogScreen, creating it once when this
 * dialog object is constructed.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.dialogs

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.DialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.dialogs.redesign.CvvInfoFragment

internal class CvvInfoDialog :
    DialogScreen {
    override val dialogFragment: CvvInfoFragment = CvvInfoFragment.newInstance()
}
