package ru.zalvovik.common.validators;

import kotlin.text.Regex;

/**
 * Email validator.
 */
public final class EmailValidator {
    public static final EmailValidator instance = new EmailValidator();

    /**
     * Returns true if the address matches the e-mail pattern and is not longer than 64 characters, else - returns false.
     *
     * @param checkedEmail address to be checked
     */
    public static boolean isValidEmail(String checkedEmail) {
        // The local part is one allowed character followed by up to 63 more, each optionally
        // preceded by a single dot. So there is no leading or doubled dot. The last domain label
        // must be two or more letters.
        Regex emailRegex = new Regex("^([a-zA-Z\\d!#$%&'*+/=?^_`{|}~-])(\\.?[a-zA-Z\\d!#$%&'*+/=?^_`{|}~-]){0,63}@([a-zA-Z\\d][a-zA-Z\\-\\d]*\\.)+[a-zA-Z]{2,}$");
        // The limit covers the whole address, not just the local part. A 65-character address
        // fails even if the pattern matches, and the pattern is then never run.
        boolean isSuitableLength = checkedEmail.length() <= 64;
        return isSuitableLength && emailRegex.matches(checkedEmail);
    }
}
