/*
 * Turns a response body's text into a Long through a.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Reads a response body as a {@code long}. */
public final class h implements Converter {
  public static final h a = new h();

  public Long a(ResponseBody value) throws IOException {
    // Text past the long range, such as "9223372036854775808", throws NumberFormatException.
    return Long.valueOf(value.string());
  }

  @Override public Object convert(Object value) throws IOException {
    return a((ResponseBody) value);
  }
}
