/*
 * Full-screen viewer for a chat attachment, opened with the ChatAttachmentParams that newInstance
 * puts into the arguments. On view creation it hides both viewers. Then, by attachment type, it
 * either loads an image into the photo view with Glide or opens the URL in a WebView whose page
 * title fills the toolbar. The toolbar's right icon asks the view model to load the image or open
 * the URL. renderState shows a file-processing spinner, or on error a toast followed by back
 * navigation.
 */
package ru.zalvovik.newwallet.presentation.chat

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.Layout2 as Layout
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.databinding.FileViewerBinding as FragmentChatAttachmentViewBinding
import ru.zalvovik.newwallet.utils.viewBinding

class AttachmentFragment : HiltChatFragment<ChatAttachmentViewModel, ChatAttachmentState>() {

    // Reads the required attachment params from the fragment arguments
    private val initParams: ChatAttachmentParams by object : ReadOnlyProperty<Fragment, ChatAttachmentParams> {
        // Runs on every read of initParams, so the bundle is parsed again each time; if there is
        // no arguments bundle at all, requireArguments fails first.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): ChatAttachmentParams {
            val arguments = thisRef.requireArguments()
            // API 33 and above use the class-typed lookup, and older versions fall back to the
            // deprecated untyped one.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(CHAT_DOCUMENT_URL_PARAMS_KEY, ChatAttachmentParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<ChatAttachmentParams>(CHAT_DOCUMENT_URL_PARAMS_KEY)
            }
            val error = UnsupportedOperationException(
                "Require argument ${ChatAttachmentParams::class.java} is null"
            )
            // A missing or null entry under the key ends in the UnsupportedOperationException
            // built above.
            return params ?: throw error
        }
    }

    private val binding: FragmentChatAttachmentViewBinding by viewBinding(FragmentChatAttachmentViewBinding::bind)
    override val viewModel: ChatAttachmentViewModel by viewModels()
    override val layoutResId: Int
        get() = Layout.fragment_chat_attachment_view

    /**
     * The spinner and the photo view are shown before the request starts, and both listener
     * branches hide the spinner again.
     */
    private fun showImage() {
        with(binding) {
            progressBar.isVisible = true
            changeVisibility(ChatAttachmentType.IMAGE)
            Glide.with(requireContext())
                .load(initParams.contentUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.isVisible = false
                        // Returning false lets Glide carry on and place the drawable into
                        // photoView itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.isVisible = false
                        photoView.setImageResource(DrawableIds.ic_attention)
                        // Returning true marks the failure as handled, so the attention icon set
                        // just above is what stays shown.
                        return true
                    }
                })
                .into(photoView)
        }
    }

    private fun showWebView() {
        with(binding) {
            // The WebView background takes the theme's layout colour, so it matches the screen
            // before any content paints.
            val theme = ContextCompat.getColor(requireContext(), ColorRes.layoutBackground)
            urlView.setBackgroundColor(theme)
            urlView.loadUrl(initParams.contentUrl)
            urlView.webViewClient = object : WebViewClient() {
                // Once the page is first drawn, its title becomes the toolbar title; a null title
                // leaves it empty.
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    toolbarChat.setToolbarTitle(view?.title.orEmpty())
                }
            }
            urlView.settings.javaScriptEnabled = true
            changeVisibility(initParams.type)
        }
    }

    /**
     * For IMAGE and WEBVIEW_URL this only sets that one view to VISIBLE and never hides the other,
     * so a call with the default UNKNOWN is what clears both.
     */
    private fun changeVisibility(
        type: ChatAttachmentType = ChatAttachmentType.UNKNOWN
    ) {
        with(binding) {
            when (type) {
                ChatAttachmentType.IMAGE -> photoView.visibility = View.VISIBLE
                ChatAttachmentType.UNKNOWN -> {
                    photoView.visibility = View.GONE
                    urlView.visibility = View.GONE
                }
                ChatAttachmentType.WEBVIEW_URL -> urlView.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarChat.setIconClickListener {
            viewModel.onBackPressed()
        }
        binding.toolbarChat.setRightIconListener { shareFile() }
        // Resets both viewers to GONE so that only the one chosen below becomes visible.
        changeVisibility()
        when (initParams.type) {
            ChatAttachmentType.IMAGE -> showImage()
            ChatAttachmentType.WEBVIEW_URL -> showWebView()
            else -> {
                return
            }
        }
    }

    /**
     * Images go to the view model together with a context so it can load the file, URLs go to it
     * to be opened, and other types do nothing.
     */
    private fun shareFile() {
        when (initParams.type) {
            ChatAttachmentType.IMAGE -> viewModel.loadAttachment(
                initParams.contentUrl,
                requireContext()
            )
            ChatAttachmentType.WEBVIEW_URL -> viewModel.openUrl(initParams.contentUrl)
            else -> {}
        }
    }

    override fun renderState(state: ChatAttachmentState) {
        // On error the toast is shown and the screen is left through the view model's back
        // handling.
        if (state.isError) {
            Toast.makeText(
                requireContext(),
                getText(StringResourceIds.support_chat_view_attachment_error),
                Toast.LENGTH_LONG
            ).show()
            viewModel.onBackPressed()
        }
        // Runs for every state, error or not, so the processing spinner always mirrors
        // isFileProcessing.
        binding.fileProcessingProgress.isVisible = state.isFileProcessing
    }

    companion object {
        private const val CHAT_DOCUMENT_URL_PARAMS_KEY = "CHAT_DOCUMENT_URL_PARAMS_KEY"

        /**
         * Stores params under the key that initParams reads; a fragment built any other way throws
         * on its first initParams read.
         */
        fun newInstance(params: ChatAttachmentParams) = AttachmentFragment().also {
            it.arguments = bundleOf(CHAT_DOCUMENT_URL_PARAMS_KEY to params)
        }
    }
}
