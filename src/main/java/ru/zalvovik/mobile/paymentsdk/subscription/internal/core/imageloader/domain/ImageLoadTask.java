package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.domain;

import kotlinx.coroutines.Job;


/**
 * Pairs a URL with its job. Both are fixed at construction.
 */
public final class ImageLoadTask
{
    public final String url;
    public final Job job;

    public ImageLoadTask(String url, Job job) {
        super();
        this.url = url;
        this.job = job;
    }
}
