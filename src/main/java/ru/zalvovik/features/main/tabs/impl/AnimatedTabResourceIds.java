/*
 * Collects five animated drawable IDs from R.drawable under fixed names, so other code can reach
 * them through this abstract holder class.
 */
package ru.zalvovik.features.main.tabs.impl;

public abstract class AnimatedTabResourceIds {
    public static final int animated_account = R.drawable.animated_account;
    public static final int animated_card = R.drawable.animated_card;
    public static final int animated_chat = R.drawable.animated_chat;
    public static final int animated_history = R.drawable.animated_history;
    public static final int animated_wallet = R.drawable.animated_wallet;
}
