/*
 * Static helpers for HTTP objects: two hooks that log any captured failure under the tag "READ
 * BODY EXCEPTION", a success check for a Retrofit response, and a lookup of the last element of a
 * request's l().n() list.
 */
package spay.payment;

import kotlin.ResultKt;
import kotlin.Unit;

public abstract class ResponseBodyUtils {
   public static final void readRequestBody(okhttp3.Request request) {
      Object result;
      try {
         kotlin.t.a companion = kotlin.t.c;
         result = kotlin.t.b(Unit.INSTANCE);
      } catch (Throwable error) {
         kotlin.t.a companion = kotlin.t.c;
         result = kotlin.t.b(ResultKt.createFailure(error));
      }

      Throwable failure = kotlin.t.e(result);
      if (failure != null) {
         timber.log.a.a_4.u("READ BODY EXCEPTION").d(failure);
      }

   }

   public static final void readResponseBody(okhttp3.Response response) {
      Object result;
      try {
         kotlin.t.a companion = kotlin.t.c;
         result = kotlin.t.b(Unit.INSTANCE);
      } catch (Throwable error) {
         kotlin.t.a companion = kotlin.t.c;
         result = kotlin.t.b(ResultKt.createFailure(error));
      }

      Throwable failure = kotlin.t.e(result);
      if (failure != null) {
         timber.log.a.a_4.u("READ BODY EXCEPTION").d(failure);
      }

   }

   public static final boolean isSuccessWithBody(retrofit2.Response response) {
      boolean success;
      // True only when f() is true, a() is non-null and d() is null. The checks short-circuit, so
      // a() and d() are not called once f() is false.
      if (response.f() && response.a() != null && response.d() == null) {
         success = true;
      } else {
         success = false;
      }

      return success;
   }

   public static final String lastPathSegment(okhttp3.Request request) {
      // The index is l().o() minus one, so if o() returns 0 the index becomes -1 and the lookup
      // fails.
      return (String)request.l().n().get(request.l().o() - 1);
   }
}
