/*
 * Holds one shared Locale for Russian language and region, and returns it.
 */
package ru.zalvovik.newwallet.utils;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final Locale RU_LOCALE = new Locale("ru", "RU");

    public static final Locale getRuLocale() {
        return RU_LOCALE;
    }
}
