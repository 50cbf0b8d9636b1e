package ru.zalvovik.wallet.core;

/**
 * This view component implements only Hilt interfaces.
 */
public abstract class ViewComponentBase implements dagger.hilt.android.components.e,
            dagger.hilt.android.internal.lifecycle.c.d,
            dagger.hilt.internal.a {
}
