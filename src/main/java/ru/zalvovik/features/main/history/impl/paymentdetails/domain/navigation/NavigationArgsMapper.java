/*
 * Converts payment navigation data between the public history API types and this module's own
 * argument types, in both directions. PaymentData maps field by field to PaymentDataArgs and back,
 * and Amount maps to AmountInfoArgs and back. PaymentDetailsStatus maps to PaymentStatus and back
 * by constant name. The screen-args methods apply the per-payment mapping to every list element
 * and keep the payment id and list order. Each direction is written out separately, so a field
 * added on one side must be added to both toPaymentDataArgs and toApiPaymentDataArgs.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.domain.navigation;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentData;
import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsApiScreenArgs;
import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsStatus;
import ru.zalvovik.model.common.Amount;

public abstract class NavigationArgsMapper {
    public static final AmountInfoArgs toAmountInfoArgs(Amount amount) {
        return new AmountInfoArgs(amount.getAmountValue(), amount.getCurrencyValue());
    }

    public static final PaymentDataArgs toPaymentDataArgs(PaymentData paymentData) {
        // The cashback amount is optional and a null stays null. The main amount has no such
        // check, so a null amount fails with NullPointerException in toAmountInfoArgs.
        return new PaymentDataArgs(paymentData.getPaymentId(), toDocumentType(paymentData.getStatus()), toAmountInfoArgs(paymentData.getAmount()), paymentData.isTransfer(), paymentData.getTitle(), paymentData.getSubtitle(), paymentData.getIcon(), paymentData.getIconBackgroundColorHex(), paymentData.getStatusIcon(), paymentData.isContactless(), paymentData.getHasPdf(), paymentData.getHasBill(), paymentData.getCashbackAmount() != null ? toAmountInfoArgs(paymentData.getCashbackAmount()) : null, paymentData.getDiscriminator(), paymentData.getCreatedAt());
    }

    public static final PaymentDetailsScreenArgs toPaymentDetailsScreenArgs(PaymentDetailsApiScreenArgs paymentDetailsApiScreenArgs) {
        String paymentId = paymentDetailsApiScreenArgs.getPaymentId();
        Iterable payments = paymentDetailsApiScreenArgs.getPayments();
        // collectionSizeOrDefault gives the size of a Collection and 10 for any other Iterable,
        // used only as initial capacity. For example, three payments produce three PaymentDataArgs
        // in the same order, and an empty list gives an empty one.
        ArrayList paymentArgs = new ArrayList(CollectionsKt.collectionSizeOrDefault(payments, 10));
        Iterator it = payments.iterator();
        while (it.hasNext()) {
            paymentArgs.add(toPaymentDataArgs((PaymentData) it.next()));
        }
        return new PaymentDetailsScreenArgs(paymentId, paymentArgs);
    }

    public static final PaymentStatus toDocumentType(PaymentDetailsStatus paymentDetailsStatus) {
        // Matches by name: each PaymentDetailsStatus constant needs a PaymentStatus constant of
        // the same name, or valueOf throws IllegalArgumentException. A null status throws
        // NullPointerException.
        return PaymentStatus.valueOf(paymentDetailsStatus.name());
    }

    public static final PaymentData toApiPaymentDataArgs(PaymentDataArgs paymentDataArgs) {
        // Mirror of toPaymentDataArgs with the same argument order, again keeping a null cashback
        // as null.
        return new PaymentData(paymentDataArgs.getPaymentId(), toApiDocumentType(paymentDataArgs.getStatus()), toCommonAmountInfo(paymentDataArgs.getAmount()), paymentDataArgs.isTransfer(), paymentDataArgs.getTitle(), paymentDataArgs.getSubtitle(), paymentDataArgs.getIcon(), paymentDataArgs.getIconBackgroundColorHex(), paymentDataArgs.getStatusIcon(), paymentDataArgs.isContactless(), paymentDataArgs.getHasPdf(), paymentDataArgs.getHasBill(), paymentDataArgs.getCashbackAmount() != null ? toCommonAmountInfo(paymentDataArgs.getCashbackAmount()) : null, paymentDataArgs.getDiscriminator(), paymentDataArgs.getCreatedAt());
    }

    public static final PaymentDetailsApiScreenArgs toApiScreenArgs(PaymentDetailsScreenArgs paymentDetailsScreenArgs) {
        String paymentId = paymentDetailsScreenArgs.getPaymentId();
        Iterable payments = paymentDetailsScreenArgs.getPayments();
        ArrayList apiPayments = new ArrayList(CollectionsKt.collectionSizeOrDefault(payments, 10));
        Iterator it = payments.iterator();
        while (it.hasNext()) {
            apiPayments.add(toApiPaymentDataArgs((PaymentDataArgs) it.next()));
        }
        return new PaymentDetailsApiScreenArgs(paymentId, apiPayments);
    }

    public static final PaymentDetailsStatus toApiDocumentType(PaymentStatus documentType) {
        return PaymentDetailsStatus.valueOf(documentType.name());
    }

    public static final Amount toCommonAmountInfo(AmountInfoArgs amountInfoArgs) {
        return new Amount(amountInfoArgs.getAmount(), amountInfoArgs.getCurrency());
    }
}
