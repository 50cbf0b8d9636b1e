/*
 * Static helper through which Dagger's component code gets the AutoRefillInfoRoute binding from
 * AutoRefillModule without creating a factory instance.
 */
package ru.zalvovik.features.autorefill.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoRoute;
import ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoSheetScreen;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class InfoDialogPresenterProvider_Factory implements Factory<AutoRefillInfoRoute> {

  public static AutoRefillInfoRoute provideInfoDialogPresenter(
      AutoRefillInfoSheetScreen autoRefillInfoSheetScreen) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since the binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(AutoRefillModule.INSTANCE.provideInfoDialogPresenter(autoRefillInfoSheetScreen));
  }
}
