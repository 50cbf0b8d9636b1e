package spay.payment;

import java.util.Map;

/**
 * Holds feature state holders plus a map with one entry per listed FeatureName.
 */
public final class FeatureFlags {
    public BooleanStateHolder analytics;
    public SectionStateHolder config;
    public Tracker tracker;
    /**
     * Every listed feature starts with a null value. For a feature left out of this list, Map.get
     * also returns null, so the two cases look the same unless containsKey is checked.
     */
    public final Map flags = kotlin.collections.t0.p(kotlin.y.a(FeatureName.REFRESH_TOKEN, null),
            kotlin.y.a(FeatureName.BNPL, null), kotlin.y.a(FeatureName.COMPOUND_WALLET, null),
            kotlin.y.a(FeatureName.CARD_BALANCE, null), kotlin.y.a(FeatureName.CARD_HELPER_BNPL, null),
            kotlin.y.a(FeatureName.CARD_HELPER_SBP, null), kotlin.y.a(FeatureName.CARD_HELPER_CREDIT, null),
            kotlin.y.a(FeatureName.CARD_HELPER_DEBIT, null), kotlin.y.a(FeatureName.RETRIES, null),
            kotlin.y.a(FeatureName.S_BONUSES, null), kotlin.y.a(FeatureName.S_BONUSES_PAYMENT, null),
            kotlin.y.a(FeatureName.CARD_LIST_SORT, null), kotlin.y.a(FeatureName.USE_CACHED_CARDS_LIST, null),
            kotlin.y.a(FeatureName.SSL, null), kotlin.y.a(FeatureName.DYNATRACE_METRICS, null),
            kotlin.y.a(FeatureName.CLICKSTREAM_METRICS, null), kotlin.y.a(FeatureName.LOCAL_SESSION_ID, null),
            kotlin.y.a(FeatureName.SEAMLESS_AUTHORIZATION, null), kotlin.y.a(FeatureName.PAY_BINDING, null),
            kotlin.y.a(FeatureName.S_BONUSES_PAYMENT_V2, null), kotlin.y.a(FeatureName.PHONE_NUMBER_AUTH, null),
            kotlin.y.a(FeatureName.APP_AUTH, null), kotlin.y.a(FeatureName.PHONE_NUMBER_AUTH_SSL, null));
}
