/*
 * Formats double amounts with two decimals, a comma decimal separator and space grouping; one
 * DecimalFormat is built by the Lazy in formatter on its first getValue and reused by every later
 * call.
 */
package ru.zalvovik.newwallet.utils.extensions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AmountFormat {

        public static final Lazy formatter;

        static  {
                formatter = LazyKt.lazy(() -> createFormatter());
        }

        public static final DecimalFormat createFormatter() {
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
                decimalFormatSymbols.setDecimalSeparator(',');
                decimalFormatSymbols.setGroupingSeparator(' ');
                // For example, 1234567.891 gives "1 234 567,89" and 0.5 gives "0,50", because the
                // pattern forces one integer digit and two fraction digits.
                return new DecimalFormat("###,###,##0.00", decimalFormatSymbols);
        }

        public static final String formatAmount(double amount) {
                return getFormatter().format(amount);
        }

        public static final DecimalFormat getFormatter() {
                return (DecimalFormat) formatter.getValue();
        }
}
