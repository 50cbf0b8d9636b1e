/*
 * Action value that carries a link's code and message, built by the clickable link span when it is
 * tapped.
 */
package spay.payment;

public final class LinkClickAction extends BaseAction {
    public final int code;
    public final String message;

    public LinkClickAction(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
