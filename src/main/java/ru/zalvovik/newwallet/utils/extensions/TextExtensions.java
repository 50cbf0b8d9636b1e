/*
 * String helpers for amounts, phone numbers and masks. Three parsers turn user text into
 * BigDecimal after MoneyFormatter.commaToDot, start from BigDecimal.ZERO and catch any Throwable
 * raised while parsing. The phone helpers build on normalizePhone, and formatWithMask and
 * applyMask run a MaskType's value over a string.
 */
package ru.zalvovik.newwallet.utils.extensions;

import android.util.Base64;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.Locale;

import kotlin.ranges.IntRange;
import kotlin.t;
import kotlin.text.m;
import kotlin.text.x;
import kotlin.u;

import ru.zalvovik.newwallet.utils.MaskType;
import ru.zalvovik.newwallet.utils.MoneyFormatter;

public abstract class TextExtensions {

        /**
         * Empty input is returned as is. Only a lowercase first character goes through
         * kotlin.text.a.d with the default locale, and the rest is appended unchanged.
         */
        public static final String capitalizeFirst(String str) {
                if (str.length() <= 0) {
                        return str;
                }
                StringBuilder sb = new StringBuilder();
                char cCharAt = str.charAt(0);
                sb.append(Character.isLowerCase(cCharAt) ? kotlin.text.a.d(cCharAt, Locale.getDefault()) : String.valueOf(cCharAt));
                String strSubstring = str.substring(1);
                sb.append(strSubstring);
                return sb.toString();
        }

        /**
         * After commaToDot and stripGrouping, setScale(2) with no rounding mode fixes two
         * decimals. If the cleaned text is "1.5" the result is 1.50, while "1.234" throws
         * ArithmeticException, which is caught just like a malformed number.
         */
        public static final BigDecimal parseAmount(String str) {
                Object objB;
                try {
                        objB = t.b(BigDecimal.ZERO);
                        if (str != null) {
                                MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
                                String strCommaToDot = moneyFormatter.commaToDot(str);
                                String strStripGrouping = strCommaToDot != null ? moneyFormatter.stripGrouping(strCommaToDot) : null;
                                if (strStripGrouping != null) {
                                        objB = t.b(new BigDecimal(strStripGrouping).setScale(2));
                                }
                        }
                } catch (Throwable th) {
                        objB = t.b(u.a(th));
                }
                if (t.g(objB)) {
                        objB = BigDecimal.ZERO;
                }
                return (BigDecimal) objB;
        }

        public static final BigDecimal parseDigitsAmount(String str) {
                Object objB;
                String strC;
                if (str == null || (strC = MoneyFormatter.INSTANCE.commaToDot(str)) == null) {
                        strC = null;
                } else {
                        // The pattern here lists only digits and dots; parseSignedAmount's pattern
                        // differs only by adding '-'.
                        strC = new m("[^0-9\\.]").o(strC, "");
                }
                try {
                        BigDecimal decimal = strC != null ? x.p(strC) : null;
                        objB = t.b(decimal != null ? decimal : BigDecimal.ZERO);
                } catch (Throwable th) {
                        objB = t.b(u.a(th));
                }
                if (t.g(objB)) {
                        objB = BigDecimal.ZERO;
                }
                return (BigDecimal) objB;
        }

        public static final BigDecimal parseSignedAmount(String str) {
                Object objB;
                String strC;
                if (str == null || (strC = MoneyFormatter.INSTANCE.commaToDot(str)) == null) {
                        strC = null;
                } else {
                        strC = new m("[^-0-9\\.]").o(strC, "");
                }
                try {
                        BigDecimal decimal = strC != null ? x.p(strC) : null;
                        objB = t.b(decimal != null ? decimal : BigDecimal.ZERO);
                } catch (Throwable th) {
                        objB = t.b(u.a(th));
                }
                if (t.g(objB)) {
                        objB = BigDecimal.ZERO;
                }
                return (BigDecimal) objB;
        }

        public static final String encodeBase64(String str) {
                Charset charsetForName = Charset.forName("UTF-8");
                byte[] bytes = str.getBytes(charsetForName);
                // Flag 2 is Base64.NO_WRAP, so no line breaks are added; for example, "hi" encodes
                // to "aGk=".
                String strEncodeToString = Base64.encodeToString(bytes, 2);
                return strEncodeToString;
        }

        public static final String formatWithMask(String str, MaskType maskType) {
                return applyMask(maskType, str).d().c();
        }

        public static final String maskMiddleDigits(String str) {
                try {
                        String strNormalizePhone = normalizePhone(str);
                        // IntRange(4, 7) is inclusive, four positions matching the four bullets;
                        // an IndexOutOfBoundsException here yields an empty string rather than a
                        // partial mask.
                        return kotlin.text.d0.V0(strNormalizePhone, new IntRange(4, 7), "••••").toString();
                } catch (IndexOutOfBoundsException unused) {
                        return "";
                }
        }

        public static final String normalizePhone(String str) {
                String strO = new m("\\D").o(str, "");
                // Whether a '+' is put in front is decided from the raw str, not from strO.
                if (!kotlin.text.z.Y(str, "+", false, 2, null)) {
                        return strO;
                }
                return "+" + strO;
        }

        public static final String replaceSpacesWithNbsp(String str) {
                // (char) 160 is U+00A0, the no-break space.
                return kotlin.text.z.R(str, ' ', (char) 160, false, 4, null);
        }

        public static final String stripNonDigits(String str) {
                return new m("\\D").o(str, "");
        }

        /**
         * maskType comes first here, while formatWithMask takes the string first; str.length() is
         * the second argument of the model.
         */
        public static final com.redmadrobot.inputmask.helper.e.c applyMask(MaskType maskType, String str) {
                return new com.redmadrobot.inputmask.helper.e(maskType.getValue())
                        .e(new com.redmadrobot.inputmask.model.a(str, str.length(),
                                new com.redmadrobot.inputmask.model.a.a_2.b(false)));
        }
}
