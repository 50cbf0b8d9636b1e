/*
 * Static factory that exposes RemoveAccountDomain as RemoveAccountUseCase through
 * RemoveAccountDiModule.
 */
package ru.zalvovik.features.removeaccount.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.removeaccount.api.domain.RemoveAccountUseCase;
import ru.zalvovik.features.removeaccount.domain.RemoveAccountDomain;

public abstract class RemoveAccountUseCaseProvider implements Factory {
    /**
     * checkNotNullFromProvides throws NullPointerException if the module yields null, which
     * happens only when the use case passed in is null.
     */
    public static RemoveAccountUseCase provideUseCase(RemoveAccountDomain useCase) { return Preconditions.checkNotNullFromProvides(RemoveAccountDiModule.INSTANCE.provideUseCase(useCase)); }
}
