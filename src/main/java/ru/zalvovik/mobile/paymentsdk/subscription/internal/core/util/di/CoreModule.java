package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di;

import android.app.Application;
import android.content.Context;

import kotlin.m;
import kotlin.n;

public final class CoreModule {

    public final Context context;
    public final m errorHandlerLazy;
    public final m commonSingletonLazy;
    public final m storeLazy;
    public final m splashInteractorLazy;

    /**
     * The Application is kept only as a plain Context.
     */
    public CoreModule(Application context) {
        this.context = context;
        errorHandlerLazy = n.b(ErrorHandlerFactory.INSTANCE);
        commonSingletonLazy = n.b(CommonSingletonFactory.INSTANCE);
        storeLazy = n.b(StoreFactory.INSTANCE);
        // The lazy value is created but not kept
        n.b(CoreUtilsFactory.INSTANCE);
        splashInteractorLazy = n.b(SplashInteractorFactory.INSTANCE);
        // The lazy value is created but not kept
        n.b(new EncryptorFactory(this));
    }
}
