package spay.payment

import android.net.Uri
import spay.sdk.RedirectActivity

class DeepLinkHandlerAction(
    private val uri: Uri,
    private val handler: TransactionError,
    private val activity: RedirectActivity
) : () -> Unit {

    override fun invoke() {
        val uriString = uri.toString()

        when {
            // Only URIs passing this payment-scheme check reach the redirect handler; others are
            // ignored.
            uriString.d0("spaysdk://payment", true) -> {
                activity.redirectHandler.onDeeplink(uri)
            }
        }
    }
}
