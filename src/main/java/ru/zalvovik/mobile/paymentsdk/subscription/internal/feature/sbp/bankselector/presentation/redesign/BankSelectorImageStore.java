/*
 * Holds the ImageLoader given at construction; BankSelectorDi creates it lazily through its
 * provider.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.domain.ImageLoader;

public final class BankSelectorImageStore {
    public final ImageLoader imageLoader;

    public BankSelectorImageStore(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
