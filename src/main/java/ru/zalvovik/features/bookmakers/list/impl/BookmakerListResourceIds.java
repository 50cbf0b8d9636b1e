/*
 * Exposes three string resource ids from R.string as static int constants of this class, each
 * under the same name as its R.string entry.
 */
package ru.zalvovik.features.bookmakers.list.impl;

public abstract class BookmakerListResourceIds {

    public static final int bookmakers_list_header_register = R.string.bookmakers_list_header_register;
    public static final int bookmakers_list_header_warning = R.string.bookmakers_list_header_warning;
    public static final int bookmakers_list_title = R.string.bookmakers_list_title;
}
