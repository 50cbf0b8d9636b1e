/*
 * Lists the interfaces of the ViewModel-scoped Hilt component, including its ViewModel factories
 * entry point.
 */
package ru.zalvovik.wallet.core;

public abstract class ViewComponentBase implements dagger.hilt.android.components.ViewModelComponent,
            dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
}
