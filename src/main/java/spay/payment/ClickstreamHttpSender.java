package spay.payment;

public final class ClickstreamHttpSender implements ru.pellalor.platform.clickstream.clickstreamlite.network.a {
    public final PaymentClient httpClient;

    public ClickstreamHttpSender(PaymentClient paymentClient) {
        httpClient = paymentClient;
    }

    /**
     * Posts the body as JSON and returns the HTTP status. Returns -1 if the call throws; the
     * failure is logged, never propagated.
     */
    @Override
    public final int a(String url, String body) {
        okhttp3.Request request = new okhttp3.Request.Builder().t(url).m(okhttp3.b0.Companion.b(body, okhttp3.x.e.a("application/json"))).b();
        int code = -1;
        try {
            okhttp3.Response response = httpClient.okHttpClient.a(request).execute();
            try {
                // If reading the status throws, code stays -1 and the response is still closed.
                code = response.j();
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(response, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(response, null);
        } catch (Exception e) {
            timber.log.a.a_4.u("METRIC SENT EXCEPTION").d(e);
        }
        return code;
    }
}
