/*
 * Single shared instance of a BaseStateHandler, reached only through INSTANCE.
 */
package spay.payment;

public final class StateHandlerObject extends BaseStateHandler {
    public static final StateHandlerObject INSTANCE = new StateHandlerObject();
}
