/*
 * Hosts a Compose alert dialog inside a DialogFragment. onCreateView returns a ComposeView that
 * renders DialogContent under the theme. DialogContent then resolves the optional title, message
 * and button strings from resource ids that subclasses override. Subclasses must supply bodyResId
 * and onConfirmClick, and every other property has a default. The negative button is wired to
 * onDialogDismiss, while the dialog's dismiss request is wired to onFragmentDismiss.
 */
package ru.zalvovik.core.ui.compose.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.DialogFragment
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

abstract class BaseComposeDialogFragment : DialogFragment() {
    protected open val titleResId: Int? = null
    protected open val messageResId: Int? = null
    protected open val formatArgs: Array<String> = emptyArray()
    protected open val closeOnBackPress = false
    protected open val closeOnOutsideClick = false
    protected open val actionResId: Int? = null
    /**
     * By default this dismisses only the underlying Dialog, and does nothing while no dialog
     * exists. onFragmentDismiss instead calls DialogFragment.dismiss on the fragment itself.
     */
    protected open val onDialogDismiss: () -> Unit = { dialog?.dismiss() }
    protected open val onFragmentDismiss: () -> Unit = { dismiss() }

    abstract val onConfirmClick: () -> Unit

    @get:StringRes
    abstract val bodyResId: Int

    /**
     * Subclasses may override this getter. By default it reads the mutable dialogProperties field,
     * so assigning that field before composition changes what DialogContent uses.
     */
    protected open val dialogPropertiesValue: DialogProperties
        get() = dialogProperties

    protected var dialogProperties: DialogProperties = DialogProperties()

    @Composable
    protected open fun DialogContent() {
        val title = getStringResourceOrNull(titleResId)

        val message = getStringResourceOrNull(messageResId, formatArgs)

        // bodyResId is required, so it is resolved directly rather than through the null-tolerant
        // helper. It becomes the positive button text, while actionResId becomes the negative one.
        val body = stringResource(bodyResId)

        val action = getStringResourceOrNull(actionResId)

        // Only securePolicy and usePlatformDefaultWidth are taken from these properties. The
        // back-press and outside-click flags always come from closeOnBackPress and
        // closeOnOutsideClick, which both default to false.
        val properties = this.dialogPropertiesValue
        defaultAlertDialog(
            title = title,
            message = message,
            positiveButtonText = body,
            negativeButtonText = action,
            onPositiveClick = onConfirmClick,
            positiveButtonEnabled = true,
            onNegativeClick = onDialogDismiss,
            negativeButtonEnabled = true,
            onDismissRequest = onFragmentDismiss,
            properties = DialogProperties(
                dismissOnBackPress = closeOnBackPress,
                dismissOnClickOutside = closeOnOutsideClick,
                securePolicy = properties.securePolicy,
                usePlatformDefaultWidth = properties.usePlatformDefaultWidth,
            ),
        )
    }

    @Suppress("SpreadOperator")
    @Composable
    private fun getStringResourceOrNull(
        @StringRes resId: Int?,
        args: Array<String> = emptyArray(),
    ): String? {
        // A null id yields null, so that text is simply absent. Otherwise args are spread as
        // format arguments, and only the message passes any.
        return resId?.let {
            stringResource(id = it, *args)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ZalvovikTheme(false) {
                    DialogContent()
                }
            }
        }
    }
}
