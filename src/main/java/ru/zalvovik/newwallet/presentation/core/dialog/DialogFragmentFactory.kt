/*
 * Builds the dialog fragments that need constructor arguments, taking each argument from a mutable
 * property and leaving every other class to the default reflective FragmentFactory path. A
 * FragmentManager calls instantiate with a class name both when a dialog is first shown and when
 * it recreates fragments from saved state. So the matching request property must be set on this
 * factory before that call, or the lookup throws NullPointerException.
 */
package ru.zalvovik.newwallet.presentation.core.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.zalvovik.newwallet.domain.model.DialogRequest
import ru.zalvovik.newwallet.feature.digitalcard.common.dialog.ConfirmDialog
import ru.zalvovik.newwallet.feature.digitalcard.common.dialog.ConfirmDialog.StatementConfirmEmailDialogRequest
import ru.zalvovik.newwallet.feature.digitalcard.common.dialog.DocumentDialog
import ru.zalvovik.newwallet.feature.digitalcard.common.dialog.DocumentDialog.SendStatementDialogRequest
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.BlockCardDialog
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.BlockCardDialog.BlockedCardDialogRequest
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.ExitConfirmDialog
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.ExitConfirmDialog.UnblockedCardDialogRequest
import ru.zalvovik.newwallet.presentation.core.dialog.remove.RemoveDialog
import ru.zalvovik.newwallet.presentation.core.dialog.remove.RemoveDialog.RemoveDialogMarker

/**
 * The request properties are var so a caller can assign the request for the next dialog on a
 * factory already installed on the FragmentManager.
 */
class DialogFragmentFactory(
    var dialogRequest: DialogRequest? = null,
    removeDialogMarker: RemoveDialogMarker? = null,
    var blockedCardRequest: BlockedCardDialogRequest? = null,
    var unblockedCardRequest: UnblockedCardDialogRequest? = null,
    var statementConfirmRequest: StatementConfirmEmailDialogRequest? = null,
    var sendStatementRequest: SendStatementDialogRequest? = null,
) : FragmentFactory() {

    /**
     * The class name is compared with the Class.getName string of each dialog. For example, the
     * name of BlockCardDialog yields BlockCardDialog(blockedCardRequest), and an unknown name goes
     * to super.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            // A null request fails fast with a message naming the missing property, instead of
            // building the dialog without its data.
            AlertDialogFragment::class.java.name -> AlertDialogFragment(dialogRequest ?: throw NullPointerException("DialogRequest can't be null"))
            RemoveDialog::class.java.name -> throw NullPointerException("WarningRemoveDialogRequest can't be null")
            BlockCardDialog::class.java.name -> BlockCardDialog(blockedCardRequest ?: throw NullPointerException("BlockedCardDialogRequest can't be null"))
            ExitConfirmDialog::class.java.name -> ExitConfirmDialog(unblockedCardRequest ?: throw NullPointerException("UnblockedCardDialogRequest can't be null"))
            ConfirmDialog::class.java.name -> ConfirmDialog(statementConfirmRequest ?: throw NullPointerException("StatementConfirmEmailDialogRequest can't be null"))
            DocumentDialog::class.java.name -> DocumentDialog(sendStatementRequest ?: throw NullPointerException("SendStatementDialogRequest can't be null"))
            else -> super.instantiate(classLoader, className)
        }
    }
}
