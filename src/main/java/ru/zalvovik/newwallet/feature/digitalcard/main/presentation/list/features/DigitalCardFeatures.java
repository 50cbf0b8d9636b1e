/*
 * Supplies the fixed, ordered list of feature entries for the digital card screen. Each entry
 * pairs an icon, a title string, a feature type and a boolean flag, and every entry passes null as
 * its last argument. Callers share one instance, and each call builds a fresh list.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.features;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.DrawableIds;
import ru.zalvovik.newwallet.StringResourceIds;

public final class DigitalCardFeatures {

    /**
     * Shared instance that callers use; the class keeps no fields, so sharing it carries no state
     * between callers.
     */
    @NotNull
    public final static DigitalCardFeatures INSTANCE = new DigitalCardFeatures();

    @NotNull
    public final List<FeatureDigitalCardItem> getFeatureItems() {
        // There are six entries in a fixed order: card details, history, settings, documents,
        // notification service and block. Only CARD_DETAILS and BLOCK pass false as the fourth
        // argument, and the other four pass true. The list comes from Kotlin listOf, so callers
        // should treat it as read-only.
        return CollectionsKt.listOf(
                new FeatureDigitalCardItem(DrawableIds.ic_eye_circle,
                        StringResourceIds.digital_card_feature_details,
                        DigitalCardFeatureType.CARD_DETAILS,
                        false, null),
                new FeatureDigitalCardItem(DrawableIds.ic_history_circle,
                        StringResourceIds.digital_card_feature_history,
                        DigitalCardFeatureType.HISTORY,
                        true, null),
                new FeatureDigitalCardItem(DrawableIds.ic_account_settings,
                        StringResourceIds.digital_card_feature_settings,
                        DigitalCardFeatureType.SETTINGS,
                        true, null),
                new FeatureDigitalCardItem(DrawableIds.ic_chat_support_file_doc,
                        StringResourceIds.digital_card_feature_documents,
                        DigitalCardFeatureType.DOCUMENTS,
                        true, null),
                new FeatureDigitalCardItem(DrawableIds.ic_paid_notification,
                        StringResourceIds.paid_notification_service_title,
                        DigitalCardFeatureType.NOTIFICATION_SERVICE,
                        true, null),
                new FeatureDigitalCardItem(DrawableIds.ic_padlock_close_32,
                        StringResourceIds.digital_card_feature_block,
                        DigitalCardFeatureType.BLOCK,
                        false, null)
        );
    }

}
