/*
 * Drives the support chat screen through a Webim session. setChatClient fetches the session config
 * from the repository, builds the session with the push provider, push token and remote log level,
 * and hands it with the operator and chat-state listeners to ChatSessionStarter. Later calls for
 * messages, typing drafts, bot buttons, files and ratings go through webimSession's stream and do
 * nothing while the session is null. The nullable webimSession, messageTracker, operatorId and
 * currentAttachment are shared state that disposeSession partly resets. Screen lifecycle calls
 * pause and resume the session, and back or close destroys it.
 */
package ru.zalvovik.newwallet.presentation.chat

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.zalvovik.chat.lifecycle.ChatEvent
import ru.zalvovik.chat.lifecycle.ChatLifecycle
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.PushProvider
import ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.data.analytics.webim.ChatAnalytics
import ru.zalvovik.newwallet.data.model.chat.WebimSessionResponse
import ru.zalvovik.newwallet.domain.webim.WebimRepository
import ru.zalvovik.newwallet.feature.ratechatoperator.RateChatOperatorScreen
import ru.zalvovik.newwallet.feature.ratechatoperator.RateChatState
import ru.zalvovik.newwallet.presentation.chat.infodialog.InfoDialogScreen
import ru.zalvovik.newwallet.presentation.chat.utils.ChatOpenListener
import ru.zalvovik.newwallet.presentation.chat.utils.WebimChatFactory
import ru.zalvovik.newwallet.utils.MimeType
import ru.zalvovik.newwallet.utils.MimeTypeUtils
import ru.zalvovik.newwallet.utils.SingleLiveEvent
import ru.zalvovik.newwallet.utils.extensions.ImageFileExtensions
import ru.zalvovik.push.domain.PushDomainRepository
import ru.zalvovik.remoteconfig.api.RemoteConfig
import ru.zalvovik.wallet.crashlytics.CrashReporter
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageListener
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.MessageTracker
import ru.webim.android.sdk.NotFatalErrorHandler
import ru.webim.android.sdk.Operator
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.WebimError
import ru.webim.android.sdk.WebimSession
import java.io.File
import java.net.URLConnection
import java.util.concurrent.TimeUnit

/**
 * router goes to the base class, and the router.navigateTo and navigate calls below reach it
 * through that base.
 */
