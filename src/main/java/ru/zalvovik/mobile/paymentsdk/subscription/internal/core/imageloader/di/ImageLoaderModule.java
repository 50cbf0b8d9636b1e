/*
 * Wires the image-loading dependencies. It holds the core, logger, lifecycle and network modules
 * it is given and exposes an ImageLoader and an ImageCache as lazy values. Each provider receives
 * this module and runs only on the first getValue call.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.di;

import kotlin.Lazy;
import kotlin.LazyKt;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.data.ImageCache;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.domain.ImageLoader;


import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di.LifecycleModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule;

public final class ImageLoaderModule
{
    public final CoreModule utilModule;
    public final LoggerModule loggerModule;
    public final LifecycleModule lifecycleModule;
    public final NetworkModule networkModule;
    public final Lazy<ImageLoader> imageLoader;
    /**
     * Lazily supplies the ImageCache, despite the field name.
     */
    public final Lazy<ImageCache> imageRequestFactory;

    public ImageLoaderModule(CoreModule coreModule, LoggerModule loggerModule, LifecycleModule lifecycleModule, NetworkModule networkModule) {
        this.utilModule = coreModule;
        this.loggerModule = loggerModule;
        this.lifecycleModule = lifecycleModule;
        this.networkModule = networkModule;
        // Passing this is allowed because lazy defers the provider until first access. By then the
        // constructor has already set all four module fields.
        this.imageLoader = LazyKt.lazy(new ImageLoaderProvider(this));
        this.imageRequestFactory = LazyKt.lazy(new ImageCacheProvider(this));
    }
}
