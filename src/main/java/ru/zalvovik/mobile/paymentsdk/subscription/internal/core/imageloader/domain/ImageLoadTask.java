package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.domain;

import kotlinx.coroutines.a2;

/**
 * Pairs a URL with its a2 job. Both are fixed at construction.
 */
public final class ImageLoadTask
{
    public final String url;
    public final a2 job;

    public ImageLoadTask(String url, a2 job) {
        super();
        this.url = url;
        this.job = job;
    }
}
