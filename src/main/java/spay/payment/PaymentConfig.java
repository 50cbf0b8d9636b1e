/*
 * Payment request holding a session holder and a tag, both fixed at construction.
 */
package spay.payment;

public final class PaymentConfig extends BasePaymentRequest {
    public final SessionHolder sessionHolder;
    public final Tag2 tag;

    public PaymentConfig(SessionHolder sessionHolder, Tag2 tag) {
        this.sessionHolder = sessionHolder;
        this.tag = tag;
    }
}
