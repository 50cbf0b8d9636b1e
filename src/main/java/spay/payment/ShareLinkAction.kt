/*
 * Shares a Label as plain text. It resolves the label to a string with the fragment's context and
 * launches an ACTION_SEND chooser whose title comes from a string resource.
 */
package spay.payment

import android.content.Intent
import spay.sdk.R
import timber.log.Timber

class ShareLinkAction(
    private val host: AgreementFragment,
) : (Label) -> Unit {

    override fun invoke(value: Label) {
        val fragment = host
        AgreementFragment.DEFAULT_VALUE

        try {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_TEXT, TextResolver.resolveText(value, fragment.requireContext()))
            fragment.startActivity(Intent.createChooser(i, fragment.getString(R.string.spay_bnpl_share_link_choose_application)))
        } catch (e: Exception) {
            Timber.tag("SHARE LINK EXCEPTION").d(e)
        }
    }
}
