/*
 * Returns the passed Context unchanged so Dagger can supply it as a dependency.
 */
package ru.zalvovik.newwallet.di;

import android.content.Context;

public final class ContextModule {

    public final Context provideContext(Context context) {
        return context;
    }
}
