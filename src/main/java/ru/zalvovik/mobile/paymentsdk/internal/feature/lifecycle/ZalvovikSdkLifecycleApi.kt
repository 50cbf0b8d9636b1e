package ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle

/**
 * Obtained per payment id. The subject and the observable are the same instance.
 */
internal interface ZalvovikSdkLifecycleApi {

    /**
     * Sdk lifecycle subject.
     */
    val zalvovikSdkLifecycleSubject: ZalvovikSdkLifecycleSubject

    /**
     * Observable to observe sdk lifecycle changes.
     */
    val zalvovikSdkLifecycleObservable: ZalvovikSdkLifecycleObservable

    /**
     * Coroutine scope of lifecycle to launch on.
     */
    val zalvovikLifecycleScope: ZalvovikLifecycleScope
}
