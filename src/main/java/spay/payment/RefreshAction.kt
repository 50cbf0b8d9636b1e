package spay.payment

/**
 * Lets the refresh be passed wherever a () -> Unit callback is expected.
 */
class RefreshAction(private val owner: RedirectState) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    private fun refresh() {
        // The value is read and not used
        owner.lifecycleState
    }
}
