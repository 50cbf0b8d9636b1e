package ru.zalvovik.design.buffer.components;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formatting helpers for amounts like 100 000 000,00
 */
public abstract class AmountFormatKt {

    /**
     * Format symbols for displaying decimal numbers for Russian locale
     */
    public static final DecimalFormatSymbols formatSymbols;
    /**
     * Decimal format for displaying decimal numbers with max scale 2, for Russian locale
     */
    public static final DecimalFormat decimalFormat;
    public static final BigDecimal million = BigDecimal.valueOf(1_000_000);

    static {
        formatSymbols = new DecimalFormatSymbols(Locale.forLanguageTag("ru"));
        formatSymbols.setDecimalSeparator(',');
        // A thin space (U+2009) replaces the locale's own grouping separator, which gives 100 000
        // 000,00 as shown in the class comment.
        formatSymbols.setGroupingSeparator('\u2009');
        // Digits are grouped in threes, with at most two fraction digits and trailing zeros
        // dropped: 1234567.5 formats as 1 234 567,5 and 10 as 10. Extra digits round half-even, so
        // 0.125 gives 0,12.
        decimalFormat = new DecimalFormat("#,###,##0.##", formatSymbols);
    }

    /**
     * @see AmountFormatKt#extractDigits(String)
     */
    public static final String cleanNumber(String input) {
        return extractDigits(input);
    }

    public static final DecimalFormatSymbols getFormatSymbols() {
        return formatSymbols;
    }

    public static final DecimalFormat getDecimalFormat() {
        return decimalFormat;
    }

    public static final BigDecimal getMillion() {
        return million;
    }

    /**
     * Заменяет запятые точками и оставляет во введенной строке только цифры и точки
     *
     * @param input исходная строка
     * @return строка, состоящая только из цифр и точек
     */
    public static final String extractDigits(String input) {
        // Commas become dots first so that a comma decimal survives the filter: "1 000,50" gives
        // "1000.50". Every separator is kept, so "1.000,5" gives "1.000.5".
        input = input.replace(',', '.');
        StringBuilder result = new StringBuilder();
        for (char c : input.toCharArray()) {
            if (Character.isDigit(c) || c == '.') {
                result.append(c);
            }
        }
        return result.toString();
    }
}
