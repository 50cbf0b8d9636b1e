/*
 * Turns a PeriodInfo into Russian display text: a standalone month name for the current or
 * previous month, optionally capitalized, or a day.month.year range for a custom period. Locale
 * and formatters are built once in the static initializer and shared by every call.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import ru.zalvovik.newwallet.feature.paymentanalitycs.period.PeriodInfo;
import ru.zalvovik.newwallet.utils.extensions.TextExtensions;

public abstract class PeriodFormatter {
    public static final Locale RUSSIAN_LOCALE;
    public static final DateTimeFormatter MONTH_FORMATTER;
    public static final DateTimeFormatter DATE_FORMATTER;

    static {
        Locale locale = new Locale("ru", "RU");
        RUSSIAN_LOCALE = locale;
        // LLLL is the full standalone month form, which in Russian is the lowercase nominative
        // name, hence the optional capitalizeFirst.
        MONTH_FORMATTER = DateTimeFormatter.ofPattern("LLLL", locale);
        DATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy", locale);
    }

    public static final String formatPeriod(PeriodInfo periodInfo, boolean capitalize) {
        String format;
        switch (periodInfo.getType()) {
            case CURRENT_MONTH:
                format = LocalDate.now().format(MONTH_FORMATTER);
                if (!capitalize) {
                    return format;
                }
                return TextExtensions.capitalizeFirst(format);
            case PREVIOUS_MONTH:
                // Steps back one calendar month from today, so in January it yields December of
                // the previous year.
                format = LocalDate.now().minusMonths(1L).format(MONTH_FORMATTER);
                if (!capitalize) {
                    return format;
                }
                return TextExtensions.capitalizeFirst(format);
            case CUSTOM:
                // Custom periods ignore capitalize and join both ends with a spaced hyphen.
                return periodInfo.getStartDate().format(DATE_FORMATTER) + " - " + periodInfo.getEndDate().format(DATE_FORMATTER);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
