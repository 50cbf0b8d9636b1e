/*
 * Immutable screen state for the digital profile form. Two mode flags choose between the passport
 * fields and the snils field, and each field carries its own error flag. sendButtonState,
 * recomputed by the presenter, also decides whether input is editable.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain.model.EsiaFormDateDomain

data class EsiaDigitalProfileState(
    val isPassportDateVisible: Boolean = true,
    val isSnilsDateVisible: Boolean = false,
    val isShowFleshMessage: Boolean = true,

    val firstName: String = "",
    val isFirstNameHasError: Boolean = false,

    val lastName: String = "",
    val isLastNameHasError: Boolean = false,

    val paternalName: String = "",
    val isPaternalNameHasError: Boolean = false,

    val passportSeries: String = "",
    val isPassportSeriesHasError: Boolean = false,

    val passportNumber: String = "",
    val isPassportNumberHasError: Boolean = false,

    val snils: String = "",
    val isSnilsHasError: Boolean = false,

    val sendButtonState: ButtonState = ButtonState.DISABLE,
) : UiState {

    // Input stays editable while no request is in progress
    val isInputEnabled: Boolean
        get() = sendButtonState != ButtonState.PROGRESS

    /**
     * Snils mode is checked first, so if both flags were true only the snils would be sent. With
     * neither flag set the result is null and no request is made.
     */
    fun toDomainForm(): EsiaFormDateDomain? {
        return when {
            isSnilsDateVisible -> EsiaFormDateDomain(
                snils = snils
            )
            isPassportDateVisible -> EsiaFormDateDomain(
                firstName = firstName,
                lastName = lastName,
                middleName = paternalName,
                passportSeries = passportSeries,
                passportNumber = passportNumber
            )
            else -> null
        }
    }
}
