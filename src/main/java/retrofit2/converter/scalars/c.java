/*
 * Turns a response body's text into a Byte through a.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Reads a response body as a {@code byte}. */
public final class c implements Converter {
  public static final c a = new c();

  public Byte a(ResponseBody value) throws IOException {
    // Text such as "300" or "x" throws NumberFormatException, which is not an IOException.
    return Byte.valueOf(value.string());
  }

  @Override public Object convert(Object value) throws IOException {
    return a((ResponseBody) value);
  }
}
