/*
 * Holds the online identification form's typed values, per-field error flags and send-button state
 * as an immutable UI state, and turns them into an OnlineForm request. toRequest relies on
 * toBirthDate to parse the typed date and reformat it as year-month-day, and sends only the
 * secondary document picked by activeSecondaryDocument.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.feature.identification.onlineform.domain.BirthDate
import ru.zalvovik.newwallet.feature.identification.onlineform.domain.OnlineForm
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.PassportData

data class OnlineFormState(
    val firstName: String = "",
    val lastName: String = "",
    val paternalName: String = "",
    val birthDate: String = "",
    val passportSeries: String = "",
    val passportNumber: String = "",
    val inn: String = "",
    val snils: String = "",
    val activeSecondaryDocument: InputDocumentType = InputDocumentType.INN,
    val isFirstNameHasError: Boolean = false,
    val isLastNameHasError: Boolean = false,
    val isPaternalNameHasError: Boolean = false,
    val isBirthDateHasError: Boolean = false,
    val isPassportSeriesHasError: Boolean = false,
    val isPassportNumberHasError: Boolean = false,
    val isInnHasError: Boolean = false,
    val isSnilsHasError: Boolean = false,
    val hasFocusOnPassportNumber: Boolean = false,
    val sendButtonState: ButtonState = ButtonState.DISABLE,
) : UiState {

    /**
     * False only while the send button shows PROGRESS.
     */
    val isNotInProgress: Boolean
        get() = sendButtonState != ButtonState.PROGRESS

    // Parses a "dd.MM.yyyy" birth date; returns null when it does not match or is out of range.
    fun toBirthDate(): BirthDate? {
        // find matches anywhere in the text, not the whole string, so surrounding characters are
        // ignored; "05.3.1990" yields day 5, month 3, year 1990.
        val match = Regex("(\\d{1,2})\\.(\\d{1,2})\\.(\\d{4})").find(birthDate)
        return if (match != null) {
            val day = match.groupValues[1].toInt()
            val month = match.groupValues[2].toInt()
            val year = match.groupValues[3].toInt()
            if (month in 1..12 && day in 1..31 && year >= 0) {
                BirthDate(day, month, year)
            } else null
        } else null
    }

    fun toRequest(): OnlineForm {
        // An unparseable date falls back to BirthDate(0, 0, 0), which formats as "0-00-00".
        val birthDate = toBirthDate() ?: BirthDate(0, 0, 0)
        // Zero-pads month and day; day 5, month 3, year 1990 gives "1990-03-05".
        val birthDateString = birthDate.run {
            "%d-%02d-%02d".format(year, month, day)
        }
        // inn is sent only when INN is active and snils only when SNILS is active; otherwise each
        // is passed as null.
        return OnlineForm(
            firstName,
            lastName,
            paternalName,
            birthDateString,
            PassportData(
                passportSeries,
                passportNumber
            ),
            if (activeSecondaryDocument == InputDocumentType.INN) inn else null,
            if (activeSecondaryDocument == InputDocumentType.SNILS) snils else null,
        )
    }
}
