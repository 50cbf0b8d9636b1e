package ru.zalvovik.core.ui.compose.provider.strings;

import androidx.compose.runtime.i0;
import androidx.compose.runtime.z2;

import ru.zalvovik.lapi.api.LocalStringsApi;

public abstract class DictionaryManagerLocalKt {
   /**
    * The default lambda always throws IllegalStateException, so a LocalStringsApi has to be
    * provided above any reader such as remoteString.
    */
   public static final z2 localDictionaryManager = i0.j(() -> createMissingDictionaryManager());

   public static final LocalStringsApi createMissingDictionaryManager() {
      throw new IllegalStateException("No DictionaryManager provided");
   }

   public static final z2 getLocalDictionaryManager() {
      return localDictionaryManager;
   }
}
