/*
 * Asks the user to confirm leaving with unsaved changes. The caller passes a ShowSource saying
 * what triggered the dialog. On continue, the result is posted under that source's own key, with
 * the source itself in the bundle, so the host can resume the interrupted action. Cancel posts
 * nothing.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.Style
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.withArguments

class UnsavedChangesDialog : DialogFragment() {

    /**
     * No default is given, so reading this without the argument throws; it is read only on the
     * continue click.
     */
    private val showSource: UnsavedChangesDialog.ShowSource by ShowSourceDelegate(SHOW_SOURCE_KEY)

    companion object {

        private const val SHOW_SOURCE_KEY = "SHOW_SOURCE_KEY"

        fun newInstance(showSourceParam: UnsavedChangesDialog.ShowSource) =
            UnsavedChangesDialog().withArguments(
                SHOW_SOURCE_KEY to showSourceParam,
            )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), Style.AlertDialogTheme)
            .setTitle(StringResourceIds.unsaved_changes_dialog_title)
            .setMessage(StringResourceIds.unsaved_changes_dialog_description)
            .setPositiveButton(StringResourceIds.unsaved_changes_dialog_continue) { dialogInterface, _ ->
                setFragmentResult(
                    requestKey = showSource.fragmentResultKey,
                    result = bundleOf(SHOW_SOURCE_KEY to showSource)
                )
                dialogInterface.dismiss()
            }
            .setNegativeButton(StringResourceIds.unsaved_changes_dialog_cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
    }

    /**
     * Each trigger carries a distinct result key, letting the host register one listener per
     * trigger.
     */
    sealed class ShowSource(val fragmentResultKey: String) : Parcelable {

        @Parcelize
        object BackNavigation : ShowSource("UNSAVED_CHANGES_ON_GO_BACK_RESULT_KEY")

        /**
         * Link carries the clicked target back inside the result bundle.
         */
        @Parcelize
        class Link(val clickableType: ClickableType) :
            ShowSource("UNSAVED_CHANGES_ON_LINK_NAVIGATION_RESULT_KEY")

        @Parcelize
        object PullToRefresh : ShowSource("UNSAVED_CHANGES_ON_REFRESH_RESULT_KEY")
    }
}
