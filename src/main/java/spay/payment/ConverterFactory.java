/*
 * Retrofit converter factory that handles only responses declared as HtmlBody; for any other type
 * it returns null, which tells Retrofit to try the next factory.
 */
package spay.payment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ConverterFactory extends retrofit2.Converter.Factory {
    @Override
    public final retrofit2.Converter responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        if (type == HtmlBody.class) {
            return new HtmlConverterFactory();
        }
        return null;
    }
}
