/*
 * AppError subtype exposing one shared instance built at class initialization.
 */
package spay.payment;

public final class GenericAppError extends AppError {
   public static final GenericAppError instance;

   static {
      GenericAppError error = new GenericAppError();
      instance = error;
   }
}
