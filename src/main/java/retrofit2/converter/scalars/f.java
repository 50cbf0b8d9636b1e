/*
 * Turns a response body's text into a Float through a.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Reads a response body as a {@code float}. */
public final class f implements Converter {
  public static final f a = new f();

  public Float a(ResponseBody value) throws IOException {
    // Too-large text such as "1e39" becomes Infinity instead of failing; malformed text throws
    // NumberFormatException.
    return Float.valueOf(value.string());
  }

  @Override public Object convert(Object value) throws IOException {
    return a((ResponseBody) value);
  }
}
