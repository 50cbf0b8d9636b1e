/*
 * Downloads a chat attachment and hands it to a share chooser, keeping isFileProcessing in the
 * state up to date. loadAttachment logs analytics and sets the flag. It then fetches the document
 * through the repository, writes the bytes into a freshly cleared cache folder and passes the
 * resulting file to shareFile. shareFile turns the file into a content URI, navigates to the share
 * screen and clears the flag. The error path of the download also clears the flag and shows an
 * error message, and the subscription is added to the base class disposables.
 */
package ru.zalvovik.newwallet.presentation.chat

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import io.reactivex.Observable as j
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Response
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.data.analytics.webim.ChatAnalytics
import ru.zalvovik.newwallet.domain.webim.WebimRepository
import ru.zalvovik.newwallet.utils.MimeTypeUtils
import timber.log.Timber

class ChatAttachmentViewModel(
    router: MainRouter,
    private val resourceProvider: ResourceProvider,
    private val activityInteractionAssistant: ActivityMessenger,
    private val chatWebimChatInteractor: WebimRepository,
    private val chatAnalytics: ChatAnalytics
): BaseViewModel2<ChatAttachmentState>(ChatAttachmentState(), router, activityInteractionAssistant) {

    // Creates the attachments folder or clears files left from previous downloads
    fun prepareAttachmentDir(cacheDir: String): String {
        // Each call deletes every entry in the folder, so only the latest downloaded file remains
        // afterwards; mkdir creates only the last path segment, so cacheDir must already exist.
        val attachmentsDir = File("$cacheDir/attachment_files/")
        if (!attachmentsDir.exists()) {
            attachmentsDir.mkdir()
        } else {
            attachmentsDir.list()?.forEach {
                File(attachmentsDir, it).delete()
            }
        }
        return attachmentsDir.absolutePath
    }

    fun shareFile(context: Context, sharedFile: File) {
        var uri: Uri? = null
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for the given provider authority; then an error is shown and uri stays
            // null, so no navigation happens.
            uri = FileProvider.getUriForFile(
                context, "ru.zalvovik.wallet.provider", sharedFile
            )
        } catch (ex: IllegalArgumentException) {
            activityInteractionAssistant.showErrorMessageResource(StringResourceIds.support_chat_load_attachment_file_error)
            Timber.d(ex)
        }

        uri?.let {
            router.navigateTo(
                ShareFileScreen(it, resourceProvider.
                getString(StringResourceIds.support_chat_share_chooser_title))
            )
        }

        // Runs whether or not the URI was created, ending the processing state started in
        // loadAttachment.
        updateState {
            it.copy(isFileProcessing = false)
        }
    }

    fun loadAttachment(
        attachmentUrl: String,
        context: Context
    ) {
        // Dots are removed from the extension before logging, so an extension such as ".pdf" is
        // logged as "pdf".
        chatAnalytics.logFileShare(
            MimeTypeUtils.getExtensionForUrl(attachmentUrl)
                .replace(".", "")
        )
        updateState {
            it.copy(isFileProcessing = true)
        }
        val attachmentFlow = chatWebimChatInteractor
            .loadWebimDocument(attachmentUrl)
            .flatMap { responseBody: Response<ResponseBody> ->
                j.fromCallable {
                    // The folder is cleared and the name carries a random UUID, so names do not
                    // clash; the extension comes from the URL, and the prefix is "image_" for
                    // every file type.
                    val destinationFile = File(
                        prepareAttachmentDir(context.cacheDir.absolutePath),
                        "image_${UUID.randomUUID()}${MimeTypeUtils.getExtensionForUrl(attachmentUrl)}"
                    )
                    // A missing body throws FileNotFoundException, which fromCallable passes to
                    // the error handler below; use closes the output stream on both paths. The
                    // whole body is read into memory before it is written.
                    FileOutputStream(destinationFile).use { output ->
                        if (responseBody.body()?.byteStream() == null) throw FileNotFoundException()
                        responseBody.body()?.byteStream()?.let { input ->
                            output.write(input.readBytes())
                        }
                    }
                    destinationFile
                }
            }
        attachmentFlow.subscribe(
            { file: File -> shareFile(context, file) },
            { _: Throwable ->
                updateState {
                    it.copy(isFileProcessing = false)
                }
                activityInteractionAssistant.showErrorMessageResource(StringResourceIds.support_chat_load_attachment_file_error)
            }
        ).addTo(disposables)
    }

    fun openUrl(url: String) {
        router.navigateTo(
            WebSiteScreen(url)
        )
    }

    override fun onBackPressed() {
        chatAnalytics.logFileCloseTap()
        super.onBackPressed()
    }
}
