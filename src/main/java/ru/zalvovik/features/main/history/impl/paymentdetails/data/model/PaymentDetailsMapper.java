/*
 * Converts a payment details response into the domain PaymentDetails. The optional payment source
 * becomes a PaymentSource, and each additional info entry becomes a pair of its first two
 * components.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.data.model;

import java.util.ArrayList;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import ru.zalvovik.features.main.history.api.domain.model.PaymentDetails;
import ru.zalvovik.features.main.history.api.domain.model.PaymentSource;

public abstract class PaymentDetailsMapper {
    public static final PaymentDetails toDomain(PaymentDetailsResponse paymentDetailsResponse) {
        PaymentSourceResponse paymentSource = paymentDetailsResponse.getPaymentSource();
        String title = paymentSource != null ? paymentSource.getTitle() : null;
        String subtitle = paymentSource != null ? paymentSource.getSubtitle() : null;
        String icon = paymentSource != null ? paymentSource.getIcon() : null;
        // A missing source, or any null title, subtitle or icon, becomes an empty string, so
        // PaymentSource never receives null here.
        PaymentSource source = new PaymentSource(title != null ? title : "", subtitle != null ? subtitle : "", icon != null ? icon : "");
        Iterable<AdditionalInfoDto> additionalInfo = paymentDetailsResponse.getAdditionalInfo();
        // additionalInfo must be non-null. An empty list yields an empty pair list.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(additionalInfo, 10));
        for (AdditionalInfoDto dto : additionalInfo) {
            list.add(TuplesKt.to(dto.component1(), dto.component2()));
        }
        return new PaymentDetails(source, list);
    }
}
