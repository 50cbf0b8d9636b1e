/*
 * Abstract base whose subclasses supply an action as a Kotlin no-argument function.
 */
package spay.payment;

import kotlin.jvm.functions.Function0;

public abstract class ActionProvider {
    public abstract Function0 getAction();
}
