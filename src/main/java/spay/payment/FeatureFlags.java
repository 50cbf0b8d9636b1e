/*
 * Holds feature toggle state: a mutable map keyed by FeatureName, plus analytics, config and
 * tracker holders that start as null and can be assigned later.
 */
package spay.payment;

import java.util.Map;

public final class FeatureFlags {
    public BooleanStateHolder analytics;
    public SectionStateHolder config;
    public Tracker tracker;
    /**
     * Every listed FeatureName starts as a key mapped to null, so containsKey is true for it from
     * the beginning while get still returns null until a value is put. mutableMapOf builds a
     * LinkedHashMap, so iteration follows the order of this list.
     */
    public final Map flags = kotlin.collections.MapsKt.mutableMapOf(kotlin.TuplesKt.to(FeatureName.REFRESH_TOKEN, null),
            kotlin.TuplesKt.to(FeatureName.BNPL, null), kotlin.TuplesKt.to(FeatureName.COMPOUND_WALLET, null),
            kotlin.TuplesKt.to(FeatureName.CARD_BALANCE, null), kotlin.TuplesKt.to(FeatureName.CARD_HELPER_BNPL, null),
            kotlin.TuplesKt.to(FeatureName.CARD_HELPER_SBP, null), kotlin.TuplesKt.to(FeatureName.CARD_HELPER_CREDIT, null),
            kotlin.TuplesKt.to(FeatureName.CARD_HELPER_DEBIT, null), kotlin.TuplesKt.to(FeatureName.RETRIES, null),
            kotlin.TuplesKt.to(FeatureName.S_BONUSES, null), kotlin.TuplesKt.to(FeatureName.S_BONUSES_PAYMENT, null),
            kotlin.TuplesKt.to(FeatureName.CARD_LIST_SORT, null), kotlin.TuplesKt.to(FeatureName.USE_CACHED_CARDS_LIST, null),
            kotlin.TuplesKt.to(FeatureName.SSL, null), kotlin.TuplesKt.to(FeatureName.DYNATRACE_METRICS, null),
            kotlin.TuplesKt.to(FeatureName.CLICKSTREAM_METRICS, null), kotlin.TuplesKt.to(FeatureName.LOCAL_SESSION_ID, null),
            kotlin.TuplesKt.to(FeatureName.SEAMLESS_AUTHORIZATION, null), kotlin.TuplesKt.to(FeatureName.PAY_BINDING, null),
            kotlin.TuplesKt.to(FeatureName.S_BONUSES_PAYMENT_V2, null), kotlin.TuplesKt.to(FeatureName.PHONE_NUMBER_AUTH, null),
            kotlin.TuplesKt.to(FeatureName.APP_AUTH, null), kotlin.TuplesKt.to(FeatureName.PHONE_NUMBER_AUTH_SSL, null));
}
