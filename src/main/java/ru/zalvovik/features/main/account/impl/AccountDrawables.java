/*
 * Holds one Account feature image constant, assigned in a static initializer.
 */
package ru.zalvovik.features.main.account.impl;

/**
 * Ресурсы фичи Account
 */
public abstract class AccountDrawables {
    public static final int education_banner_image;

    static {
        education_banner_image = 2131231501;
    }
}
