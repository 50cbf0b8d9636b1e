/*
 * Empty abstract marker type with no members and no behavior.
 */
package ru.zalvovik.wallet.core;

public abstract class AppBaseMarker {
}
