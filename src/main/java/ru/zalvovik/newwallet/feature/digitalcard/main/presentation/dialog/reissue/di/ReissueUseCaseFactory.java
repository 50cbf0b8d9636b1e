/*
 * Dagger factory for the ReissueDataSource binding. It forwards the interactor to
 * ReissueDiModule.provideReissueUseCase, and checkNotNullFromProvides makes it throw rather than
 * return null if the module yields null.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain.ReissueDataSource;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain.ReissueInteractorImpl;

public abstract class ReissueUseCaseFactory implements Factory {

    public static ReissueDataSource create(ReissueInteractorImpl interactor) {
        return Preconditions.checkNotNullFromProvides(ReissueDiModule.INSTANCE.provideReissueUseCase(interactor));
    }
}
