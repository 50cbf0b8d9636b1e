/*
 * Static copies of the close and left-arrow drawable ids.
 */
package ru.zalvovik.features.aida.registration.impl;

public abstract class RegistrationIcons {
    public final static int ic_close = R.drawable.ic_close;
    public final static int ic_arrow_left = R.drawable.ic_arrow_left;
}