class SupportChatViewModel(
    router: MainRouter,
    private val resourceProvider: ResourceProvider,
    private val activityAssistant: ActivityMessenger,
    private val chatWebimChatInteractor: WebimRepository,
    private val pushInteractor: PushDomainRepository,
    private val chatAnalytics: ChatAnalytics,
    private val assistant: ChatLifecycle,
    private val crashLogger: CrashLogger,
    private val remoteConfigManager: RemoteConfig
) : BaseViewModel2<ChatState>(ChatState(), router, activityAssistant) {

    /**
     * Holds the attachment last given to sendAttachment or accepted by checkImageAttachment, so
     * that retryAttachment can send it again.
     */
    private var currentAttachment: ChatAttachmentSource? = null

    @Volatile
    private var webimSession: WebimSession? = null
    /**
     * Set by setMessageListener. While it is null, loadMoreMessages never invokes its callback.
     */
    private var messageTracker: MessageTracker? = null

    /**
     * messageSubject is declared below this object. That works because onNotFatalError is only
     * called after the logger is handed to the session builder in setChatClient, when construction
     * has finished.
     */
    private val webimLogger = object : NotFatalErrorHandler {
        override fun onNotFatalError(error: WebimError<*>) {
            timber.log.Timber.d("webim_logger onNotFatalError ${error.errorString} ${error.errorType}")
            // Each non-fatal error is pushed into messageSubject, where setConnectionErrorHandler
            // throttles it into a user message.
            messageSubject.onNext(error)
        }
    }

    /**
     * A PublishSubject keeps no history, so errors emitted before setConnectionErrorHandler
     * subscribes are lost.
     */
    private val messageSubject: PublishSubject<WebimError<*>> = PublishSubject.create()
    /**
     * Moves INITIAL when the operator closes the chat, then LOADING while a rating is sent, then
     * FINAL after either callback.
     */
    private val ratingState = MutableLiveData<RateChatState>()
    val ratingStateLiveData: LiveData<RateChatState> = ratingState
    private val attachmentState = SingleLiveEvent<ChatAttachmentSource>()
    val attachmentStateLiveData: LiveData<ChatAttachmentSource> = attachmentState
    /**
     * Written by streamStateListener and cleared in disposeSession. rateOperator returns early
     * while it is null.
     */
    private var operatorId: Operator.Id? = null

    // Remembers the id of the current operator so the chat can be rated later.
    private val streamStateListener = MessageStream.CurrentOperatorChangeListener { _, newOperator ->
        newOperator?.id?.let { operatorId = it }
    }

    // Opens the operator rating once the operator has closed the chat.
    private val dialogStateListener = MessageStream.ChatStateListener { oldState, newState ->
        if (oldState != MessageStream.ChatState.UNKNOWN && newState == MessageStream.ChatState.CLOSED_BY_OPERATOR) {
            // A transition that starts from UNKNOWN is ignored. For example, UNKNOWN to
            // CLOSED_BY_OPERATOR does nothing, while CHATTING to CLOSED_BY_OPERATOR opens the
            // rating screen.
            attachmentState.emitNull()
            ratingState.value = RateChatState.INITIAL
            navigate(RateChatOperatorScreen.INSTANCE)
        }
    }

    /**
     * Runs once per view model, so the in-app message and the chat-view analytics event fire on
     * creation and not on each resume.
     */
    init {
        activityAssistant.showInAppMessage("support_screen_open")
        chatAnalytics.logChatView()
    }

    /**
     * Shows the no-internet message for non-fatal Webim errors
     * unless the chat is already in the error state.
     */
    private fun setConnectionErrorHandler() {
        // throttleFirst passes the first error in each 20-second window. Errors at 0 s, 5 s and 21
        // s show the message at 0 s and 21 s only. Each call adds another subscription, which
        // lives until disposables is cleared.
        messageSubject.throttleFirst(20000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    // When the chat already shows its error state, the no-internet message is
                    // skipped.
                    if (!stateValue.isErrorState) {
                        activityAssistant.showErrorMessageResource(StringResourceIds.no_internet)
                    }
                }
            .addTo(disposables)
    }

    /**
     * Needs an existing session. Without one, no listener is set and messageTracker becomes null.
     * The synced listener clears the progress and error flags that setChatClient set when it
     * started loading.
     */
    fun setMessageListener(listener: MessageListener) {
        webimSession?.stream?.setVisitSessionStateListener { oldState, newState ->
            timber.log.Timber.d("webim_logger old $oldState, new $newState")
        }
        messageTracker = webimSession?.stream?.newMessageTracker(listener)
        messageTracker?.setMessagesSyncedListener {
            timber.log.Timber.d("webim_logger setMessagesSyncedListener")
            updateState { copy(isInProgress = false, isErrorState = false) }
        }
    }

    /**
     * Used when fetching the profile fails. The error state it sets stops the throttled
     * no-internet message from showing on top.
     */
    private fun showConnectionError(ex: ApiException) {
        activityAssistant.showProfileApiError(ex.apiErrorCode)
        updateState { copy(isErrorState = true) }
    }

    private fun showUnsupportedFileError() {
        activityAssistant.showErrorMessageResource(
            descriptionRes = StringResourceIds.support_chat_upload_unsupported_file_error_message,
            titleRes = StringResourceIds.support_chat_upload_unsupported_file_error_title
        )
    }

    /**
     * Returns at once when there is no session. onSent runs only after a successful send, after
     * the button tap has been logged. A failure shows a generic message and does not call onSent.
     */
    fun sendKeyboardButton(
        serverSideId: String?,
        buttonId: String?,
        buttonText: String?,
        onSent: () -> Unit
    ) {
        val stream = webimSession?.stream ?: return

        stream.sendKeyboardRequest(
            serverSideId,
            buttonId,
            object : MessageStream.SendKeyboardCallback {
                override fun onFailure(
                    messageId: Message.Id,
                    error: WebimError<MessageStream.SendKeyboardCallback.SendKeyboardError>
                ) {
                    activityAssistant.showErrorMessageResource(
                        StringResourceIds.message_error
                    )
                }
                override fun onSuccess(messageId: Message.Id) {
                    chatAnalytics.logBotButtonTap(buttonText)
                    onSent()
                }
            }
        )
    }

    /**
     * Asks the stream to close the chat but keeps the session alive, unlike onCloseChat. Any
     * throwable is reported to the crash reporter and swallowed.
     */
    fun closeChat() {
        try {
            webimSession?.stream
                ?.closeChat()
        } catch (error: Throwable) {
            CrashReporter.INSTANCE.recordException(error)
        }
    }

    /**
     * Stores the attachment for retry and sets the processing flag. It prepares the file on the io
     * scheduler and handles the result on the main thread. The flag is cleared on both success and
     * failure, and success continues in sendFile.
     */
    fun sendAttachment(
        attachmentRes: ChatAttachmentSource,
        context: Context
    ) {
        currentAttachment = attachmentRes
        updateState { copy(isFileProcessing = true) }
        getAttachmentFile(attachmentRes, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { file ->
                        updateState { copy(isFileProcessing = false) }
                        sendFile(file, context)
                    },
                    {
                        activityAssistant.showErrorMessageResource(StringResourceIds.message_error)
                        updateState { copy(isFileProcessing = false) }
                    }
                )
            .addTo(disposables)
    }

    /**
     * Does nothing if no attachment was ever stored.
     */
    fun retryAttachment(context: Context) {
        currentAttachment?.let { sendAttachment(it, context) }
    }

    fun onCloseChat() {
        disposeSession()
    }

    /**
     * LOADING is set only when a stream exists. Both callbacks set FINAL, so a failed rating also
     * ends the rating flow, with only a log entry.
     */
    fun rateOperator(rating: Int) {
        val operator = operatorId ?: return
        if (webimSession?.stream != null) {
            ratingState.value = RateChatState.LOADING
        }
        webimSession?.stream?.rateOperator(
            operator,
            rating, object : MessageStream.RateOperatorCallback {
                override fun onFailure(error: WebimError<MessageStream.RateOperatorCallback.RateOperatorError>) {
                    timber.log.Timber.e(error.errorString)
                    ratingState.value = RateChatState.FINAL
                }
                override fun onSuccess() {
                    ratingState.value = RateChatState.FINAL
                }
            })
    }

    fun openAttachment(contentUrl: String) {
        // The file type is read from the URL, and any dots are removed from its extension before
        // it is logged.
        val ext = MimeTypeUtils.getFileExtension(MimeTypeUtils.getFileType(contentUrl)).replace(".", "")

        // Only PDF, PNG and JPG open a viewer. Any other type shows an error and logs nothing.
        when (MimeTypeUtils.getFileType(contentUrl)) {
            MimeType.PDF -> {
                chatAnalytics.logFileOpen(ext)

                router.navigateTo(
                    PdfViewerScreen(
                        contentUrl,
                        resourceProvider.getString(
                            StringResourceIds.support_chat_attach_open_with
                        )
                    )
                )
            }
            MimeType.PNG, MimeType.JPG -> {
                chatAnalytics.logFileOpen(ext)

                router.navigateTo(
                    ChatAttachmentScreen(
                        contentUrl,
                        ChatAttachmentType.IMAGE
                    )
                )
            }
            else -> {
                activityAssistant.showErrorMessageResource(
                    StringResourceIds.support_chat_view_attachment_error
                )
            }
        }
    }

    /**
     * Always logged as "url". PDF links open in WebSiteScreen, and every other link opens in the
     * chat's webview attachment screen.
     */
    fun openUrl(url: String) {
        chatAnalytics.logFileOpen("url")
        navigate(
            if (MimeTypeUtils.getFileType(url) == MimeType.PDF) {
                WebSiteScreen(url)
            } else
                ChatAttachmentScreen(
                    url,
                    ChatAttachmentType.WEBVIEW_URL
                )
        )
    }

    /**
     * Listeners are removed while the stream is still reachable. The also block hands the old
     * session to destroy after the field is already null, so other readers stop using it first.
     * With no session this only clears operatorId.
     */
    private fun disposeSession() {
        webimSession?.stream?.let { stream ->
            stream.removeCurrentOperatorChangeListener(streamStateListener)
            stream.removeChatStateListener(dialogStateListener)
        }
        operatorId = null
        webimSession.also {
            webimSession = null
        }
            ?.destroy()
    }

    fun loadMoreMessages(callback: (List<Message>) -> Unit) {
        // Asks the tracker for the next page of up to 25 messages and forwards them unchanged.
        messageTracker?.getNextMessages(25) {
            callback.invoke(it)
        }
    }

    /**
     * A null or non-image MIME type is rejected with a message. An image is only stored as
     * currentAttachment and is not sent here.
     */
    fun checkImageAttachment(context: Context, attachmentRes: ChatAttachmentSource.ContentUriSource): Boolean {
        val mimeType: String? = context.contentResolver.getType(attachmentRes.uri)
        return if (mimeType?.startsWith("image/") != true) {
            activityAssistant.showErrorMessageResource(
                StringResourceIds.file_type_not_supported
            )
            false
        } else {
            currentAttachment = attachmentRes
            true
        }
    }

    /**
     * The work runs only when the Single is subscribed. Bitmaps are saved as JPEG, content URIs
     * are saved as PNG, and other URIs are copied into the cache. A thrown exception becomes
     * onError.
     */
    fun getAttachmentFile(
        attachmentRes: ChatAttachmentSource,
        context: Context
    ): Single<File> = Single.create<File> { emitter ->
        when (attachmentRes) {
            is ChatAttachmentSource.BitmapSource ->
                emitter.onSuccess(ImageFileExtensions.saveBitmapAsJpegDefaults(attachmentRes.bitmap, context, null, 2, null))
            is ChatAttachmentSource.ContentUriSource ->
                emitter.onSuccess(ImageFileExtensions.saveUriAsPngDefaults(attachmentRes.uri, context, null, 2, null))
            is ChatAttachmentSource.UriSource -> {
                // A failed copy throws an IOException, which Single.create hands to onError, and
                // sendAttachment reports as message_error.
                emitter.onSuccess(ImageFileExtensions.copyUriToCache(attachmentRes.uri, context))
            }
        }
    }

    /**
     * Name and MIME type are resolved from the file's URI. For a file URI, the JDK file-name map
     * guesses the type from the last path segment, so "photo.jpg" gives "image/jpeg".
     */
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
                type = URLConnection.getFileNameMap()
                    .getContentTypeFor(
                        fileUri.lastPathSegment
                    )
                name = fileUri.lastPathSegment
            }
        }

        // The extension is used only for analytics. If the type is unknown, "unknown" is logged.
        val extension = if (type != null) MimeTypeUtils.getExtensionForMime(type) else null

        // A missing name or type is sent as an empty string, not as null.
        webimSession?.stream?.sendFile(reduced, name ?: "", type ?: "", object : MessageStream.SendFileCallback {
            override fun onFailure(messageId: Message.Id, error: WebimError<MessageStream.SendFileCallback.SendFileError>) {
                when (error.errorType) {
                    // A disallowed type and an oversized file both show the unsupported-file
                    // message. Every other error shows the generic one.
                    MessageStream.SendFileCallback.SendFileError.FILE_TYPE_NOT_ALLOWED, MessageStream.SendFileCallback.SendFileError.FILE_SIZE_EXCEEDED -> showUnsupportedFileError()
                    else -> activityAssistant.showErrorMessageResource(StringResourceIds.message_error)
                }
                chatAnalytics.logFileSendFail(extension ?: "unknown")
            }

            override fun onSuccess(messageId: Message.Id) {
                chatAnalytics.logFileSendSuccess(extension ?: "unknown")
            }
        })
    }

    fun sendMessage(message: String) {
        webimSession?.stream
            ?.sendMessage(message)
    }

    fun updateDraft(draft: String?) {
        webimSession?.stream
            ?.setVisitorTyping(draft)
    }

    /**
     * If a session already exists, it is reused and the listener gets onChatOpened(false) at once.
     * Otherwise progress is shown, the profile is fetched, and any old session is destroyed before
     * a new one is built. The Huawei provider never passes its token. onChatOpened(true) arrives
     * later, through WebimSendCallback.onSuccess.
     */
    fun setChatClient(context: Context, connectionListener: ChatOpenListener) {
        if (webimSession != null) {
            updateState { copy(isInProgress = false, isErrorState = false) }
            connectionListener.onChatOpened(false)
            return
        }
        updateState { copy(isInProgress = true, isErrorState = false) }
        launchCoroutine(
            action = { chatWebimChatInteractor.fetchProfile() },
            onSuccess = { config: WebimSessionResponse ->
                val token = pushInteractor.getPushToken()
                disposeSession()
                webimSession = WebimChatFactory.createWithFields(
                    config,
                    context,
                    pushInteractor.getPushProvider().name,
                    if (pushInteractor.getPushProvider() != PushProvider.HUAWEI && token != null) token.token else null,
                    crashLogger,
                    getLogLevel()
                )
                    .setNotFatalErrorHandler(webimLogger)
                    .build(WebimSendCallback(connectionListener))
                if (webimSession == null) {
                    // build returned no session, so the error state is shown and no listeners are
                    // attached.
                    updateState { copy(isErrorState = true) }
                } else {
                    ChatSessionStarter.startChatSession(
                        webimSession,
                        config.webimStartDepartmentKey,
                        ::setConnectionErrorHandler,
                        streamStateListener,
                        dialogStateListener
                    )
                }
            },
            onFailure = { error: ApiException ->
                disposeSession()
                showConnectionError(error)
            }
        )
    }

    /**
     * valueOf needs the exact name of an enum constant. Any other remote value throws
     * IllegalArgumentException and falls back to null.
     */
    private fun getLogLevel(): Webim.SessionBuilder.WebimLogVerbosityLevel? {
        val level = remoteConfigManager.getString("webim_log_level")
        return try {
            Webim.SessionBuilder.WebimLogVerbosityLevel.valueOf(level)
        } catch (ex: IllegalArgumentException) {
            null
        }
    }

    /**
     * Clears the pending attachment event before the info dialog opens, the same way the rating
     * flow does.
     */
    fun onInfoClick() {
        attachmentState.emitNull()
        chatAnalytics.logHelpLinkTap()
        navigate(InfoDialogScreen())
    }

    /**
     * Destroys the session before the base class handles back, so no listeners or open session
     * outlive the screen.
     */
    override fun onBackPressed() {
        disposeSession()
        super.onBackPressed()
    }

    /**
     * Paired with onResume. Together with onStart and onStop, these keep the session paused while
     * the screen is not visible.
     */
    fun onPause() {
        webimSession?.pause()
    }

    override fun onResume() {
        webimSession?.resume()
    }

    /**
     * Tells the chat lifecycle that the chat is open, then resumes the session if one exists.
     */
    fun onStart() {
        assistant.emit(ChatEvent.OPENED)
        webimSession?.resume()
    }

    /**
     * Tells the chat lifecycle that the chat is closed, then pauses the session.
     */
    fun onStop() {
        assistant.emit(ChatEvent.CLOSED)
        webimSession?.pause()
    }

    /**
     * Passed to the session builder in setChatClient. It reports the session start to the screen's
     * ChatOpenListener.
     */
    inner class WebimSendCallback(
        private val connectionListener: ChatOpenListener
    ) :
        WebimSession.SessionCallback {
        override fun onFailure(error: WebimError<WebimSession.SessionCallback.SessionError>) {
            timber.log.Timber.d("webim_logger onFailure ${error.errorString} ${error.errorType}")
            // Destroying the failed session leaves webimSession null, so the next setChatClient
            // builds a fresh session instead of reusing this one.
            disposeSession()
            updateState { copy(isErrorState = true) }
        }

        override fun onSuccess() {
            timber.log.Timber.d("webim_logger onSuccess")
            // This is the only place that reports a newly built session as opened, with true.
            connectionListener.onChatOpened(true)
        }
    }

    companion object

}
