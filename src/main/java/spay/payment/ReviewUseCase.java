/*
 * Payment request use case that keeps a session holder as its repository.
 */
package spay.payment;

public final class ReviewUseCase extends BasePaymentRequest {

    public final SessionHolder repository;

    public ReviewUseCase(SessionHolder paymentRepositoryHolder, Tag2 tag) {
        this.repository = paymentRepositoryHolder;
    }
}
