package ru.zalvovik.wallet.core;

import ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeInjector;
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivityComponent;

/**
 * Adds PassCodeInjector and ZalvovikMainActivityComponent to the Hilt activity interfaces, so both
 * are implemented by this component.
 */
public abstract class ActivityComponentBase implements dagger.hilt.android.components.a,
            dagger.hilt.android.internal.lifecycle.a.a_2,
            dagger.hilt.android.internal.lifecycle.e,
            dagger.hilt.android.internal.managers.f.a,
            dagger.hilt.internal.a, PassCodeInjector,
            ZalvovikMainActivityComponent {
}
