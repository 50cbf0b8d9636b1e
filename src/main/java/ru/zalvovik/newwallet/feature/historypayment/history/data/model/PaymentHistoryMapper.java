package ru.zalvovik.newwallet.feature.historypayment.history.data.model;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney;
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment;
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.PaymentStatus;
import ru.zalvovik.newwallet.utils.MimeTypeUtils;

public abstract class PaymentHistoryMapper {

    /**
     * Bit 1 of mask marks itemPosition as omitted and forces it to null; the list mapper passes
     * mask 1 for any element that is not an operation list.
     */
    public static HistoryPayment toDomain$default(PaymentHistoryResponse paymentHistoryResponse, ItemPosition itemPosition, int mask, Object marker) {
        if ((mask & 1) != 0) {
            itemPosition = null;
        }
        return toDomain(paymentHistoryResponse, itemPosition);
    }

    public static final HistoryPayment toDomain(PaymentHistoryResponse paymentHistoryResponse, ItemPosition itemPosition) {
        OffsetDateTime offsetDateTime;
        ZalvovikMoney zalvovikMoney;
        String categoryTitle;
        PaymentStatus domain;
        String createdAt = paymentHistoryResponse.getCreatedAt();
        // A missing creation time stays null instead of being parsed.
        if (createdAt != null) {
            offsetDateTime = MimeTypeUtils.parseOffsetDateTime(createdAt);
        } else {
            offsetDateTime = null;
        }
        String title = paymentHistoryResponse.getTitle();
        String subtitle = paymentHistoryResponse.getSubtitle();
        String icon = paymentHistoryResponse.getIcon();
        String statusIcon = paymentHistoryResponse.getStatusIcon();
        String iconBackgroundColour = paymentHistoryResponse.getIconBackgroundColour();
        boolean isContactless = paymentHistoryResponse.isContactless();
        PaymentCategory paymentCategory = paymentHistoryResponse.getPaymentCategory();
        if (paymentCategory != null) {
            categoryTitle = paymentCategory.getTitle();
        } else {
            categoryTitle = null;
        }
        PaymentStatusResponse paymentStatus = paymentHistoryResponse.getPaymentStatus();
        // A missing status object, or a status with no type, both map to PaymentStatus.UNKNOWN.
        if (paymentStatus == null || (domain = paymentStatus.getPaymentStatusType()) == null) {
            domain = PaymentStatus.UNKNOWN;
        }
        ZalvovikMoney amount = paymentHistoryResponse.getAmount();
        ZalvovikCashback cashback = paymentHistoryResponse.getCashback();
        if (cashback != null) {
            zalvovikMoney = cashback.getAmount();
        } else {
            zalvovikMoney = null;
        }
        String paymentId = paymentHistoryResponse.getPaymentId();
        // A missing id becomes the empty string, so the domain object never holds a null id.
        if (paymentId == null) {
            paymentId = "";
        }
        boolean hasPdf = paymentHistoryResponse.getHasPdf();
        boolean hasBill = paymentHistoryResponse.getHasBill();
        boolean isTransfer = paymentHistoryResponse.isTransfer();
        // Group and list are told apart only by the element type; an element of another type has
        // both flags false.
        boolean isGroup = paymentHistoryResponse.getHistoryElementType() == HistoryElementType.PAYMENT_OPERATION_GROUP;
        boolean isList = paymentHistoryResponse.getHistoryElementType() == HistoryElementType.PAYMENT_OPERATION_LIST;
        // getPaymentOperations must not return null here. A non-empty list is mapped recursively,
        // and nested list elements are flattened with positions, so three operations inside a list
        // element become TOP, MIDDLE, BOTTOM. An empty list yields an immutable empty list.
        List<HistoryPayment> paymentOperations = !paymentHistoryResponse.getPaymentOperations().isEmpty()
                ? PaymentHistoryListMapper.toDomainList(paymentHistoryResponse.getPaymentOperations())
                : CollectionsKt.emptyList();
        // The position is passed through unchanged, so it is null unless the caller supplied one.
        return new HistoryPayment(title, subtitle, icon, statusIcon, iconBackgroundColour, isContactless, categoryTitle, amount, domain, zalvovikMoney, paymentId, offsetDateTime, hasPdf, hasBill, isTransfer, isGroup, isList, paymentOperations, itemPosition, paymentHistoryResponse.getDiscriminator());
    }

}
