package ru.zalvovik.wallet.core;

import ru.zalvovik.push.google.data.PushServiceInjector;

/**
 * Adds PushServiceInjector to the Hilt service interfaces.
 */
public abstract class PushComponentBase implements dagger.hilt.android.components.d,
            dagger.hilt.internal.a,
            PushServiceInjector {
}
