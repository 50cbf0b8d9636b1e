/*
 * Implements access and grant token storage with no state: every getter returns null and every
 * setter discards its token.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal;

import ru.zalvovik.mobile.core.aida.data.AidaTokenStorage;

public final class NoOpAidaTokenStorage implements AidaTokenStorage {

    /**
     * The class has no fields, so one shared instance serves all callers.
     */
    public static final NoOpAidaTokenStorage INSTANCE = new NoOpAidaTokenStorage();

    @Override
    public final String getAccessToken() {
        return null;
    }

    @Override
    public final void setAccessToken(String token) {
    }

    @Override
    public final String getGrantToken() {
        return null;
    }

    @Override
    public final void setGrantToken(String token) {
    }
}
