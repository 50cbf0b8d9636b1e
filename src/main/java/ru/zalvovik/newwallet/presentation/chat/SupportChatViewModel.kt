package ru.zalvovik.newwallet.presentation.chat

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.g0
import androidx.lifecycle.j0
import ru.zalvovik.chat.lifecycle.ChatEvent
import ru.zalvovik.chat.lifecycle.ChatLifecycle
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.network.api.model.ApiException2
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.PushProvider
import ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.data.analytics.webim.ChatAnalytics
import ru.zalvovik.newwallet.data.model.chat.ChatConfig
import ru.zalvovik.newwallet.domain.webim.WebimRepository
import ru.zalvovik.newwallet.feature.ratechatoperator.RateChatOperatorScreen
import ru.zalvovik.newwallet.feature.ratechatoperator.RateChatState
import ru.zalvovik.newwallet.presentation.chat.infodialog.InfoDialogScreen
import ru.zalvovik.newwallet.presentation.chat.utils.ChatConnectionListener
import ru.zalvovik.newwallet.presentation.chat.utils.WebimChatFactory
import ru.zalvovik.newwallet.utils.MimeType
import ru.zalvovik.newwallet.utils.MimeTypeUtils
import ru.zalvovik.newwallet.utils.SingleLiveEvent
import ru.zalvovik.newwallet.utils.extensions.copyToAttachmentFile
import ru.zalvovik.newwallet.utils.extensions.toAttachmentFile
import ru.zalvovik.newwallet.utils.extensions.toImageAttachmentFile
import ru.zalvovik.push.domain.PushDomainRepository
import ru.zalvovik.remoteconfig.api.RemoteConfig
import ru.zalvovik.wallet.crashlytics.CrashReporter
import ru.webim.android.sdk.c
import ru.webim.android.sdk.d
import ru.webim.android.sdk.e
import ru.webim.android.sdk.f
import ru.webim.android.sdk.g
import ru.webim.android.sdk.h
import ru.webim.android.sdk.k
import ru.webim.android.sdk.l
import ru.webim.android.sdk.p
import java.io.File
import java.io.FileNotFoundException
import java.net.URLConnection
import java.util.concurrent.TimeUnit

