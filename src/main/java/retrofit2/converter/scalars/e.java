/*
 * Turns a response body's text into a Double through a.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Reads a response body as a {@code double}. */
public final class e implements Converter {
  public static final e a = new e();

  public Double a(ResponseBody value) throws IOException {
    // Whitespace around the number is trimmed and "NaN" parses; other malformed text throws
    // NumberFormatException.
    return Double.valueOf(value.string());
  }

  @Override public Object convert(Object value) throws IOException {
    return a((ResponseBody) value);
  }
}
