/*
 * Cicerone screen key for the SBP recipient flow; each getFragment call builds a new
 * SbpRecipientFragment from the held params.
 */
package ru.zalvovik.features.sbprecipient.impl.navigation

import ru.zalvovik.features.sbprecipient.api.model.SbpRecipientParams
import ru.zalvovik.features.sbprecipient.impl.SbpRecipientFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal data class SbpRecipientScreen(
    private val params: SbpRecipientParams
) : SupportAppScreen() {

    override fun getFragment(): SbpRecipientFragment {
        return SbpRecipientFragment.newInstance(params)
    }
}