class SupportChatViewModel(
    router: MainRouter,
    private val resourceProvider: ResourceProvider,
    private val activityAssistant: ActivityMessenger,
    private val chatWebimChatInteractor: WebimRepository,
    private val pushInteractor: PushDomainRepository,
    private val analytics: ChatAnalytics,
    private val assistant: ChatLifecycle,
    private val crashLogger: CrashLogger,
    private val remoteConfigManager: RemoteConfig
) : BaseViewModel2<ChatState>(ChatState(), router, activityAssistant) {

    private var currentAttachment: ChatAttachmentSource? = null

    @Volatile
    private var webimSession: p? = null
    private var messageTracker: f? = null

    /**
     * messageSubject is declared below this object. That works because a is only called after the
     * logger is handed to the session builder in setChatClient, when construction has finished.
     */
    private val webimLogger = object : g {
        override fun a(error: l<*>) {
            timber.log.Timber.d("webim_logger onNotFatalError ${error.b()} ${error.a()}")
            messageSubject.onNext(error)
        }
    }

    private val messageSubject: io.reactivex.subjects.b<l<*>> = io.reactivex.subjects.b.G()
    private val ratingState = j0<RateChatState>()
    val ratingStateLiveData: g0<RateChatState> = ratingState
    private val attachmentState = SingleLiveEvent<ChatAttachmentSource>()
    val attachmentStateLiveData: g0<ChatAttachmentSource> = attachmentState
    private var operatorId: h.a? = null

    // Remembers the id of the current operator so the chat can be rated later.
    private val streamStateListener = e.d { _, newOperator ->
        newOperator?.id?.let { operatorId = it }
    }

    // Opens the operator rating once the operator has closed the chat.
    private val dialogStateListener = e.c { oldState, newState ->
        if (oldState != e.b.UNKNOWN && newState == e.b.CLOSED_BY_OPERATOR) {
            attachmentState.call()
            ratingState.n(RateChatState.INITIAL)
            forward(RateChatOperatorScreen)
        }
    }

    init {
        activityAssistant.showInAppMessage("support_screen_open")
        analytics.logChatView()
    }

    /**
     * Shows the no-internet message for non-fatal Webim errors
     * unless the chat is already in the error state.
     */
    private fun setConnectionErrorHandler() {
        io.reactivex.rxkotlin.a.a(
            messageSubject.C(20000L, TimeUnit.MILLISECONDS)
                .w {
                    // Suppressed while the error state is shown, so the user doesn't get the
                    // no-internet message on top of it.
                    if (!currentState().isErrorState) {
                        activityAssistant.showSuccessMessage(StringResourceIds.no_internet)
                    }
                },
            disposables
        )
    }

    /**
     * If no session exists yet, messageTracker becomes null and loadMoreMessages does nothing.
     */
    fun setMessageListener(listener: d) {
        webimSession?.stream?.e { oldState, newState ->
            timber.log.Timber.d("webim_logger old $oldState, new $newState")
        }
        messageTracker = webimSession?.stream?.a(listener)
        // Clears progress and error state whenever this callback fires.
        messageTracker?.a {
            timber.log.Timber.d("webim_logger setMessagesSyncedListener")
            updateState { copy(inProgress = false, isErrorState = false) }
        }
    }

    private fun showConnectionError(ex: ApiException2) {
        activityAssistant.showProfileApiError(ex.error)
        updateState { copy(isErrorState = true) }
    }

    private fun showUnsupportedFileError() {
        activityAssistant.showSuccessMessage(
            message = StringResourceIds.support_chat_upload_unsupported_file_error_message,
            title = StringResourceIds.support_chat_upload_unsupported_file_error_title,
            isDialog = true
        )
    }

    fun sendKeyboardButton(
        serverSideId: String,
        buttonId: String,
        buttonText: String,
        onSent: () -> Unit
    ) {
        // With no session this returns silently, and onSent is never called.
        val stream = webimSession?.stream ?: return

        stream.i(
            serverSideId,
            buttonId,
            object : e.l {
                override fun a(
                    messageId: c.c,
                    error: l<*>
                ) {
                    activityAssistant.showSuccessMessage(
                        StringResourceIds.message_error
                    )
                }
                override fun b(messageId: c.c) {
                    analytics.logBotButtonTap(buttonText)
                    onSent()
                }
            }
        )
    }

    fun closeChat() {
        // Errors while closing are reported, not rethrown, so the caller carries on.
        try {
            webimSession?.stream
                ?.b()
        } catch (error: Throwable) {
            CrashReporter.INSTANCE.recordException(error)
        }
    }

    fun sendAttachment(
        attachmentRes: ChatAttachmentSource,
        context: Context
    ) {
        // Kept so retryAttachment can resend the same source after a failure.
        currentAttachment = attachmentRes
        updateState { copy(isFileProcessing = true) }
        io.reactivex.rxkotlin.a.a(
            getAttachmentFile(attachmentRes, context)
                .t(io.reactivex.schedulers.a.b())
                .o(io.reactivex.android.schedulers.a.a())
                .r(
                    { file ->
                        updateState { copy(isFileProcessing = false) }
                        sendFile(file, context)
                    },
                    {
                        activityAssistant.showSuccessMessage(StringResourceIds.message_error)
                        updateState { copy(isFileProcessing = false) }
                    }
                ),
            disposables
        )
    }

    fun retryAttachment(context: Context) {
        // Does nothing when no attachment has been chosen yet.
        currentAttachment?.let { sendAttachment(it, context) }
    }

    fun onCloseChat() {
        disposeSession()
    }

    fun rateOperator(rating: Int) {
        val operator = operatorId ?: return
        // LOADING is set only when the call below will actually run. Without a stream the rating
        // state is left unchanged.
        if (webimSession?.stream != null) {
            ratingState.n(RateChatState.LOADING)
        }
        webimSession?.stream?.l(
            operator,
            rating, object : e.h {
                // A failed rating still ends in FINAL, so the rating screen does not stay in
                // LOADING.
                override fun a(error: l<*>) {
                    timber.log.Timber.e(error.b())
                    ratingState.n(RateChatState.FINAL)
                }
                override fun onSuccess() {
                    ratingState.n(RateChatState.FINAL)
                }
            })
    }

    fun openAttachment(contentUrl: String) {
        // Any dots are removed before logging, so an extension returned as ".pdf" is logged as
        // "pdf".
        val ext = MimeTypeUtils.getExtension(MimeTypeUtils.getFileType(contentUrl)).replace(".", "")

        when (MimeTypeUtils.getFileType(contentUrl)) {
            MimeType.PDF -> {
                analytics.logFileOpen(ext)

                router.forward(
                    PdfViewerScreen(
                        contentUrl,
                        resourceProvider.getString(
                            StringResourceIds.support_chat_attach_open_with
                        )
                    )
                )
            }
            MimeType.PNG, MimeType.JPG -> {
                analytics.logFileOpen(ext)

                router.forward(
                    ImageScreen(
                        contentUrl,
                        ContentType.IMAGE
                    )
                )
            }
            else -> {
                activityAssistant.showSuccessMessage(
                    StringResourceIds.support_chat_view_attachment_error
                )
            }
        }
    }

    fun openUrl(url: String) {
        analytics.logFileOpen("url")
        forward(
            if (MimeTypeUtils.getFileType(url) == MimeType.PDF) {
                WebSiteScreen(url)
            } else
                ImageScreen(
                    url,
                    ContentType.WEBVIEW_URL
                )
        )
    }

    private fun disposeSession() {
        // These are the same listener instances passed to setupStream, so removing them here
        // detaches exactly what was attached. Without a stream, nothing is removed.
        webimSession?.stream?.let { stream ->
            stream.j(streamStateListener)
            stream.f(dialogStateListener)
        }
        // Reset so a rating can never go to the previous session's operator; rateOperator returns
        // early while this is null.
        operatorId = null
        // The field is cleared before destroy runs on the old value. A later call that reads it
        // then finds null, and a second disposeSession has nothing left to destroy.
        webimSession.also {
            webimSession = null
        }
            ?.destroy()
    }

    fun loadMoreMessages(callback: (List<c>) -> Unit) {
        messageTracker?.b(25) {
            callback.invoke(it)
        }
    }

    fun checkImageAttachment(context: Context, attachmentRes: ChatAttachmentSource.UriSource): Boolean {
        val mimeType: String? = context.contentResolver.getType(attachmentRes.uri)
        // A null MIME type counts as unsupported, as does any type that is not "image/...".
        return if (mimeType?.startsWith("image/") != true) {
            activityAssistant.showSuccessMessage(
                StringResourceIds.file_type_not_supported
            )
            false
        } else {
            // Only an accepted image is remembered for retry.
            currentAttachment = attachmentRes
            true
        }
    }

    fun getAttachmentFile(
        attachmentRes: ChatAttachmentSource,
        context: Context
    ): io.reactivex.p<File> = io.reactivex.p.c<File> { emitter ->
        when (attachmentRes) {
            is ChatAttachmentSource.FileSystemSource ->
                emitter.onSuccess(attachmentRes.filePath.toAttachmentFile(context))
            is ChatAttachmentSource.UriSource ->
                emitter.onSuccess(attachmentRes.uri.toImageAttachmentFile(context))
            is ChatAttachmentSource.DocumentSource -> {
                // A failed copy becomes FileNotFoundException, which sendAttachment reports as
                // message_error.
                val file = attachmentRes.uri.copyToAttachmentFile(context)
                if (file == null) {
                    emitter.onError(FileNotFoundException())
                } else {
                    emitter.onSuccess(file)
                }
            }
        }
    }

    fun sendFile(reduced: File, context: Context) {
        val fileUri = Uri.fromFile(reduced)
        var type: String? = null
        var name: String? = null

        when {
            fileUri.scheme == "content" -> {
                type = context.contentResolver.getType(fileUri)
                val cursor: Cursor? =
                    context.contentResolver.query(fileUri, null, null, null, null)

                cursor?.use {
                    name = it.getString(it.getColumnIndex("_display_name"))
                }
            }
            fileUri.scheme == "file" -> {
                // The type is guessed from the file name alone; an unknown extension gives null.
                type = URLConnection.getFileNameMap()
                    .getContentTypeFor(
                        fileUri.lastPathSegment
                    )
                name = fileUri.lastPathSegment
            }
        }

        // With no known type, analytics log the extension as "unknown".
        val extension = if (type != null) MimeTypeUtils.getExtensionFromMimeType(type) else null

        webimSession?.stream?.n(reduced, name ?: "", type ?: "", object : e.j {
            override fun a(messageId: c.c, error: l<e.j.a>) {
                when (error.a()) {
                    // Type and size rejections get the dedicated dialog; any other failure shows
                    // the generic error.
                    e.j.a.FILE_TYPE_NOT_ALLOWED, e.j.a.FILE_SIZE_EXCEEDED -> showUnsupportedFileError()
                    else -> activityAssistant.showSuccessMessage(StringResourceIds.message_error)
                }
                analytics.logFileSendError(extension ?: "unknown")
            }

            override fun b(messageId: c.c) {
                messageId.toString()
                analytics.logFileSent(extension ?: "unknown")
            }
        })
    }

    fun sendMessage(message: String) {
        webimSession?.stream
            ?.m(message)
    }

    fun updateDraft(draft: String) {
        webimSession?.stream
            ?.h(draft)
    }

    fun setChatClient(context: Context, connectionListener: ChatConnectionListener) {
        // An existing session is reused. The config is not fetched again, and the listener is told
        // the chat is ready at once.
        if (webimSession != null) {
            updateState { copy(inProgress = false, isErrorState = false) }
            connectionListener.onChatReady()
            return
        }
        updateState { copy(inProgress = true, isErrorState = false) }
        launchRxCoroutine(
            action = { chatWebimChatInteractor.getChatConfig() },
            next = { config: ChatConfig ->
                val token = pushInteractor.getPushToken()
                disposeSession()
                webimSession = WebimChatFactory.createSessionBuilder(
                    config,
                    context,
                    pushInteractor.getPushProvider().name,
                    if (pushInteractor.getPushProvider() != PushProvider.HUAWEI && token != null) token.token else null,
                    crashLogger,
                    getLogLevel()
                )
                    .i(webimLogger)
                    .b(WebimSendCallback(connectionListener))
                if (webimSession == null) {
                    updateState { copy(isErrorState = true) }
                } else {
                    webimSession?.setupStream(
                        config.streamParams,
                        ::setConnectionErrorHandler,
                        streamStateListener,
                        dialogStateListener
                    )
                }
            },
            error = { error: ApiException2 ->
                disposeSession()
                showConnectionError(error)
            }
        )
    }

    /**
     * The remote value must match a constant name exactly, because valueOf is case-sensitive. Any
     * other value, empty included, gives null.
     */
    private fun getLogLevel(): k.c.a? {
        val level = remoteConfigManager.getString("webim_log_level")
        return try {
            k.c.a.valueOf(level)
        } catch (ex: IllegalArgumentException) {
            null
        }
    }

    fun onInfoClick() {
        attachmentState.call()
        analytics.logHelpLinkTap()
        forward(InfoDialogScreen())
    }

    /**
     * The session is disposed before leaving, so its listeners and connection do not outlive the
     * screen.
     */
    override fun onBackPressed() {
        disposeSession()
        super.onBackPressed()
    }

    fun onPause() {
        webimSession?.pause()
    }

    override fun onResume() {
        webimSession?.resume()
    }

    /**
     * onStart and onStop also report the chat as opened or closed to ChatLifecycle; onPause and
     * onResume only pause or resume the session.
     */
    fun onStart() {
        assistant.setChatState(ChatEvent.OPENED)
        webimSession?.resume()
    }

    fun onStop() {
        assistant.setChatState(ChatEvent.CLOSED)
        webimSession?.pause()
    }

    inner class WebimSendCallback(
        private val connectionListener: ChatConnectionListener
    ) :
        p.a {
        /**
         * The failed session is disposed, so the next setChatClient builds a new one instead of
         * reusing it.
         */
        override fun a(error: l<p.a.a>?) {
            timber.log.Timber.d("webim_logger onFailure ${error?.b()} ${error?.a()}")
            disposeSession()
            updateState { copy(isErrorState = true) }
        }

        override fun onSuccess() {
            timber.log.Timber.d("webim_logger onSuccess")
            connectionListener.onChatConnected(true)
        }
    }

    companion object

}
