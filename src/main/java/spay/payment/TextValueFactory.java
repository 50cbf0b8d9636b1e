package spay.payment;

/**
 * Each call wraps the given text in a new TextValue.
 */
public abstract class TextValueFactory {
   // Only the last argument is used.
   public static TextValue fromMessage(String key, String value, String text) {
      return new TextValue(text);
   }
}
