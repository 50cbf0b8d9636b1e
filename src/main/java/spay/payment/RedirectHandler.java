/*
 * A contract in which canHandle tests a redirect activity and handle processes it for an AuthType
 * in continuation-passing form.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import spay.sdk.RedirectActivity;

public interface RedirectHandler {

    public boolean canHandle(RedirectActivity activity);

    public Object handle(RedirectActivity redirectActivity, AuthType authType, Continuation<? super Unit> continuation);
}
