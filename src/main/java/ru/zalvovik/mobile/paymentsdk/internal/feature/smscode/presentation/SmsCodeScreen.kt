/*
 * Navigation entry for the SMS code screen. Each createFragment call builds a new redesigned
 * SmsCodeFragment through newInstance from the same held params.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.redesign.SmsCodeFragment

internal class SmsCodeScreen(
    private val params: SmsCodeParams,
) : FragmentScreen{

    override fun createFragment(): SmsCodeFragment {
        return SmsCodeFragment.newInstance(params)
    }
}
