/*
 * Gives Dagger's component code the AutoRefillService that AutoRefillModule builds from the
 * injected Retrofit.
 */
package ru.zalvovik.features.autorefill.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class ServiceProvider_Factory implements Factory<AutoRefillService> {

  public static AutoRefillService provideAutoRefillService(Retrofit retrofit) {
    // checkNotNullFromProvides enforces the non-null @Provides contract on the service that
    // Retrofit creates.
    return Preconditions.checkNotNullFromProvides(AutoRefillModule.INSTANCE.provideAutoRefillService(retrofit));
  }
}
