/*
 * A screen shown as a dialog; AppNavigator shows dialogFragment, tagged with the screen's class
 * name.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation

import androidx.fragment.app.DialogFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Screen

internal interface DialogScreen : Screen {
    val dialogFragment: DialogFragment
}
