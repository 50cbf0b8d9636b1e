/*
 * Navigation screen that supplies the splash bottom sheet as a DialogFragment, with its
 * SplashParams passed through the fragment's arguments.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.bottomsheet

import androidx.fragment.app.DialogFragment

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.DialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.bottomsheet.redesign.SplashBottomSheetDialogFragment

internal class SplashBottomSheetDialogScreen(
    private val params: SplashParams,
) : DialogScreen {

    /**
     * The getter builds a new fragment on every read, so each access returns a separate instance
     * carrying the same params.
     */
    override val dialogFragment: DialogFragment
        get() = SplashBottomSheetDialogFragment.newInstance(params)
}
