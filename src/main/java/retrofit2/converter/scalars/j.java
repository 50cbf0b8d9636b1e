/*
 * Returns a response body's whole text as a String through a.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Reads a response body as a {@code String}. */
public final class j implements Converter {
  public static final j a = new j();

  public String a(ResponseBody value) throws IOException {
    // string() reads the entire body into memory and closes it, so the body cannot be read again
    // afterwards.
    return value.string();
  }

  @Override public Object convert(Object value) throws IOException {
    return a((ResponseBody) value);
  }
}
