package spay.payment;

public final class ApiServiceFactory implements dagger.internal.d {
    public final RetrofitProvider retrofitProvider;

    public ApiServiceFactory(RefreshCookieInterceptor refreshCookieInterceptor, RetrofitProvider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // Asks the retrofit object for a PaymentService; every get() repeats the request.
        return (PaymentService) dagger.internal.i.e((PaymentService) ((retrofit2.u) this.retrofitProvider.get()).b(PaymentService.class));
    }
}
