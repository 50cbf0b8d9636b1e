package zone.bi.mobile.fingerprint.api;

/**
 * Why a provider's background update was asked for.
 */
public final class RequestContext {
    private final CollectionTrigger trigger;

    public RequestContext(CollectionTrigger trigger) {
        this.trigger = trigger;
    }

    public CollectionTrigger getTrigger() {
        return trigger;
    }
}
