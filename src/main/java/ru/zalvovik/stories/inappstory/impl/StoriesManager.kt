/*
 * Drives the stories SDK through InAppStoryController, and gates setup and onboarding on the
 * STORIES feature flag. initialize either creates the manager and attaches callbacks, or only
 * switches the user id when the SDK is already initialized. The current id is published through
 * userIdFlow and cleared by logout. Onboarding requested before the SDK is ready is queued and
 * replayed through two combined shared flows. loadStories stands apart and turns every failure
 * into an ApiException result.
 */
package ru.zalvovik.stories.inappstory.impl

import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.callbacks.IShowStoryCallback
import java.util.concurrent.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.common.featuretoggle.api.errors.FeatureUnavailableException
import ru.zalvovik.common.utils.BuildFlags
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.stories.inappstory.impl.data.StoriesOptionsApi
import timber.log.Timber

internal class StoriesManager(
    private val inAppStory: InAppStoryController,
    private val dataSource: StoriesOptionsApi,
    private val featureToggles: FeatureToggleChecker
) {
    /**
     * Null until initialize runs and again after logout; it can also hold null when initialize got
     * a null userId.
     */
    private val userIdState = MutableStateFlow<String?>(null)
    val userIdFlow = userIdState.asStateFlow()

    /**
     * One replayed value plus one buffer slot lets tryEmit succeed from plain functions and keeps
     * the latest signal available to combine.
     */
    private val initRequests = MutableSharedFlow<Unit>(1, 1)
    private val retryRequests = MutableSharedFlow<Unit>(1, 1)

    /**
     * combine fires again on every later emission of either flow and re-checks availability each
     * time, so a signal that arrives while the flag is off shows nothing.
     */
    init {
        // Onboarding is shown once both an init and a show request have arrived
        combine(initRequests, retryRequests) { _, _ ->
            if (isStoriesAvailable()) inAppStory.showOnboarding()
        }
            .launchIn(MainScope())
    }

    /**
     * A non-OK status gives an ApiException with the response's error code and description, and
     * timeout is 0 only when response data is present. An OK status with null data throws in
     * checkNotNull, and the catch converts that error.
     */
    suspend fun loadStories(): Result<Any?> = try {
        val result = dataSource.fetchOptions()
        if (result.status != ResponseStatus.OK) Result.failure(
            ApiException(
                apiErrorCode = ApiErrorCode(
                    errorCode = result.error?.errorCode,
                    errorDescription = result.error?.errorDescription,
                    timeout = result.responseData?.let { 0L }
                )
            )
        )
        else Result.success(
            checkNotNull(result.responseData) { "Null response data with OK status" }
        )
    } catch (ex: Throwable) {
        // Rethrown so the caller's coroutine still cancels instead of receiving a failure result.
        if (ex is CancellationException) throw ex
        Timber.e(ex)
        Result.failure(
            ApiException(
                ApiErrorCode.fromThrowable(ex)
            )
        )
    }

    private fun isStoriesAvailable() = isSdkInitialized() && featureToggles.isEnabled(FeatureFlag.STORIES)

    fun isSdkInitialized(): Boolean =
        InAppStoryManager.getInstance()?.isInitialized == true

    fun logout() {
        inAppStory.logout()
        userIdState.value = null
    }

    fun setCallbacks(
        onShowStory: () -> Unit,
        onShowSlide: () -> Unit,
        onCloseStory: () -> Unit,
        onCallToAction: (String) -> Unit
    ) = with(inAppStory) {
        setShowStoryListener(onShowStory)
        setCloseStoryListener(onCloseStory)
        setShowSlideListener(onShowSlide)
        setCallToActionListener(onCallToAction)
    }

    fun initialize(
        apiKey: String?,
        userId: String?,
        onShowStory: () -> Unit = ::ignoreAction,
        onShowSlide: () -> Unit = ::ignoreClose,
        onCloseStory: () -> Unit = ::ignoreShow,
        onError: (Throwable) -> Unit = ::ignoreError,
        onCallToAction: (String) -> Unit = ::ignoreText
    ) {
        // On an already initialized SDK only the user id changes; callbacks, the API key and the
        // init signal stay as they were.
        if (isSdkInitialized()) {
            val instance = InAppStoryManager.getInstance()
            instance.userId = userId
            userIdState.value = userId
            return
        }

        val flags = FeatureFlag.STORIES
        // A null apiKey or userId reaches the builder as an empty string, while userIdState keeps
        // the raw value. With the flag off, onError gets FeatureUnavailableException and nothing
        // else changes.
        if (featureToggles.isEnabled(flags)) with(inAppStory) {
            createManager(apiKey.orEmpty(), userId.orEmpty()) {
                onError(it)
            }
            setCallbacks(onShowStory, onShowSlide, onCloseStory, onCallToAction)
            // Sent after the callbacks are attached, so a queued onboarding request can pass
            // through combine.
            initRequests.tryEmit(Unit)
            userIdState.value = userId
        } else onError(FeatureUnavailableException(flags))
    }

    private fun ignoreAction() {}
    private fun ignoreClose() {}
    private fun ignoreShow() {}
    private fun ignoreError(ignored: Throwable) {}
    private fun ignoreText(ignored: String) {}

    /**
     * Does nothing in the auto flavor; otherwise shows onboarding at once or queues a retry until
     * the init signal arrives.
     */
    fun showOnboarding() {
        if (BuildFlags.autoFlavor) return
        if (isStoriesAvailable()) inAppStory.showOnboarding()
        else retryRequests.tryEmit(Unit)
    }

    fun showStory(
        storyId: String,
        callback: IShowStoryCallback? = null
    ) {
        // The request is dropped silently when the SDK is not initialized, and the feature flag is
        // not checked here.
        if (isSdkInitialized()) inAppStory.showStory(storyId, callback)
    }
}
