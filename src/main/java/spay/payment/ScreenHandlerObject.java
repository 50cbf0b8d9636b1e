/*
 * Single shared instance of a BaseScreenHandler, reached only through INSTANCE.
 */
package spay.payment;

public final class ScreenHandlerObject extends BaseScreenHandler {
    public static final ScreenHandlerObject INSTANCE = new ScreenHandlerObject();
}
