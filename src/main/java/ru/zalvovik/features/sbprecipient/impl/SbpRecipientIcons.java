/*
 * Int constant table holding one compile-time value, addressbook.
 */
package ru.zalvovik.features.sbprecipient.impl;

public abstract class SbpRecipientIcons {

    public static final int addressbook = 2131230910;
}
