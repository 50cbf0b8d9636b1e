package ru.zalvovik.wallet.core;

import ru.zalvovik.push.google.data.GoogleMessagingServiceInjector;
import ru.zalvovik.push.huawei.data.HuaweiMessagingServiceInjector;

/**
 * Adds the push services' injectors to the Hilt service interfaces.
 */
public abstract class PushComponentBase implements dagger.hilt.android.components.ServiceComponent,
            dagger.hilt.internal.GeneratedComponent,
            GoogleMessagingServiceInjector, HuaweiMessagingServiceInjector {
}
