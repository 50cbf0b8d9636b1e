/*
 * Sends a JSON body by synchronous POST through the PaymentClient's shared OkHttpClient. It
 * returns the HTTP status code, or -1 when an Exception occurs during the call, and such failures
 * are logged through Timber.
 */
package spay.payment;

public final class ClickstreamHttpSender implements ru.pellalor.platform.clickstream.clickstreamlite.network.NetworkClient {
    public final PaymentClient httpClient;

    public ClickstreamHttpSender(PaymentClient paymentClient) {
        httpClient = paymentClient;
    }

    @Override
    public final int post(String url, String body) {
        // The request is built outside the try, so an unparsable URL throws out of post instead of
        // returning -1.
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).post(okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json"))).build();
        int code = -1;
        try {
            okhttp3.Response response = httpClient.okHttpClient.newCall(request).execute();
            try {
                code = response.code();
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(response, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(response, null);
        } catch (Exception e) {
            timber.log.Timber.tag("METRIC SENT EXCEPTION").e(e);
        }
        return code;
    }
}
