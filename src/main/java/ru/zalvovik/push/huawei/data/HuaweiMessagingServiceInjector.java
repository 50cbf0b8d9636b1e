package ru.zalvovik.push.huawei.data;

/**
 * Implemented by the service component: sets HuaweiMessagingService's injected fields.
 */
public interface HuaweiMessagingServiceInjector {
    void injectMessagingService(HuaweiMessagingService service);
}
