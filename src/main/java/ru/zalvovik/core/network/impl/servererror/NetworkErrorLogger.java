/*
 * Passes each request down the OkHttp chain unchanged and returns whatever response comes back,
 * whatever its status code. When the chain throws an IOException, it may report that exception to
 * CrashLogger along with the request URL and method, and then it rethrows the exception.
 */
package ru.zalvovik.core.network.impl.servererror;

import java.io.IOException;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.zalvovik.log.crashlogger.api.loggers.CrashLogger;
import ru.zalvovik.remoteconfig.api.RemoteConfig;

public final class NetworkErrorLogger implements Interceptor {
   public final CrashLogger crashLogger;
   public final RemoteConfig remoteConfig;

   public NetworkErrorLogger(CrashLogger crashLogger, RemoteConfig remoteConfig) {
      this.crashLogger = crashLogger;
      this.remoteConfig = remoteConfig;
   }

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();

      Response response;
      try {
         response = chain.proceed(request);
      } catch (IOException exception) {
         // Reports network failures only when enabled in the remote config
         if (this.remoteConfig.getBoolean("network_log_enabled")) {
            // The URL goes in as its full string, query included, and the method as the request
            // gives it, for example GET.
            Map params = MapsKt.mapOf(TuplesKt.to("requestUrl", request.url().toString()), TuplesKt.to("requestMethod", request.method()));
            this.crashLogger.recordExceptionWithKeys(exception, params, "MT-4893");
         }

         // The exception is rethrown whether or not it was reported, so logging never changes what
         // callers see; exceptions other than IOException are not caught here at all.
         throw exception;
      }

      return response;
   }
}
