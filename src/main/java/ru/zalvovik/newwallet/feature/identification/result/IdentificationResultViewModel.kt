/*
 * Backs the identification result screen: the initial IdentificationResultState is copied from the
 * assisted IdentificationResultParams, and the two public flows choose their navigation by
 * args.typeIdentification. For ESIA and ESIA_SIMPLE, both flows show an education prompt over the
 * activity and switch to the Account tab. For other types, completeIdentification only switches
 * tabs, while finishIdentificationFlow hands the router a new root chain of the Account tab screen
 * followed by EducationScreen.
 */
package ru.zalvovik.newwallet.feature.identification.result

import androidx.annotation.StringRes
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.data.analytics.education.EducationAnalytics
import ru.zalvovik.newwallet.feature.education.EducationScreen
import ru.zalvovik.newwallet.presentation.identification.web.IdentificationType

/**
 * typeIdentification is not copied into the state; only the action methods read it, from args.
 */
@HiltViewModel(assistedFactory = IdentificationResultViewModel.ViewModelFactory::class)
class IdentificationResultViewModel @AssistedInject constructor(
    @Assisted private val args: IdentificationResultParams,
    private val activityInteractionAssistant: ActivityMessenger,
    private val tabsScreenNavigator: TabsRouter,
    router: MainRouter,
    private val resourceProvider: ResourceProvider,
    private val educationAnalytics: EducationAnalytics
) : BaseViewModel2<IdentificationResultState>(
    IdentificationResultState(
        args.title,
        args.iconResId,
        args.description,
        args.secondDescription,
        args.buttonText,
        args.isEducationRequest
    ),
    router,
    activityInteractionAssistant,
) {

    @AssistedFactory
    interface ViewModelFactory {
        fun create(params: IdentificationResultParams): IdentificationResultViewModel
    }

    /**
     * Resolves string resources through ResourceProvider rather than through a Context.
     */
    private fun getString(@StringRes stringId: Int): String = resourceProvider.getString(stringId)

    fun openAccountTab() {
        tabsScreenNavigator.selectTab(SelectedTab.Account)
    }

    fun completeIdentification() {
        when (args.typeIdentification) {
            // TINKOFF, SBER_ID and null add nothing before the tab switch, which follows in every
            // case.
            IdentificationType.ESIA, IdentificationType.ESIA_SIMPLE -> showEducationRequest()
            IdentificationType.TINKOFF, IdentificationType.SBER_ID -> Unit
            else -> Unit
        }
        openAccountTab()
    }

    fun finishIdentificationFlow() {
        when (args.typeIdentification) {
            IdentificationType.ESIA, IdentificationType.ESIA_SIMPLE -> {
                showEducationRequest()
                openAccountTab()
            }
            IdentificationType.TINKOFF, IdentificationType.SBER_ID, null -> {
                router.newRootChain(
                    tabsScreenNavigator.getTabScreen(SelectedTab.Account),
                    EducationScreen(),
                )
            }
        }
    }

    fun showEducationRequest() {
        val title = getString(R.string.education_request_on_identification_title)
        // Only a tap on the action button logs the learning tap and navigates to EducationScreen;
        // showing the message by itself logs nothing.
        activityInteractionAssistant.showSuccessMessage(
            description = getString(R.string.education_request_on_identification_description),
            title = title,
            textButton = getString(R.string.education_request_on_identification_button),
            showActionButton = true,
            onActionClicked = {
                educationAnalytics.logLearningTap()
                router.navigateTo(EducationScreen())
            },
        )
    }
}
