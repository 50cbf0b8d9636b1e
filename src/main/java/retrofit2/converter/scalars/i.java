/*
 * Turns a response body's text into a Short through a.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Reads a response body as a {@code short}. */
public final class i implements Converter {
  public static final i a = new i();

  public Short a(ResponseBody value) throws IOException {
    // Only -32768 to 32767 parse, so "40000" throws NumberFormatException, as does non-numeric
    // text.
    return Short.valueOf(value.string());
  }

  @Override public Object convert(Object value) throws IOException {
    return a((ResponseBody) value);
  }
}
