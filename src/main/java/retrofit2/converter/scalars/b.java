/*
 * Turns a response body's text into a Boolean through a.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Reads a response body as a {@code boolean}. */
public final class b implements Converter {
  public static final b a = new b();

  public Boolean a(ResponseBody value) throws IOException {
    // Only a case-insensitive "true" gives true; an empty body or any other text gives false,
    // never an error.
    return Boolean.valueOf(value.string());
  }

  @Override public Object convert(Object value) throws IOException {
    return a((ResponseBody) value);
  }
}
