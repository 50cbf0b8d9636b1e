package ru.zalvovik.wallet.core;

/**
 * This retained component implements only Hilt interfaces and no app injectors.
 */
public abstract class RetainedComponentBase implements dagger.hilt.android.components.b,
            dagger.hilt.android.internal.managers.a.a_2, dagger.hilt.android.internal.managers.b.d,
            dagger.hilt.internal.a {
}
