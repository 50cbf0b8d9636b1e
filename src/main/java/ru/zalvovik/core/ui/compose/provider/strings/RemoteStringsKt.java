package ru.zalvovik.core.ui.compose.provider.strings;

import androidx.compose.runtime.n;
import androidx.compose.runtime.x;

import java.util.Map;

import kotlin.collections.t0;

import ru.zalvovik.lapi.api.LocalStringsApi;

public abstract class RemoteStringsKt {
   public static final String remoteString(String key, Map args, n composer, int changed, int defaultMask) {
      // Bit 2 of defaultMask marks args as not passed; it is then replaced by t0.k().
      if ((defaultMask & 2) != 0) {
         args = t0.k();
      }

      if (x.L()) {
         x.U(1411524544, changed, -1, "ru.zalvovik.core.ui.compose.provider.strings.remoteString (RemoteStrings.kt:6)");
      }

      LocalStringsApi dictionaryManager = (LocalStringsApi)composer.n(DictionaryManagerLocalKt.getLocalDictionaryManager());
      // The resolved string is remembered for the composition
      Object cached = composer.D();
      if (cached == n.a_4.a()) {
         // Computed only on first composition: later changes to key, args or the dictionary do not
         // refresh the text.
         cached = dictionaryManager.getString(key, args);
         composer.u(cached);
      }

      String result = (String)cached;
      if (x.L()) {
         x.T();
      }

      return result;
   }
}
