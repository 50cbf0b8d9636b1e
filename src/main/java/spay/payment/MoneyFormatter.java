/*
 * Money display helpers: unboxOrZero maps a null Integer to 0, formatAmount turns a long in minor
 * units into a grouped decimal string, and createFormattedAmount puts that string and a currency
 * into the currency resource pattern.
 */
package spay.payment;

import spay.sdk.R;

public abstract class MoneyFormatter {
    public static int unboxOrZero(Integer num) {
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    // Formats an amount in minor units: decimal comma, space-separated thousands, trailing ",00" dropped
    public static final String formatAmount(long j) {
        boolean z = j < 0;
        StringBuilder sb = new StringBuilder();
        sb.append(j);
        // The sign is stripped here and restored by applySign at the end, so the grouping steps
        // see only digits.
        String digits = kotlin.text.StringsKt.removePrefix(sb.toString(), "-");
        String str = "0";
        // Exactly two digits, for example 45, give 0,45.
        if (digits.length() == 2 && j != 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(str);
            sb2.append(',');
            sb2.append(digits);
            return StringUtils.applySign(sb2.toString(), z);
        } else if (digits.length() > 2 && j != 0) {
            // The comma goes before the last two digits, so 123456 becomes 1234,56.
            String formatted = kotlin.text.StringsKt.replaceRange(digits, digits.length() - 2, digits.length() - 2, ",").toString();
            int i = 0;
            // Walking left from the last whole-number digit, a space goes in before every third
            // digit except at index 0; for example, 1234,56 becomes 1 234,56.
            for (int length = formatted.length() - 4; -1 < length; length--) {
                i++;
                if (!(i == 0 || i % 3 != 0 || length == 0)) {
                    formatted = kotlin.text.StringsKt.replaceRange(formatted, length, length, " ").toString();
                }
            }
            // A zero fraction is dropped along with its comma: 1 000,00 becomes 1 000, while 1
            // 000,50 stays as it is.
            if (formatted.charAt(formatted.length() - 1) != '0' || formatted.charAt(formatted.length() - 2) != '0') {
                str = formatted;
            } else {
                str = kotlin.text.StringsKt.removeRange(formatted, formatted.length() - 3, formatted.length()).toString();
            }
            return StringUtils.applySign(str, z);
        } else if (j == 0) {
            return str;
        } else {
            // A single digit, for example 5, gives 0,05.
            StringBuilder sb3 = new StringBuilder();
            sb3.append("0,0");
            sb3.append(digits);
            return StringUtils.applySign(sb3.toString(), z);
        }
    }

    public static final ResourceText createFormattedAmount(long j, String str) {
        return new ResourceText(R.string.spay_currency_pattern, kotlin.collections.ArraysKt.toList(new Object[]{formatAmount(j), str}));
    }
}
