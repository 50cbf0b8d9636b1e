package retrofit2.converter.scalars;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/** Writes strings and primitives as {@code text/plain} to the request body. */
public final class a implements Converter {
  public static final a a = new a();

  public static final MediaType b = MediaType.c("text/plain; charset=UTF-8");

  @Override public RequestBody convert(Object value) {
    // String.valueOf sends a null value as the four-character text "null" instead of failing.
    return RequestBody.create(b, String.valueOf(value));
  }
}
