/*
 * Holds a non-final static class-name string that any caller can reassign.
 */
package ru.zalvovik.features.main.wallet.impl.components.banner;

public abstract class BannerFragmentNames {

    public static String fragmentClassName = "ru.zalvovik.features.main.wallet.impl.components.banner.h";
}
