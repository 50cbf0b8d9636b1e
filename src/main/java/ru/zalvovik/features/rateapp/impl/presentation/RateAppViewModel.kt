/*
 * Drives a rate-the-app screen whose state starts from the market store detected for this app's
 * package and then tracks the chosen grade and an estimated flag. onGradeSelected stores the
 * grade, and submitRating uses estimated to decide whether a call only reports analytics or acts.
 * Acting sends high grades to the store rating page through MarketLauncher and low grades to a
 * feedback email built from the loaded customer's phone and email. Back, close and a successful
 * store launch all leave through onBackPressed, which honours navigateToMainScreen from the
 * assisted params.
 */
package ru.zalvovik.features.rateapp.impl.presentation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.utils.MarketLauncher
import ru.zalvovik.common.utils.MarketStore
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.storage.displayui.DisplayUiStorage
import ru.zalvovik.features.rateapp.api.model.RateAppParams
import ru.zalvovik.features.rateapp.impl.presentation.analytics.RateAppAnalytics
import ru.zalvovik.features.rateapp.impl.presentation.dialog.RateAppDialogScreen
import ru.zalvovik.features.rateapp.impl.presentation.model.FeedbackModel
import ru.zalvovik.features.rateapp.impl.presentation.model.RatingGrade
import ru.zalvovik.features.rateapp.impl.utils.FeedbackUtils

/**
 * The initial state is built once, at construction; resourceProvider and displayUiDataStore are
 * plain constructor parameters, so they are reachable only here and in init.
 */
internal class RateAppViewModel @AssistedInject constructor(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    resourceProvider: ResourceProvider,
    displayUiDataStore: DisplayUiStorage,
    private val analytics: RateAppAnalytics,
    private val context: Context,
    private val getCustomer: CustomerLoadUseCase,
    private val feedbackUtil: FeedbackUtils,
    @Assisted private val initParams: RateAppParams,
) : BaseViewModel3<RateAppState>(
    initialState = RateAppState.create(
        MarketStore.detectMarket(context, context.packageName),
        resourceProvider,
    ),
    router = router,
    activityMessenger = activityInteractionAssistant,
) {

    /**
     * Runs once per view model instance, so the view event is reported once even if the screen
     * recomposes.
     */
    init {
        analytics.reportView()
        viewModelScope.launch {
            displayUiDataStore.getStartScreen()
        }
    }

    /**
     * When navigateToMainScreen is set, back uses exitScreen instead of the base handling, and
     * onCloseClicked and returnRating inherit that choice by calling this.
     */
    override fun onBackPressed() {
        if (initParams.navigateToMainScreen) {
            exitScreen()
        } else super.onBackPressed()
    }

    /**
     * Two-step flow. The first call only reports which side the grade falls on and sets
     * estimated, even for Default. A later call then acts on the grade.
     */
    fun submitRating() = when (state.estimated) {
        true -> {
            analytics.reportRateTap(state.selectedGrade.rating)
            // Low grades go to a feedback email and high grades to the store. Default does
            // nothing, so submitting with no star chosen is a no-op.
            when (state.selectedGrade) {
                RatingGrade.Average,
                RatingGrade.Poor,
                RatingGrade.Terrible,
                -> sendFeedback()
                RatingGrade.Excellent,
                RatingGrade.Good,
                -> returnRating()
                RatingGrade.Default -> Unit
            }
        }
        // estimated is set by also after whichever branch ran. Example: with Good selected, the
        // first call reports a positive view and sets estimated, and the second reports the rate
        // tap with Good's rating and calls returnRating.
        false -> when (state.selectedGrade) {
            RatingGrade.Average,
            RatingGrade.Poor,
            RatingGrade.Terrible,
            -> analytics.reportNegativeView()
            RatingGrade.Excellent,
            RatingGrade.Good,
            -> analytics.reportPositiveView()
            RatingGrade.Default -> Unit
        }.also { reduceState { withLoadingShown() } }
    }

    fun onCloseClicked() {
        analytics.reportNotNowTap()
        onBackPressed()
    }

    /**
     * If rateApp returns false, the screen stays open with estimated still true, so another submit
     * tries again.
     */
    private fun returnRating() {
        analytics.reportPositiveTap(false)
        val opened = MarketLauncher.INSTANCE.rateApp(context, null)
        if (opened) {
            onBackPressed()
        }
    }

    /**
     * selectedGrade is read only after getCustomer returns, so a grade changed in between is the
     * one put in the email.
     */
    private fun sendFeedback() {
        analytics.reportNegativeTap(false)
        viewModelScope.launch {
            val customer = getCustomer().personalInfo
            // The "no mail app found" dialog is shown only from the error callback. An opened
            // mail app leaves the screen as it is.
            feedbackUtil.sendFeedbackEmail(
                state.selectedGrade.rating,
                FeedbackModel(customer.phone, customer.email),
                {},
                { navigateCommand(RateAppDialogScreen()) },
            )
        }
    }

    /**
     * This does not reset estimated, so after the first submit, picking another grade makes the
     * next submit act on it directly.
     */
    fun onGradeSelected(grade: RatingGrade) {
        reduceState { withGrade(grade) }
    }

    /**
     * Dagger supplies every other constructor argument; callers pass only the RateAppParams.
     */
    @AssistedFactory
    interface Factory {

        fun create(initParams: RateAppParams): RateAppViewModel
    }

    private companion object {

        /**
         * Each helper returns a copy for reduceState; nothing in this class sets estimated back to
         * false.
         */
        fun RateAppState.withLoadingShown(): RateAppState = copy(
            estimated = true
        )

        fun RateAppState.withGrade(grade: RatingGrade): RateAppState = copy(
            selectedGrade = grade
        )
    }
}
