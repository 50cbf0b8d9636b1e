/*
 * Hosts a WebView that loads the URL from CommonWebState, sends a custom user agent and copies
 * each page title into the toolbar. Requests to one upload endpoint are intercepted on the
 * WebView's background thread, where a blocking probe through a certificate-pinned OkHttp client
 * decides whether the exit dialog is requested and an empty page returned. Camera requests from
 * the page are bridged to the Android runtime permission. At most one WebView PermissionRequest
 * waits in pendingPermissionRequest until the launcher result, a cancel or onDestroyView settles
 * it. The fragment arguments supply CommonWebInfoParams, which feed the view model's assisted
 * factory.
 */
package ru.zalvovik.newwallet.presentation.auth.commonweb

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.Lazy
import dagger.hilt.android.lifecycle.withCreationCallback
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.zalvovik.features.web.api.CommonWebInfoParams
import ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.ChangePhoneBinding as FragmentCommonWebViewBinding
import ru.zalvovik.newwallet.utils.FragmentBindings
import timber.log.Timber

class CommonWebFragment : HiltCommonWebFragment<CommonWebViewModel, CommonWebState>() {

    /**
     * Wrapped in Lazy so the pinner is built only when okHttpClient is first used, on the first
     * intercepted upload request.
     */
    @Inject
    lateinit var certificatePinner: Lazy<CertificatePinner>

    @Inject
    lateinit var crashLogger: CrashLogger

