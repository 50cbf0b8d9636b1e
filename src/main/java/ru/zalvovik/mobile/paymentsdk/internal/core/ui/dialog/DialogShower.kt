package ru.zalvovik.mobile.paymentsdk.internal.core.ui.dialog

import androidx.fragment.app.Fragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.BehaviorErrorDialog
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError

/**
 * Фасад для показа различных диалоговых окон.
 *
 * @property fragment Фрагмент, поверх которого показываем диалоговое окно.
 */
internal class DialogShower(private val fragment: Fragment) {

    fun showBehaviorErrorDialog(behaviorError: BehaviorError) {
        // The dialog goes into the manager that holds this fragment, not its child manager, and
        // has no tag, so it cannot be found by tag later.
        BehaviorErrorDialog.newInstance(behaviorError)
            .show(fragment.parentFragmentManager, null)
    }
}
