/*
 * Two int constants. auto_refill_colored is a compile-time constant copied into code that reads
 * it, while auto_refill_image is set in the static initializer.
 */
package ru.zalvovik.features.autorefill.impl;

public abstract class AutoRefillDrawables {

    public static final int auto_refill_colored = 2131230923;
    public static final int auto_refill_image;

    static {
        auto_refill_image = 2131230924;
    }
}
