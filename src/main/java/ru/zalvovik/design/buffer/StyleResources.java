/*
 * Three style identifiers with consecutive values, 2131952618 to 2131952620, in alphabetical name
 * order.
 */
package ru.zalvovik.design.buffer;

public abstract class StyleResources {

    public static final int gg_negative_chip_mask =
            2131952618;

    public static final int gg_ok =
            2131952619;

    public static final int gg_positive_chip_mask =
            2131952620;

}
