package ru.zalvovik.wallet.core;

import ru.zalvovik.app.startup.impl.StartupEntryPoint;
import ru.zalvovik.core.ui.presentation.glide.OkHttpClientProvider;

/**
 * Implements AppInjector, which Hilt_App casts its component to before injecting App.
 */
public abstract class ApplicationComponentBase implements dagger.hilt.android.flags.a.a_2,
            dagger.hilt.android.internal.managers.b.b_2, dagger.hilt.android.internal.managers.h.a,
            dagger.hilt.internal.a, StartupEntryPoint, OkHttpClientProvider, AppInjector {
}
