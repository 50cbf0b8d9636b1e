package spay.payment;

/**
 * Each call wraps the given text in a new Text label.
 */
public abstract class TextValueFactory {
   // Only the last argument is used.
   public static Text fromMessage(String key, String value, String text) {
      return new Text(text);
   }
}
