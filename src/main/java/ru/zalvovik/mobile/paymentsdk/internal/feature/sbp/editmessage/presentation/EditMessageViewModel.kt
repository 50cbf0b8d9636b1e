/*
 * Holds the message being edited and its length limit, which starts at 140 and is replaced by the
 * options limit once options load. Edits update state through onMessageEdited. onSaveClick trims
 * the text and hands it back under a request key, while onBackPressed exits with no result.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.presentation

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository

internal class EditMessageViewModel(
    private val initialMessage: String,
    private val router: AppRouter,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory,
) : BaseViewModel<EditMessageViewState>() {

    override fun createInitialState() = EditMessageViewState(
        message = initialMessage,
        messageMaxLength = 140,
    )
    private val logger: Logger by lazy { loggerFactory.create("EditMessageViewModel") }
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.e(throwable) { "Error while loading options" }
    }

    init {
        // Loading starts as soon as the view model is built. If getOptions throws, the handler
        // only logs the error and the limit stays at 140.
        viewModelScope.launch(exceptionHandler) {
            val options = optionsRepository.getOptions()
            setState { copy(messageMaxLength = options.maxSenderMessageLength) }
        }
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onMessageEdited(newMessage: String) {
        setState { copy(message = newMessage) }
    }

    fun onSaveClick() {
        // The request key and bundle key must match what the receiving screen reads. Because of
        // trim, "  hi " is returned as "hi".
        router.exitWithResult(
            "EDIT_MESSAGE_REQUEST_KEY",
            bundleOf("RESULT_MESSAGE" to currentViewState.message.trim()),
        )
    }
}
