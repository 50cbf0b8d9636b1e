/*
 * Adapts a one-argument click handler into a no-argument function: calling invoke, or dispatch
 * directly, passes the clickableType fixed at construction to onClick, and invoke returns Unit.
 */
package ru.zalvovik.newwallet.utils.extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickableCallback implements Function0<Unit> {
    public final ClickableType clickableType;
    public final Function1 onClick;

    public ClickableCallback(Function1 onClick, ClickableType clickableType) {
        this.onClick = onClick;
        this.clickableType = clickableType;
    }

    @Override
    public Unit invoke() {
        dispatch();
        return Unit.INSTANCE;
    }

    public final void dispatch() {
        this.onClick.invoke(this.clickableType);
    }
}
