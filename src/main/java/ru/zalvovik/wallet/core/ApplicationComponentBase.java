/*
 * Lists the interfaces that the application-wide Hilt singleton component implements. These
 * include AppInjector, which Hilt_App uses to inject App, as well as StartupEntryPoint and
 * OkHttpClientProvider.
 */
package ru.zalvovik.wallet.core;

import ru.zalvovik.app.startup.impl.StartupEntryPoint;
import ru.zalvovik.core.ui.presentation.glide.OkHttpClientProvider;

public abstract class ApplicationComponentBase implements dagger.hilt.components.SingletonComponent,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent, StartupEntryPoint, OkHttpClientProvider, AppInjector {
}
