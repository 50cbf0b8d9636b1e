/*
 * Holds a non-final static class-name string that any caller can reassign at runtime.
 */
package ru.zalvovik.features.main.wallet.impl.components.blockingreasons;

public abstract class BlockingReasonsScreenNames {

    public static String screenClassName = "ru.zalvovik.features.main.wallet.impl.components.blockingreasons.e";
}
