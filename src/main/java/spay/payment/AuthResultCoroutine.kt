/*
 * Runs the fragment's authProcessor over items, with the host activity cast to RedirectActivity,
 * and passes the returned flag to onAuthResult on bindListeners().
 */
package spay.payment

import spay.sdk.RedirectActivity

class AuthResultCoroutine(
    private val fragment: LogsFragment,
    private val items: List<*>,
) {

    suspend fun run() {
        val authFlag = fragment.authProcessor!!.process(
            items = items,
            activity = fragment.requireActivity() as RedirectActivity,
        )

        fragment.bindListeners().onAuthResult(authResult = authFlag)
    }
}
