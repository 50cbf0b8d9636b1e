/*
 * Wraps a bottom sheet as a no-argument callback that dismisses it.
 */
package spay.payment

class DialogDismissAction(
    private val dialog: BaseBottomSheetFragment,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
