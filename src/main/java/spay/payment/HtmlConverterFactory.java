/*
 * Retrofit converter that parses the value returned by the response body's m() as HTML with Jsoup
 * and wraps the parsed document in an HtmlPage.
 */
package spay.payment;

public final class HtmlConverterFactory implements retrofit2.Converter {
    public static final ConverterFactory htmlParser = new ConverterFactory();

    @Override
    public final Object convert(Object obj) {
        // The input must be an okhttp3 ResponseBody; any other type throws ClassCastException.
        return new HtmlPage(org.jsoup.Jsoup.parse(((okhttp3.ResponseBody) obj).m()));
    }
}
