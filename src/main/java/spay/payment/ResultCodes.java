/*
 * HandledException subtype with one shared instance created at class initialization.
 */
package spay.payment;

public final class ResultCodes extends HandledException {
   public static final ResultCodes instance = new ResultCodes();
}
