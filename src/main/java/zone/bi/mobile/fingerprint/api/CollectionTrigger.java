package zone.bi.mobile.fingerprint.api;

/**
 * Why background work of the providers is started: when the collector is created, or right
 * before a fingerprint is taken.
 */
public enum CollectionTrigger {
    INIT,
    BEFORE_COLLECT
}
