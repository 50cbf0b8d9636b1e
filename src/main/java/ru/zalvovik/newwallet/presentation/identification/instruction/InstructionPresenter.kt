/*
 * Holds the instruction screen's state, built once from InstructionParams at construction and
 * passed to BaseViewModel2 as its initial state. Its one action, openServicePoints, logs the tap
 * with the map URL and then navigates to the service points screen with that same URL.
 */
package ru.zalvovik.newwallet.presentation.identification.instruction

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.newwallet.data.analytics.identification.IdentificationAnalytics
import ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsScreen
import ru.zalvovik.newwallet.presentation.identification.instruction.InstructionState as InstructionViewState

class InstructionPresenter(
    router: MainRouter,
    private val identificationLogger: IdentificationAnalytics,
    activityInteractionAssistant: ActivityMessenger,
    private val instructionParams: InstructionParams
) : BaseViewModel2<InstructionViewState>(
    instructionParams.toViewState(),
    router,
    activityInteractionAssistant
) {
    /**
     * The fragment passes this type to withCreationCallback and calls create with the params from
     * its arguments.
     */
    interface Factory {
        fun create(instructionParams: InstructionParams): InstructionPresenter
    }

    fun openServicePoints() {
        identificationLogger.logDetailTap(instructionParams.itemsMapUrl)
        navigate(ServicePointsScreen(instructionParams.itemsMapUrl))
    }

    companion object {

        private fun InstructionParams.toViewState(): InstructionViewState {
            // Steps are numbered from one: a description of ["Take passport", "Visit office"]
            // gives "1." and "2." with those texts, and an empty description gives an empty list.
            val stepsItem = description.mapIndexed { index, descriptionText ->
                InstructionStepsItem(
                    numberOfStep = "${index + 1}.",
                    instructionStepText = descriptionText,
                )
            }
            return InstructionViewState(
                toolbarText = toolbarText,
                title = title,
                subtitle = subtitle,
                icon = icon,
                stepsList = stepsItem.toMutableList(),
                itemsMapUrl = itemsMapUrl
            )
        }
    }
}
