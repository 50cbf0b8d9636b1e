package ru.zalvovik.newwallet.feature.historypayment.history.data.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment;

public abstract class PaymentHistoryListMapper {

    /**
     * A null input gives an empty list. The output may hold more items than the input, because
     * LIST elements expand.
     */
    public static final List<HistoryPayment> toDomainList(List<PaymentHistoryResponse> list) {
        List<HistoryPayment> listCreate = new ArrayList<>();
        if (list != null) {
            Iterator<PaymentHistoryResponse> it = list.iterator();
            while (it.hasNext()) {
                PaymentHistoryResponse paymentHistoryResponse = it.next();
                // The LIST wrapper itself is not added, only its operations.
                if (paymentHistoryResponse.getHistoryElementType() == HistoryElementType.PAYMENT_OPERATION_LIST) {
                    // A list element is flattened into its operations, each tagged with its position
                    int index = 0;
                    for (Object operation : paymentHistoryResponse.getPaymentOperations()) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // TOP is tested first, so index 0 is TOP even when it also equals
                        // CollectionsKt.getLastIndex(...). Other indices equal to CollectionsKt.getLastIndex(...) are BOTTOM and the rest are
                        // MIDDLE.
                        listCreate.add(PaymentHistoryMapper.toDomain((PaymentHistoryResponse) operation, index == 0 ? ItemPosition.TOP : index == CollectionsKt.getLastIndex(paymentHistoryResponse.getPaymentOperations()) ? ItemPosition.BOTTOM : ItemPosition.MIDDLE));
                        index = nextIndex;
                    }
                } else {
                    // Non-list elements, groups included, are mapped with a null position.
                    listCreate.add(PaymentHistoryMapper.toDomain$default(paymentHistoryResponse, null, 1, null));
                }
            }
        }
        return listCreate;
    }

}
