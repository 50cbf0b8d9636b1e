/*
 * Fixed drawable resource ids for this feature, kept as compile-time int constants.
 */
package ru.zalvovik.features.paymenttransfer.impl;

public abstract class DrawableIds {
    public static final int ic_bank = 2131231568;
    public static final int auto_refill_banner = 2131230922;
    public static final int check_mark = 2131231318;
}
