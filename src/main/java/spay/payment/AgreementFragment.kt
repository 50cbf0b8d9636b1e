/*
 * Shows an agreement screen: a header with share and return buttons above a WebView, driven by a
 * view model. The base fragment fixes the order of the steps. initDependencies fills the error
 * mapper at attach, and inflateBinding and setupViews run in onCreateView. After that,
 * setupAfterInflate sizes the content, installs click listeners and configures the WebView. Three
 * coroutines started in setupViews follow the view model's flows. Clicks and start/stop callbacks
 * send events back through onEvent.
 */
package spay.payment

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import spay.sdk.R

class AgreementFragment : BaseMvvmFragment<ShareBnplViewModel, AgreementBinding>() {

    /**
     * Set in setupAfterInflate from the view model itself; being lateinit, reading it before then
     * throws.
     */
    lateinit var urlProcessor: UrlProcessInterface

    /**
     * Checks each required child in turn and updates id before each lookup, so when one is absent
     * the exception names that view. For example, a missing title leaves id at spay_slba_tv_title.
     * The root is cast to ConstraintLayout only after the share icon and header container are
     * found. The header container and return label are checked for presence but not passed to the
     * binding.
     */
    override fun inflateBinding(): AgreementBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_bnpl_agreement, null, false)
        var id = R.id.spay_slba_apiv_share_icon
        val shareIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (shareIcon != null) {
            id = R.id.spay_slba_fl_header_container
            if (ViewBindings.findChildViewById<FrameLayout>(view, id) != null) {
                val root = view as ConstraintLayout
                id = R.id.spay_slba_tv_btn_return_label
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                    id = R.id.spay_slba_tv_title
                    val title = ViewBindings.findChildViewById<TextView>(view, id)
                    if (title != null) {
                        id = R.id.spay_slba_сv_btn_return
                        val returnButton = ViewBindings.findChildViewById<CardView>(view, id)
                        if (returnButton != null) {
                            id = R.id.spay_slba_wv_content
                            val webView = ViewBindings.findChildViewById<WebView>(view, id)
                            if (webView != null) {
                                return AgreementBinding(root, shareIcon, root, title, returnButton, webView)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getViewModelClass() = ShareBnplViewModel::class.java

    /**
     * Requires the binding from onCreateView. It is called from setupAfterInflate and again from
     * the base onViewCreated, and each call replaces the same two listeners.
     */
    override fun bindListeners() {
        val binding = this.binding ?: throw BindingErrors.notInflated
        binding.shareIcon.setOnClickListener { onShareClick(it) }
        binding.returnButton.setOnClickListener { onReturnClick(it) }
    }

    /**
     * Runs from the base onAttach, before onCreate; when no SDK holder is registered the mapper is
     * left unset.
     */
    override fun initDependencies() {
        SdkRegistry.sdkHolder?.let { holder ->
            paymentErrorMapper = holder.core.settings
        }
    }

    /**
     * Runs inside onCreateView, so the view model from onCreate already exists. Each of the three
     * flows gets its own coroutine in the fragment's lifecycleScope, with STARTED as the minimum
     * state.
     */
    override fun setupViews() {
        val minState = Lifecycle.State.STARTED
        with(lifecycleScope) {
            val shareLinkFlow = kotlinx.coroutines.flow.i.A(viewModel.shareLinkFlow)
            launch {
                SummaryPurchaseUseCase(this@AgreementFragment, minState, shareLinkFlow, null, this@AgreementFragment).invoke()
            }
            val readOnlyFlow = kotlinx.coroutines.flow.i.A(viewModel.shareLinkFlowReadOnly)
            launch {
                ReadOnlyShareFlowCoroutine(this@AgreementFragment, minState, readOnlyFlow, null, this@AgreementFragment).invoke()
            }
            val stateFlow = kotlinx.coroutines.flow.i.A(viewModel.stateFlow)
            launch {
                StateFlowCoroutine(this@AgreementFragment, minState, stateFlow, null, this@AgreementFragment).invoke()
            }
        }
    }

    /**
     * Throws before any view setup if the view model does not implement UrlProcessInterface.
     */
    override fun setupAfterInflate() {
        urlProcessor = viewModel as? UrlProcessInterface
            ?: throw IllegalStateException("AgreementFragmentViewModel must implement UrlProcessInterface!")

        with(this.binding ?: throw BindingErrors.notInflated) {
            // Leaves room for the return button: on a 2400 px display with a 96 px margin
            // dimension, the container gets 2304 px.
            contentContainer.layoutParams.height = requireContext().resources.displayMetrics.heightPixels -
                    resources.getDimensionPixelSize(R.dimen.spay_bnpl_return_btn_bottom_margin)
        }
        bindListeners()
        with((this.binding ?: throw BindingErrors.notInflated).webView) {
            settings.apply {
                javaScriptEnabled = false
                allowFileAccess = false
            }
            // Page navigation callbacks go to RedirectWebViewClient2, which receives this
            // fragment.
            webViewClient = RedirectWebViewClient2(this@AgreementFragment)
            webChromeClient = WebChromeClient()
        }
    }

    override fun onStart() {
        super.onStart()
        // super dispatches the base start event first, so the view model sees it before
        // ShareBnplStart.
        viewModel.onEvent(ShareBnplStart)
    }

    override fun onStop() {
        super.onStop()
        // Same ordering as onStart: the base stop event precedes ShareBnplStop.
        viewModel.onEvent(ShareBnplStop)
    }

    private fun onShareClick(view: View) {
        viewModel.onEvent(ShareIconClicked)
    }

    private fun onReturnClick(view: View) {
        viewModel.onEvent(IdleState)
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