    /**
     * Built once, on the first probe; the 3-second connect, write and read limits cap how long
     * hasNetworkError can block the WebView's request thread.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(3L, TimeUnit.SECONDS)
            .writeTimeout(3L, TimeUnit.SECONDS)
            .readTimeout(3L, TimeUnit.SECONDS)
            .certificatePinner(certificatePinner.get())
            .build()
    }

    private val userAgent: String by lazy { createUserAgent() }

    /**
     * One shared zero-length HTML response, returned for every intercepted upload request.
     */
    private val emptyResponse by lazy { createEmptyResponse() }
    /**
     * Read from the fragment arguments through ArgumentDelegate on each access; newInstance is
     * what puts those arguments in place.
     */
    private val initParams: CommonWebInfoParams by ArgumentDelegate(CHANGE_PHONE_PARAMS, null)
    /**
     * The single WebView camera request waiting for a runtime permission result; a newer request
     * replaces it only after the older one is denied.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handlePermissionResult(isGranted)
        }

    /**
     * The creation callback passes initParams to the factory, so the arguments must already be set
     * when the view model is first accessed.
     */
    override val viewModel: CommonWebViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CommonWebViewModel.CommonWebViewModelFactory> { factory ->
                factory.create(initParams)
            }
        }
    )

    private val binding by FragmentBindings.createBinding(this, FragmentCommonWebViewBinding::bind)


    companion object {
        // The bundle built here is what ArgumentDelegate reads back under CHANGE_PHONE_PARAMS.
        fun newInstance(params: CommonWebInfoParams): CommonWebFragment {
            return CommonWebFragment().apply {
                arguments = bundleOf(CHANGE_PHONE_PARAMS to params)
            }
        }

        private const val CHANGE_PHONE_PARAMS = "CHANGE_PHONE_PARAMS"
    }

    override fun renderState(state: CommonWebState) {
        // Every call triggers a fresh load of state.url in the WebView.
        binding.changePhoneWeb.loadUrl(state.url)
    }

    override val layoutResId: Int get() = R.layout.fragment_common_web_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.changePhoneWeb.apply {
            val color = ContextCompat.getColor(requireContext(), R.color.layoutBackground)
            setBackgroundColor(color)
            settings.apply {
                // The hosted page needs JavaScript; the user agent is computed lazily on this
                // first access.
                javaScriptEnabled = true
                userAgentString = this@CommonWebFragment.userAgent
            }
        }
        binding.changePhoneToolbar.setIconClickListener { viewModel.onBackPressed() }
        binding.changePhoneWeb.webViewClient = object : WebViewClient() {

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // The title is read once the new page's content becomes visible; a null WebView
                // gives an empty title.
                binding.changePhoneToolbar.setToolbarTitle(view?.title.orEmpty())
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // A null request turns into the text "null", which never matches the endpoint.
                val uri = request?.url.toString()
                // WebView calls this off the main thread, which is why the blocking probe can run
                // here. When hasNetworkError returns false, the upload gets the empty response and
                // the exit dialog is requested.
                if (uri == "https://eid.wallet.example/api/v1/applications/upload" && !hasNetworkError()) {
                    viewModel.showExitDialog()
                    return emptyResponse
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
        binding.changePhoneWeb.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                request?.let { handlePermissionRequest(it) }
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                request?.let { handlePermissionCancel(it) }
                super.onPermissionRequestCanceled(request)
            }
        }
    }

    override fun onDestroyView() {
        // runCatching stops an exception from deny from breaking view teardown; the reference is
        // dropped either way.
        runCatching {
            pendingPermissionRequest?.deny()
        }
        pendingPermissionRequest = null
        super.onDestroyView()
    }

    private fun createEmptyResponse() = WebResourceResponse(
        "text/html",
        "utf-8",
        ByteArrayInputStream(ByteArray(0))
    )

    @Suppress("SwallowedException")
    private fun createUserAgent(): String {
        // Starts empty so that every failed lookup still yields a string; with nothing found, the
        // result is the app token with a leading space.
        var defaultUserAgent = ""
        try {
            // Used only as a presence probe: if the class can't be loaded, the catch falls back to
            // the http.agent system property.
            Class.forName("android.webkit.PacProcessor")
            // With no current WebView package, the system property is used instead of WebSettings;
            // a null from either source keeps the empty default.
            defaultUserAgent = when (WebView.getCurrentWebViewPackage()) {
                null -> System.getProperty("http.agent")
                else -> WebSettings.getDefaultUserAgent(context)
            } ?: defaultUserAgent
        } catch (ex: ClassNotFoundException) {
            Timber.d(ex)
            defaultUserAgent = System.getProperty("http.agent") ?: defaultUserAgent
        }
        // The fixed app token is appended after a single space; for example, a default agent D
        // gives "D" followed by a space and the token.
        return "$defaultUserAgent MobileCard/2.42.2"
    }

    private fun handlePermissionRequest(request: PermissionRequest) {
        // A null resource list is treated as empty and is therefore denied just below.
        val resources = request.resources.orEmpty()
        // A request without video capture is refused outright, whatever other resources it asks
        // for.
        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE !in resources) {
            request.deny()
            return
        }
        // When camera permission is already held, only video capture is granted, even if audio was
        // also requested.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            return
        }
        // Any older pending request is denied before it is replaced, so at most one is ever
        // waiting.
        runCatching {
            pendingPermissionRequest?.deny()
        }
        pendingPermissionRequest = request
        // If the view isn't ready, the launch is skipped and logged, but the request stays pending
        // until a later result, a cancel or onDestroyView denies it.
        if (isViewReady()) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            crashLogger.recordException(IllegalStateException("Can't launch camera permission request"))
        }
    }

    private fun handlePermissionCancel(request: PermissionRequest) {
        // Only the matching pending request is cleared; a cancel for any other request is ignored.
        if (request == pendingPermissionRequest) {
            pendingPermissionRequest = null
        }
    }

    private fun handlePermissionResult(isGranted: Boolean) {
        pendingPermissionRequest?.apply {
            if (isGranted) {
                // Example: resources holding video and audio capture yield an array with video
                // capture alone; if nothing remains, the request is denied.
                val requestResources = resources
                    ?.filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }
                    ?.toTypedArray()
                    .orEmpty()
                if (requestResources.isEmpty()) {
                    deny()
                } else {
                    grant(requestResources)
                }
            } else {
                deny()
            }
        }
        // Cleared after every result, so a late result cannot act on the same request twice.
        pendingPermissionRequest = null
    }

    // Returns false only when the TLS handshake or certificate check fails; any other result counts as true
    @Suppress("SwallowedException")
    private fun hasNetworkError(): Boolean {
        return try {
            // Runs a blocking call through the pinned client and closes the response at once; the
            // HTTP status plays no part, only whether the TLS checks pass.
            val request = Request.Builder()
                .url("https://proapi.wallet.example/profile-api/v1/system/options")
                .build()
            okHttpClient.newCall(request).execute().close()
            true
        } catch (ex: SSLPeerUnverifiedException) {
            false
        } catch (ex: SSLHandshakeException) {
            false
        } catch (ex: IOException) {
            // The two SSL catches must stay ahead of this one because both exception types extend
            // IOException.
            true
        }
    }

    /**
     * Guards the permission launch: the fragment must be attached, have a view and be at least
     * CREATED.
     */
    private fun isViewReady(): Boolean =
        isAdded && view != null && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

    /**
     * Reads the Parcelable with the typed getParcelable on Android 13 and later, and with the
     * deprecated untyped call before that.
     */
    private class ArgumentDelegate(
        private val key: String,
        private val default: CommonWebInfoParams?
    ) : ReadOnlyProperty<Fragment, CommonWebInfoParams> {

        @Suppress("DEPRECATION")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): CommonWebInfoParams {
            val arguments = thisRef.requireArguments()
            val value = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                true -> arguments.getParcelable(key, CommonWebInfoParams::class.java)
                else -> arguments.getParcelable<CommonWebInfoParams>(key)
            }
            // Here the default is null, so a missing value throws UnsupportedOperationException;
            // requireArguments itself throws when no bundle was set.
            return value ?: default ?: throw UnsupportedOperationException("Require argument ${CommonWebInfoParams::class.java} is null")
        }
    }

}
