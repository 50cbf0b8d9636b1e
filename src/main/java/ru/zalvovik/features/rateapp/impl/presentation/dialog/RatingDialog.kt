/*
 * Shows a fixed-text dialog whose title, message and body all come from constant string resources;
 * instances are made through create().
 */
package ru.zalvovik.features.rateapp.impl.presentation.dialog

import ru.zalvovik.features.rateapp.impl.RatingStringIds

internal class RatingDialog : HiltInjectedDialogFragment() {

    companion object {

        fun create(): RatingDialog = RatingDialog()
    }

    override val titleResId: Int? =
        RatingStringIds.rating_dialog_not_find_activity_title

    override val messageResId: Int? =
        RatingStringIds.rating_dialog_not_find_activity_email_message

    override val bodyResId: Int =
        RatingStringIds.rating_grade_dialog_positive_button_title

    /**
     * Confirming only closes the dialog.
     */
    override val onConfirmClick: () -> Unit = { dismiss() }

}
