/*
 * Turns a response body into a single Character, failing unless the text is exactly one char long.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Reads a response body as a {@code char}. */
public final class d implements Converter {
  public static final d a = new d();

  public Character a(ResponseBody value) throws IOException {
    String body = value.string();
    // An empty body or "ab" fails here; a character outside the BMP also fails, since it takes two
    // chars.
    if (body.length() != 1) {
      throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
    }
    return body.charAt(0);
  }

  @Override public Object convert(Object value) throws IOException {
    return a((ResponseBody) value);
  }
}
