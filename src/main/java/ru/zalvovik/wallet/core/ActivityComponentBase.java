package ru.zalvovik.wallet.core;

import ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeInjector;
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivityComponent;

/**
 * Adds PassCodeInjector and ZalvovikMainActivityComponent to the Hilt activity interfaces, so both
 * are implemented by this component.
 */
public abstract class ActivityComponentBase implements dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent, PassCodeInjector,
            ZalvovikMainActivityComponent {
}
