/*
 * Converts a domain HistoryPayment into the navigation arguments of the payment details screen.
 * toDetails maps one payment field by field into PaymentData, filling defaults for some missing
 * values. toDetailsList wraps either that single record or, for a transit payment, one record per
 * member of its payment group into PaymentDetailsApiScreenArgs keyed by the outer payment's id.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentData;
import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsApiScreenArgs;
import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsStatus;
import ru.zalvovik.model.common.Amount;
import ru.zalvovik.model.common.Currency;
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment;
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.PaymentStatus;
import ru.zalvovik.newwallet.utils.extensions.TextExtensions;

public abstract class HistoryPaymentDetailsMapper {

    public static final PaymentData toDetails(HistoryPayment payment) {
        PaymentDetailsStatus paymentDetailsStatus;
        String paymentId = payment.getPaymentId();
        PaymentStatus paymentStatus = payment.getPaymentStatus();
        // Status is mapped one-to-one by name. The default branch throws
        // NoWhenBranchMatchedException, so a PaymentStatus constant without a case here fails at
        // call time. A null status throws NullPointerException at the switch.
        switch (paymentStatus) {
            case COMPLETED:
                paymentDetailsStatus = PaymentDetailsStatus.COMPLETED;
                break;
            case REJECTED:
                paymentDetailsStatus = PaymentDetailsStatus.REJECTED;
                break;
            case IN_PROGRESS:
                paymentDetailsStatus = PaymentDetailsStatus.IN_PROGRESS;
                break;
            case UNKNOWN:
                paymentDetailsStatus = PaymentDetailsStatus.UNKNOWN;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // A missing amount object still yields an Amount because null is handed to parseAmount,
        // while a missing cashback below stays null. Currency is fixed to RUB for both.
        Amount amount = new Amount(TextExtensions.parseAmount((payment.getAmount() != null) ? payment.getAmount().getAmount() : null), Currency.RUB);
        Amount cashback = (payment.getCashbackAmount() != null) ? new Amount(TextExtensions.parseAmount(payment.getCashbackAmount().getAmount()), Currency.RUB) : null;
        boolean isTransfer = payment.isTransfer();
        String title = payment.getTitle();
        // Null title and subtitle become empty strings. Icon, colour, status icon and
        // discriminator pass through as they are, null included.
        if (title == null) title = "";
        String subtitle = payment.getSubtitle();
        if (subtitle == null) subtitle = "";
        String icon = payment.getIcon();
        String iconBackgroundColor = payment.getIconBackgroundColour();
        String statusIcon = payment.getStatusIcon();
        boolean isContactless = payment.isContactless();
        boolean hasPdf = payment.getHasPdf();
        boolean hasBill = payment.getHasBill();
        String discriminator = payment.getDiscriminator();
        OffsetDateTime offsetDateTime = payment.getCreateAt();
        // A missing creation time falls back to the current moment, so PaymentData always receives
        // a non-null timestamp.
        if (offsetDateTime == null) offsetDateTime = OffsetDateTime.now();
        return new PaymentData(paymentId, paymentDetailsStatus, amount, isTransfer, title, subtitle, icon, iconBackgroundColor, statusIcon, isContactless, hasPdf, hasBill, cashback, discriminator, offsetDateTime);
    }

    public static final PaymentDetailsApiScreenArgs toDetailsList(HistoryPayment payment) {
        // A non-transit payment becomes a one-element list holding its own details.
        if (!payment.isTransitPayment())
            return new PaymentDetailsApiScreenArgs(payment.getPaymentId(), CollectionsKt.listOf(toDetails(payment)));
        String paymentId = payment.getPaymentId();
        // For a transit payment the outer payment's own fields are not mapped. Each group member
        // is mapped through toDetails in iteration order, and an empty group gives an empty list.
        Iterable paymentGroup = (Iterable) payment.getPaymentGroup();
        // Initial capacity is the group's size when it is a Collection, otherwise 10.
        Collection details = new ArrayList(CollectionsKt.collectionSizeOrDefault(paymentGroup, 10));
        Iterator iterator = paymentGroup.iterator();
        while (iterator.hasNext()) {
            HistoryPayment item = (HistoryPayment) iterator.next();
            details.add(toDetails(item));
        }
        return new PaymentDetailsApiScreenArgs(paymentId, (List) details);
    }
}
