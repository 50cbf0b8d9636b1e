/*
 * When invoked, finishes the fragment's host activity, and does nothing if there is no activity.
 */
package spay.payment

internal class FinishActivityAction(
    private val fragment: BaseBottomSheetFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
