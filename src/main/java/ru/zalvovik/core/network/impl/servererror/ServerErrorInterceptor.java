/*
 * Checks each response's status against ServerErrorCodes' range and throws HttpServerException
 * with that code instead of returning it; other responses pass through untouched.
 */
package ru.zalvovik.core.network.impl.servererror;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import ru.zalvovik.core.network.api.errors.HttpServerException;

public final class ServerErrorInterceptor implements Interceptor {
   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Response response = chain.proceed(chain.request());
      // Both bounds are inclusive: 402 and 599 throw, while 401 and 600 are returned.
      if (ServerErrorCodes.getErrorCodeRange().getFirst() <= response.code() && response.code() <= ServerErrorCodes.getErrorCodeRange().getLast()) {
         // The response is closed before throwing because no caller will ever receive it.
         response.close();
         throw new HttpServerException(response.code());
      } else {
         return response;
      }
   }
}
