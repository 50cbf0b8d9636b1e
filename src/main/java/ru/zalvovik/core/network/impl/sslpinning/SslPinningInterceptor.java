/*
 * Proceeds with the request, and if the chain throws an SSLException it reports the exception and
 * proceeds once more with a copy of the request whose host comes from
 * ApiEndpointResolver.resolveSecondHost. If that second attempt throws any IOException, the
 * failure is reported and SslFailureException is thrown. Other IOExceptions from the first attempt
 * are not caught and reach the caller as they are.
 */
package ru.zalvovik.core.network.impl.sslpinning;

import java.io.IOException;

import javax.net.ssl.SSLException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.zalvovik.core.network.api.errors.SslFailureException;
import ru.zalvovik.core.network.impl.utils.ApiEndpointResolver;
import ru.zalvovik.wallet.crashlytics.CrashReporter;

public final class SslPinningInterceptor implements Interceptor {
   public final ApiEndpointResolver secondDomainMapper;

   public SslPinningInterceptor(ApiEndpointResolver secondDomainMapper) {
      this.secondDomainMapper = secondDomainMapper;
   }

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Response response;
      try {
         response = chain.proceed(chain.request());
      } catch (SSLException exception) {
         // On an SSL failure the request is retried once against the second domain
         CrashReporter.INSTANCE.recordException(exception);
         HttpUrl url = chain.request().url();
         // Only the host changes; scheme, port, path and query stay as in the original URL.
         url = url.newBuilder().host(this.secondDomainMapper.resolveSecondHost(url.host())).build();
         // newBuilder keeps the original method, headers and body, so the retry differs only in
         // its URL.
         Request retryRequest = chain.request().newBuilder().url(url).build();

         try {
            response = chain.proceed(retryRequest);
         } catch (IOException retryException) {
            IOException failure = new IOException("Attempt to connect second domain failed, throwing SslPinningException as result", retryException);
            failure.printStackTrace();
            CrashReporter.INSTANCE.recordException(failure);
            // The cause passed on is retryException itself, not the wrapping IOException built
            // above, which only serves the report and the printed trace.
            throw new SslFailureException(retryException);
         }
      }

      return response;
   }
}
