package spay.payment;

/**
 * Each call creates a new ClickstreamHttpSender around the one shared paymentClient.
 */
public final class ClickstreamProvider implements ru.pellalor.platform.clickstream.clickstreamlite.network.b {
    public final PaymentClient paymentClient;

    public ClickstreamProvider(PaymentClient paymentClient) {
        this.paymentClient = paymentClient;
    }

    @Override
    public final ru.pellalor.platform.clickstream.clickstreamlite.network.a a() {
        return new ClickstreamHttpSender(paymentClient);
    }
}
