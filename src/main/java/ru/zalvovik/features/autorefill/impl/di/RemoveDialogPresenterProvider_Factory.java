/*
 * Lets Dagger's component code get RemoveAutoRefillRoute, which the module satisfies with the
 * RemoveAutoRefillScreen passed in.
 */
package ru.zalvovik.features.autorefill.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillRoute;
import ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillScreen;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class RemoveDialogPresenterProvider_Factory implements Factory<RemoveAutoRefillRoute> {

  public static RemoveAutoRefillRoute provideRemoveDialogPresenter(
      RemoveAutoRefillScreen removeAutoRefillScreen) {
    // Delegates to the module singleton; checkNotNullFromProvides throws NullPointerException on a
    // null result rather than injecting it.
    return Preconditions.checkNotNullFromProvides(AutoRefillModule.INSTANCE.provideRemoveDialogPresenter(removeAutoRefillScreen));
  }
}
