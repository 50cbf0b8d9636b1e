/*
 * Binds ReissueInteractorImpl as the ReissueDataSource by returning the interactor unchanged.
 * ReissueUseCaseFactory reaches this method through the INSTANCE singleton.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.di;

import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain.ReissueDataSource;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain.ReissueInteractorImpl;

public final class ReissueDiModule {

    public static final ReissueDiModule INSTANCE = new ReissueDiModule();

    public final ReissueDataSource provideReissueUseCase(ReissueInteractorImpl interactor) {
        return interactor;
    }
}
