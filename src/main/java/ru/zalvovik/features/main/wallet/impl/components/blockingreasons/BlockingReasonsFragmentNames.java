/*
 * Holds a non-final static class-name string that any caller can reassign at runtime.
 */
package ru.zalvovik.features.main.wallet.impl.components.blockingreasons;

public abstract class BlockingReasonsFragmentNames {

    public static String fragmentClassName = "ru.zalvovik.features.main.wallet.impl.components.blockingreasons.e";
}
