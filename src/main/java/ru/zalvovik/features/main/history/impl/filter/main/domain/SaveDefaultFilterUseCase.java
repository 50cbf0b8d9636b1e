/*
 * Builds a fixed default filter and saves it through SaveFilterUseCase, exposed as a
 * HistoryTypeSource. Its execute follows the same suspend pattern as the other use cases.
 */
package ru.zalvovik.features.main.history.impl.filter.main.domain;

import ru.zalvovik.features.main.history.api.domain.model.PeriodType;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.zalvovik.features.main.history.api.domain.HistoryTypeSource;
import ru.zalvovik.features.main.history.impl.filter.main.domain.model.DomainFilterType;
import ru.zalvovik.features.main.history.impl.filter.main.domain.model.FilterDomainModel;
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterOperationType;

/*
    Сохраняем дефолтный фильтр: карточные операции списания и пополнения
 */
public final class SaveDefaultFilterUseCase implements HistoryTypeSource {
    public final SaveFilterUseCase saveFilterUseCase;

    public SaveDefaultFilterUseCase(SaveFilterUseCase saveFilterUseCase) {
        this.saveFilterUseCase = saveFilterUseCase;
    }

    @Override
    public Object execute(Continuation continuation) {
        // Маска 103: остальные поля берут значения по умолчанию
        FilterDomainModel defaultModel = new FilterDomainModel(PeriodType.AllTime,
                null, null, DomainFilterType.Card,
                SetsKt.setOf(FilterOperationType.CardWithdraw.INSTANCE,
                        FilterOperationType.CardRefill.INSTANCE), false, SetsKt.emptySet());
        // The model covers all time with no since or until date, the Card type, both card
        // operations, no cashback and an empty last set. FilterDomainMapper turns it into the
        // payment types DC_WITHDRAWAL, CASHBACK and DC_REFILL, in that order.
        Object result = saveFilterUseCase.saveFilter(defaultModel, continuation);
        // The suspension marker is returned unchanged so the caller can resume, and a finished
        // save yields Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
