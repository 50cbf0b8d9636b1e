/*
 * Single menu identifier, gg_info_menu, as an inlined int compile-time constant.
 */
package ru.zalvovik.design.buffer;

public abstract class MenuResources {

    public static final int gg_info_menu = 2131689476;
}
