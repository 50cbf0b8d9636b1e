/*
 * Opens a Uri with an ACTION_VIEW intent started from the fragment's activity.
 */
package spay.payment

import android.content.Intent
import android.net.Uri

internal class OpenUrlFunction(
    private val fragment: CheckoutFragment,
) : (Uri) -> Unit {

    override fun invoke(url: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, url)
        // requireActivity throws if the fragment is detached, and startActivity throws if no app
        // handles the intent.
        fragment.requireActivity().startActivity(intent)
    }
}
