/*
 * A null URI shows the progress bar and posts a delayed event; any other URI is saved on the
 * fragment and loaded into the web view.
 */
package spay.payment

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class UriResultHandler(private val fragment: WebFragment) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) {
            // Throws MissingViewException when the fragment has no binding.
            val binding = fragment.binding ?: throw MissingViewException
            val viewBinding = binding as WebFragmentBinding
            viewBinding.webView.visibility = View.GONE
            viewBinding.progressBar.visibility = View.VISIBLE
            // Launched in lifecycleScope, so it is cancelled when the fragment's lifecycle is
            // destroyed.
            fragment.lifecycleScope.launch(block = DelayedEventPost(fragment, null))
        } else {
            val s = uri.toString()
            fragment.url = s
            val binding = fragment.binding ?: throw MissingViewException
            val viewBinding = binding as WebFragmentBinding
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.webView.visibility = View.VISIBLE
            val webView = viewBinding.webView
            val context: Context = fragment.requireContext()
            // The client is installed before loadUrl so that it handles this first load.
            webView.webViewClient = WebFragmentWebViewClient(viewBinding, fragment, context)
            viewBinding.webView.loadUrl(s)
        }
    }
}
