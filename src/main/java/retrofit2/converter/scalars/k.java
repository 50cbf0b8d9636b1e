package retrofit2.converter.scalars;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A converter factory for strings, primitives and their boxed types.
 *
 * Values are converted to strings using {@link String#valueOf(Object)} and then to request bodies
 * using the UTF-8 character set. Response bodies are read as text and parsed into the requested
 * type.
 */
public final class k extends Converter.Factory {
  /** Creates a new factory instance. */
  public static k f() {
    // Each call gives a new factory, but every converter it hands out is a shared singleton.
    return new k();
  }

  @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Types are compared by identity, so generic types, CharSequence, Object or other Number
    // classes get null, and Retrofit asks the next factory. Every accepted type shares the one
    // text/plain writer.
    return (type == String.class
        || type == boolean.class
        || type == Boolean.class
        || type == byte.class
        || type == Byte.class
        || type == char.class
        || type == Character.class
        || type == double.class
        || type == Double.class
        || type == float.class
        || type == Float.class
        || type == int.class
        || type == Integer.class
        || type == long.class
        || type == Long.class
        || type == short.class
        || type == Short.class)
        ? a.a
        : null;
  }

  @Override public Converter<ResponseBody, ?> d(Type type, Annotation[] annotations, Retrofit retrofit) {
    // Each boxed type and its primitive map to the same reader; identity checks mean subtypes and
    // wrappers fall through to null.
    if (type == String.class) {
      return j.a;
    }
    if (type == Boolean.class || type == boolean.class) {
      return b.a;
    }
    if (type == Byte.class || type == byte.class) {
      return c.a;
    }
    if (type == Character.class || type == char.class) {
      return d.a;
    }
    if (type == Double.class || type == double.class) {
      return e.a;
    }
    if (type == Float.class || type == float.class) {
      return f.a;
    }
    if (type == Integer.class || type == int.class) {
      return g.a;
    }
    if (type == Long.class || type == long.class) {
      return h.a;
    }
    if (type == Short.class || type == short.class) {
      return i.a;
    }

    return null;
  }
}
