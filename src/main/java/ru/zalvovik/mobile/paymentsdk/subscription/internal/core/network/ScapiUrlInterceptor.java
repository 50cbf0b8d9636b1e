package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network;

import kotlin.text.g0;
import kotlin.text.m;
import kotlin.text.z;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentidsubject.domain.PaymentIdSubjects;

/**
 * Chooses the API path for each request from the current payment id.
 */
public final class ScapiUrlInterceptor implements Interceptor
{

    // Appends the suffix to the API root segment of the request path
    public static Request rewriteUrl(Request request, String suffix) {
        String newPath = z.U(
                z.U(request.l().d(), "/subscription-clients-api/", "/subscription-clients-api" + suffix + "/", false, 4, null),
                "/scapi/",
                "/scapi" + suffix + "/",
                false,
                4,
                null);

        return request.i()
                .u(request.l()
                        .k()
                        .e(newPath)
                        .c())
                .b();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        Response response;
        Request request = chain.request();
        // The id is read on every request, so a new id takes effect on the next call.
        String paymentId = (String) PaymentIdSubjects.paymentId.getValue();
        if (paymentId == null) {
            paymentId = "";
        }

        // The second digit of the payment id selects the path suffix
        Character digit = g0.L1(new m("\\D").o(paymentId, ""), 1);
        // With a selected digit of 0 or 1 the path stays as it is. A 9 gives the suffix "-s99".
        // Any other digit d gives "-sd", so 5 turns "/scapi/" into "/scapi-s5/".
        if ((digit == null || digit.charValue() != '1') && (digit == null || digit.charValue() != '0')) {
            if (digit == null || digit.charValue() != '9') {
                request = rewriteUrl(request, "-s" + digit);
            } else {
                request = rewriteUrl(request, "-s99");
            }
        }
        response = chain.proceed(request);
        return response;
    }
}
