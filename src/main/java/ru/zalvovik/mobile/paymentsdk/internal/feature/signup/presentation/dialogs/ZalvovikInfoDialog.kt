package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.dialogs

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.DialogScreen

internal class ZalvovikInfoDialog : DialogScreen {
    /**
     * The fragment is created once, with the dialog screen object, so each ZalvovikInfoDialog holds
     * its own instance.
     */
    override val dialogFragment: ZalvovikInfoFragment = ZalvovikInfoFragment.newInstance()
}
