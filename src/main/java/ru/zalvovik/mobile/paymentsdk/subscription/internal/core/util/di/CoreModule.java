/*
 * Holds the Application context and lazily built core objects: an error mapper, dispatchers, a
 * store factory and a splash interactor, each made from its factory on first read of the lazy
 * value.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di;

import android.app.Application;
import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.dravotra.mvi.subscription.common.AppDispatchers;
import com.dravotra.mvi.subscription.store.StoreFactoryImpl;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler.ErrorMapper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.SplashInteractor;

public final class CoreModule {

    /**
     * Kept as a plain Context although the constructor takes an Application.
     */
    public final Context context;
    public final Lazy<ErrorMapper> firstLazy;
    public final Lazy<AppDispatchers> secondLazy;
    public final Lazy<StoreFactoryImpl> thirdLazy;
    public final Lazy<SplashInteractor> splashInteractorLazy;

    public CoreModule(Application context) {
        this.context = context;
        // Each LazyKt.lazy call only wraps a factory; with Kotlin's default synchronized mode the
        // value is built once, on the first read from any thread.
        firstLazy = LazyKt.lazy(ErrorHandlerFactoryKt.getErrorHandlerFactory());
        secondLazy = LazyKt.lazy(CommonSingletonFactoryKt.getCommonSingletonFactory());
        thirdLazy = LazyKt.lazy(StoreFactoryKt.getStoreFactory());
        // The lazy value is created but not kept
        LazyKt.lazy(CoreUtilsFactoryKt.getCoreUtilsFactory());
        splashInteractorLazy = LazyKt.lazy(SplashInteractorFactoryKt.getSplashInteractorFactory());
        // The lazy value is created but not kept
        LazyKt.lazy(new EncryptorFactory(this));
    }
}
