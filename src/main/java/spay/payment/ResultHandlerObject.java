/*
 * Single shared instance of a BaseState3, reached only through INSTANCE.
 */
package spay.payment;

public final class ResultHandlerObject extends BaseState3 {
    public static final ResultHandlerObject INSTANCE = new ResultHandlerObject();
}
