/*
 * AppError subtype exposing one shared instance, built once at class initialization.
 */
package spay.payment;

public final class GenericAppErrorTwo extends AppError {
   public static final GenericAppErrorTwo instance;

   static {
      GenericAppErrorTwo error = new GenericAppErrorTwo();
      instance = error;
   }
}
