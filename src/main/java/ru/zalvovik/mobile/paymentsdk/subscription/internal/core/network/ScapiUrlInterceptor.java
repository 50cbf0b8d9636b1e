package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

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
        String newPath = StringsKt.replace(
                StringsKt.replace(request.url().encodedPath(), "/subscription-clients-api/", "/subscription-clients-api" + suffix + "/", false),
                "/scapi/",
                "/scapi" + suffix + "/",
                false);

        return request.newBuilder()
                .url(request.url()
                        .newBuilder()
                        .encodedPath(newPath)
                        .build())
                .build();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Response response;
        Request request = chain.request();
        // The id is read on every request, so a new id takes effect on the next call.
        String paymentId = PaymentIdSubjects.subject.getValue();
        if (paymentId == null) {
            paymentId = "";
        }

        // The second digit of the payment id selects the path suffix
        Character digit = StringsKt.getOrNull(new Regex("\\D").replace(paymentId, ""), 1);
        // With no second digit, or a digit of 0 or 1, the path stays as it is. A 9 gives the suffix "-s99".
        // Any other digit d gives "-sd", so 5 turns "/scapi/" into "/scapi-s5/".
        if (digit != null && digit.charValue() != '1' && digit.charValue() != '0') {
            if (digit.charValue() != '9') {
                request = rewriteUrl(request, "-s" + digit);
            } else {
                request = rewriteUrl(request, "-s99");
            }
        }
        response = chain.proceed(request);
        return response;
    }
}
