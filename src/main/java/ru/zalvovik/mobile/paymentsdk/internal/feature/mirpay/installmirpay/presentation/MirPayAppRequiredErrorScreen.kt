/*
 * A navigation screen that creates a fresh MirPayAppRequiredErrorFragment through newInstance each
 * time the router asks for its fragment.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.installmirpay.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.installmirpay.presentation.redesign.MirPayAppRequiredErrorFragment

internal class MirPayAppRequiredErrorScreen : FragmentScreen {
    override fun createFragment(): MirPayAppRequiredErrorFragment {
        return MirPayAppRequiredErrorFragment.newInstance()
    }
}
