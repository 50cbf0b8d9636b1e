/*
 * Turns a response body's text into an Integer through a.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Reads a response body as an {@code int}. */
public final class g implements Converter {
  public static final g a = new g();

  public Integer a(ResponseBody value) throws IOException {
    // Whitespace is not trimmed here, unlike Double parsing, so "42\n" throws
    // NumberFormatException.
    return Integer.valueOf(value.string());
  }

  @Override public Object convert(Object value) throws IOException {
    return a((ResponseBody) value);
  }
}
