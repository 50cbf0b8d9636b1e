/*
 * Decides whether the online identification form is complete and well formed by checking
 * OnlineFormState fields against DocumentPatterns and simple rules. isValid joins the field checks
 * with short-circuit AND in a fixed order, so evaluation stops at the first failing field. The
 * secondary document check picks INN or SNILS by the state's active document type.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.domain;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.OnlineFormState;
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.InputDocumentType;

public final class OnlineFormValidator {
    /**
     * Checks any string against the four-digit passport series pattern, e.g. "1234" true, "12a4"
     * false.
     */
    public final boolean isFourDigitValid(String value) {
        return DocumentPatterns.getPassportSeriesPattern().matches(value);
    }

    /**
     * Empty or whitespace-only names count as unfilled.
     */
    public final boolean isNameFilled(OnlineFormState onlineFormState) {
        return !StringsKt.isBlank(onlineFormState.getFirstName());
    }

    public final boolean isSurnameFilled(OnlineFormState onlineFormState) {
        return !StringsKt.isBlank(onlineFormState.getLastName());
    }

    public final boolean isValid(OnlineFormState onlineFormState) {
        return isSurnameFilled(onlineFormState) && isNameFilled(onlineFormState) && isPassportSeriesValid(onlineFormState) && isDepartmentCodeValid(onlineFormState) && isBirthYearValid(onlineFormState) && isDocumentNumberValid(onlineFormState);
    }

    public final boolean isPassportSeriesValid(OnlineFormState onlineFormState) {
        return DocumentPatterns.getPassportSeriesPattern().matches(onlineFormState.getPassportSeries());
    }

    public final boolean isDocumentNumberValid(OnlineFormState onlineFormState) {
        InputDocumentType documentType = onlineFormState.getActiveSecondaryDocument();
        // A null document type throws NullPointerException from the switch, and any type other
        // than INN or SNILS throws NoWhenBranchMatchedException rather than returning false.
        switch (documentType) {
            case INN:
                return isInnValid(onlineFormState);
            case SNILS:
                return isSnilsValid(onlineFormState);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean isInnValid(OnlineFormState onlineFormState) {
        return DocumentPatterns.getInnPattern().matches(onlineFormState.getInn());
    }

    public final boolean isSnilsValid(OnlineFormState onlineFormState) {
        return DocumentPatterns.getSnilsPattern().matches(onlineFormState.getSnils());
    }

    public final boolean isBirthYearValid(OnlineFormState onlineFormState) {
        BirthDate birthDate = onlineFormState.toBirthDate();
        // A birth date that cannot be built from the state counts as invalid.
        if (birthDate == null) {
            return false;
        }
        int year = birthDate.getYear();
        // Accepts years 1900 through 2100 inclusive; 1899 and 2101 both fail.
        return 1900 <= year && year < 2101;
    }

    public final boolean isDepartmentCodeValid(OnlineFormState onlineFormState) {
        // Requires the passport number field to be exactly six digits, as in "123456"; five or
        // seven digits fail.
        return DocumentPatterns.getDepartmentCodePattern().matches(onlineFormState.getPassportNumber());
    }
}
