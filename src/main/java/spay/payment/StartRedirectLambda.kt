/*
 * Starts RedirectActivity through an ACTION_VIEW intent that carries a fixed payment URI.
 */
package spay.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import spay.sdk.RedirectActivity

class StartRedirectLambda(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(url: String) {
        // Naming both the URI and the component makes the intent explicit, so only
        // RedirectActivity receives it.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("spaysdk://payment"),
            context,
            RedirectActivity::class.java,
        )
        IntentHolder(intent)
        context.startActivity(intent)
    }
}
