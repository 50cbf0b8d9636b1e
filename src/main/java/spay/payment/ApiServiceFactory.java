/*
 * Supplies a PaymentService to Dagger. It takes the Retrofit instance from the injected provider
 * and passes the result of its b call through Dagger's provides null check.
 */
package spay.payment;

public final class ApiServiceFactory implements dagger.internal.Factory {
    public final RetrofitProvider retrofitProvider;

    public ApiServiceFactory(RefreshCookieInterceptor refreshCookieInterceptor, RetrofitProvider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides throws a NullPointerException if b returns null.
        return (PaymentService) dagger.internal.Preconditions.checkNotNullFromProvides((PaymentService) ((retrofit2.Retrofit) this.retrofitProvider.get()).b(PaymentService.class));
    }
}
