/*
 * Dialog that shows the insecure connection message, and its confirm action only dismisses it.
 * messageResId and bodyResId give the base dialog its strings, and create() returns a fresh
 * instance that takes no arguments.
 */
package ru.zalvovik.newwallet.presentation.auth.commonweb.dialogs

import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.newwallet.StringResourceIds

class InsecureConnectionDialog : BaseComposeDialogFragment() {

    override var messageResId: Int? = StringResourceIds.insecure_connection_dialog_message

    override val bodyResId: Int = StringResourceIds.insecure_connection_dialog_positive_button_title

    override val onConfirmClick: () -> Unit = { dialog?.dismiss() }

    companion object {

        fun create(): InsecureConnectionDialog {
            return InsecureConnectionDialog()
        }
    }
}
