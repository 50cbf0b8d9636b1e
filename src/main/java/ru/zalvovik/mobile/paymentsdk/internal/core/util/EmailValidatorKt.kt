/*
 * Email pattern with Latin and Cyrillic letters: local part up to 256 characters, a domain label,
 * then one or more dot-separated labels.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

import java.util.regex.Pattern

internal val EMAIL_PATTERN: Pattern = Pattern.compile(
    "[a-zA-Zа-яА-ЯёЁ0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
        "\\@" +
        "[a-zA-Zа-яА-ЯёЁ0-9][a-zA-Zа-яА-ЯёЁ0-9\\-]{0,64}" +
        "(" +
        "\\." +
        "[a-zA-Zа-яА-ЯёЁ0-9][a-zA-Zа-яА-ЯёЁ0-9\\-]{0,25}" +
        ")+",
)
