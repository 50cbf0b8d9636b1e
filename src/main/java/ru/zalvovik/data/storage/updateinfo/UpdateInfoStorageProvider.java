/*
 * Supplies UpdateInfoSource by handing DataStoreUpdateInfoStore to
 * UpdateInfoStoreModule.INSTANCE.provideUpdateInfoStore, the same module that creates the
 * update-info DataStore; a null result throws NullPointerException.
 */
package ru.zalvovik.data.storage.updateinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class UpdateInfoStorageProvider implements Factory {

  public static UpdateInfoSource provideUpdateInfoStorage(
      DataStoreUpdateInfoStore dataStoreUpdateInfoStore) {
    return Preconditions.checkNotNullFromProvides(UpdateInfoStoreModule.INSTANCE.provideUpdateInfoStore(dataStoreUpdateInfoStore));
  }
}
