/*
 * Turns a domain filter model into the API Filter. Date labels come from DateRangeLabels for the
 * period and its bounds, and the filter type picks which operation types go into the payment type
 * list. The period type, merchant ids and cashback flag are copied across.
 */
package ru.zalvovik.features.main.history.impl.filter.main.domain.model;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import ru.zalvovik.features.main.history.api.domain.model.Filter;
import ru.zalvovik.features.main.history.api.domain.model.OperationType;
import ru.zalvovik.features.main.history.api.domain.model.PeriodType;
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterOperationType;

/*
    Мапим доменную модель в данные для фильтра.
    В процессе мапим типы операций, тип периода и т.д.
 */
public final class FilterDomainMapper {
    public static final FilterDomainMapper INSTANCE = new FilterDomainMapper();

    public final Filter toApiModel(FilterDomainModel filterModel) {
        DateRangeLabels.DateRange labels = DateRangeLabels.INSTANCE.dateRange(filterModel.getPeriodType(),
                filterModel.getSince(), filterModel.getUntil());
        // The switch below fills this builder, and build then seals it into the read-only list
        // that is sent out.
        List paymentTypesBuilder = CollectionsKt.createListBuilder();
        DomainFilterType filterType = filterModel.getFilterType();
        switch (filterType) {
            // All adds no operation type, so the payment type list stays empty.
            case All:
                break;
            case Refill:
                {
                    paymentTypesBuilder.add(OperationType.REFILL);
                    break;
                }
            case Bookmakers:
                {
                    paymentTypesBuilder.add(OperationType.BOOKMAKERS);
                    break;
                }
            case Card:
                // For Card the list depends on the chosen card operations. Withdraw alone gives
                // [DC_WITHDRAWAL], refill alone gives [CASHBACK, DC_REFILL], and both give all
                // three in that order. An empty set adds nothing.
                if (filterModel.getCardOperationTypes().contains(FilterOperationType.CardWithdraw.INSTANCE)) {
                    paymentTypesBuilder.add(OperationType.DC_WITHDRAWAL);
                }
                if (filterModel.getCardOperationTypes().contains(FilterOperationType.CardRefill.INSTANCE)) {
                    paymentTypesBuilder.add(OperationType.CASHBACK);
                    paymentTypesBuilder.add(OperationType.DC_REFILL);
                }
                break;
            case Goods:
                {
                    paymentTypesBuilder.add(OperationType.PURCHASE);
                    break;
                }
            case Withdraw:
                {
                    paymentTypesBuilder.add(OperationType.WITHDRAWAL);
                    break;
                }
            default:
                // Only a filter type not handled above can reach this branch.
                throw new NoWhenBranchMatchedException();
        }
        List paymentTypes = CollectionsKt.build(paymentTypesBuilder);
        PeriodType periodType = filterModel.getPeriodType();
        // Merchant ids are copied into a list in the set's iteration order.
        List merchantCodes = CollectionsKt.toList((Iterable) filterModel.getMerchantIds());
        boolean hasCashback = filterModel.getHasCashback();
        String until = labels.getUntil();
        String since = labels.getSince();
        return new Filter(paymentTypes, periodType, until, since, merchantCodes, hasCashback);
    }
}
