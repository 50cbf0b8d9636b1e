/*
 * Names the request and response events of the binding flow: session id, create, confirm and pay.
 * Each event carries the string that EventName.getValue exposes. Every request step has plain,
 * good and fail variants. Only the session-id and create steps also have good and fail response
 * variants.
 */
package spay.payment;

public enum BindingMessageType implements EventName {
    RQ_BINDING_SESSION_ID("RQBindingSessionId"),
    RQ_GOOD_BINDING_SESSION_ID("RQGoodBindingSessionId"),
    RQ_FAIL_BINDING_SESSION_ID("RQFailBindingSessionId"),
    RS_GOOD_BINDING_SESSION_ID("RSGoodBindingSessionId"),
    RS_FAIL_BINDING_SESSION_ID("RSFailBindingSessionId"),
    RQ_CREATE_BINDING("RQCreateBinding"),
    RQ_GOOD_CREATE_BINDING("RQGoodCreateBinding"),
    RQ_FAIL_CREATE_BINDING("RQFailCreateBinding"),
    RS_GOOD_CREATE_BINDING("RSGoodCreateBinding"),
    RS_FAIL_CREATE_BINDING("RSFailCreateBinding"),
    RQ_CONFIRM_BINDING("RQConfirmBinding"),
    RQ_GOOD_CONFIRM_BINDING("RQGoodConfirmBinding"),
    RQ_FAIL_CONFIRM_BINDING("RQFailConfirmBinding"),
    RQ_PAY_BINDING("RQPayBinding"),
    RQ_GOOD_PAY_BINDING("RQGoodPayBinding"),
    RQ_FAIL_PAY_BINDING("RQFailPayBinding");
    
    /**
     * The constructor sets it once per constant, and getValue returns it unchanged, so it is the
     * string other code sees for the event.
     */
    public final String wireName;

    private BindingMessageType(String str) {
        wireName = str;
    }

    @Override
    public final String getValue() {
        return wireName;
    }
}
