package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.domain.ImageLoader2;

/**
 * Keeps the loader it is given and creates none of its own.
 */
public final class BankSelectorImageStore {
    public final ImageLoader2 imageLoader;

    public BankSelectorImageStore(ImageLoader2 imageLoader) {
        this.imageLoader = imageLoader;
    }
}
