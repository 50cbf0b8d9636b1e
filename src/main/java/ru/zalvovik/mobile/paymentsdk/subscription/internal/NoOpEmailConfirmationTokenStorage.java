/*
 * Implements email-confirmation token storage with no backing state: the grant token getter always
 * returns null and the setter ignores its argument.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal;

import ru.zalvovik.mobile.core.emailconfirmation.data.EmailConfirmationTokenStorage;

public final class NoOpEmailConfirmationTokenStorage implements EmailConfirmationTokenStorage {

    public static final NoOpEmailConfirmationTokenStorage INSTANCE = new NoOpEmailConfirmationTokenStorage();

    @Override
    public final String getEmailChangeGrantToken() {
        return null;
    }

    @Override
    public final void setEmailChangeGrantToken(String emailChangeGrantToken) {
    }
}
