/*
 * Error whose message goes to BaseError and is also kept in a field.
 */
package spay.payment;

public final class MessageError extends BaseError {
   public final String message;

   public MessageError(String message) {
      super(message);
      this.message = message;
   }
}
