/*
 * Gives the clickstream library its network client: each call to build returns a new
 * ClickstreamHttpSender over the same PaymentClient.
 */
package spay.payment;

public final class ClickstreamProvider implements ru.pellalor.platform.clickstream.clickstreamlite.network.NetworkClientBuilder {
    public final PaymentClient paymentClient;

    public ClickstreamProvider(PaymentClient paymentClient) {
        this.paymentClient = paymentClient;
    }

    @Override
    public final ru.pellalor.platform.clickstream.clickstreamlite.network.NetworkClient build() {
        return new ClickstreamHttpSender(paymentClient);
    }
}
