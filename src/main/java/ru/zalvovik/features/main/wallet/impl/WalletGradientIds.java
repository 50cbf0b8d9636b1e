/*
 * One compile-time int constant for the refill button's animated gradient.
 */
package ru.zalvovik.features.main.wallet.impl;

public abstract class WalletGradientIds {

    public static final int refill_button_animated_gradient = 2131101002;
}
