/*
 * Shows a terms text handed in as a fragment argument, using a web view for HTML and a scrollable
 * text view otherwise. newInstance puts the string into the arguments bundle, and onViewCreated
 * reads it back, hides the container not in use and fills the other one. Links tapped in the
 * plain-text branch go to the view model, which a local factory builds from repositories on
 * componentRoot.
 */
package ru.fendatia.cbr.internal.presentation.dialogs.bottomsheet

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.fendatia.cbr.R
import ru.fendatia.cbr.internal.core.common.ActivityLauncher
import ru.fendatia.cbr.internal.core.common.HtmlChecker
import ru.fendatia.cbr.internal.core.makeLinksClickable
import ru.fendatia.cbr.internal.core.presentation.BaseMviFragment
import ru.fendatia.cbr.internal.core.presentation.base.BaseState
import ru.fendatia.cbr.internal.core.presentation.helper.AnalyticsHelper

internal class TermsAndConditionsSheet : BaseMviFragment<BaseState, TermsViewModel>() {
    /**
     * The factory runs only when viewModel is first accessed, so componentRoot is read at that
     * point rather than when the fragment is constructed.
     */
    override val viewModel by viewModels<TermsViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val config = this@TermsAndConditionsSheet.componentRoot
                return TermsViewModel(
                    config.commonRepository,
                    config.dataRepository
                ) as T
            }
        }
    }

    override val pageType: String = "TYPE_UNKNOWN"

    override val layoutId = R.layout.cbr_fragment_terms_and_conditions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val text: TextView = view.findViewById(R.id.cbr_text)
        val webView: WebView = view.findViewById(R.id.cbr_webview)
        val content: NestedScrollView = view.findViewById(R.id.cbr_content)
        val webContent: NestedScrollView = view.findViewById(R.id.cbr_web_content)

        // With no argument, neither container is hidden or filled, yet the tracking call below
        // still runs.
        arguments?.getString(ARGS_DATA)?.let {
            // HTML goes to the web view, anything else is shown as text with clickable links
            if (HtmlChecker.isHtml(it)) {
                content.visibility = View.GONE
                // A null base URL with an explicit MIME type and encoding makes the web view
                // render the string itself as a UTF-8 HTML page.
                webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            } else {
                webContent.visibility = View.GONE
                text.text = ActivityLauncher.toSpannedText(it, requireContext())
                text.makeLinksClickable { link ->
                    viewModel.onLinkClicked(link)
                }
            }
        }

        AnalyticsHelper.track()
    }

    companion object Factory {
        private const val ARGS_DATA = "ARGS_DATA"

        /**
         * The text travels in the arguments bundle, which the framework keeps when it re-creates
         * the fragment.
         */
        fun newInstance(data: String): TermsAndConditionsSheet {
            val termsAndConditionsSheet = TermsAndConditionsSheet()

            val bundle = Bundle()
            bundle.putString(ARGS_DATA, data)
            termsAndConditionsSheet.arguments = bundle

            return termsAndConditionsSheet
        }
    }
}
