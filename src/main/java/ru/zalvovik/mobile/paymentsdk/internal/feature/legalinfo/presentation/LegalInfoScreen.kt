/*
 * Navigation entry that builds the legal-info fragment from its case params. When none are given,
 * it uses LegalInfoCaseParams.Simple(false).
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.redesign.LegalInfoFragment

internal class LegalInfoScreen(
    private val caseParams: LegalInfoCaseParams = LegalInfoCaseParams.Simple(false),
) : FragmentScreen {

    override fun createFragment(): LegalInfoFragment = LegalInfoFragment.newInstance(caseParams)
}
