/*
 * Static factory that exposes RemoveAccountRepositoryImpl as RemoveAccountRepository through
 * RemoveAccountDiModule.
 */
package ru.zalvovik.features.removeaccount.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.removeaccount.api.data.RemoveAccountRepository;
import ru.zalvovik.features.removeaccount.impl.data.RemoveAccountRepositoryImpl;

public abstract class RemoveAccountRepositoryProvider implements Factory {
    /**
     * checkNotNullFromProvides throws NullPointerException if the module yields null, which
     * happens only when the repository passed in is null.
     */
    public static RemoveAccountRepository provideRepository(RemoveAccountRepositoryImpl repository) { return Preconditions.checkNotNullFromProvides(RemoveAccountDiModule.INSTANCE.provideRepository(repository)); }
}
