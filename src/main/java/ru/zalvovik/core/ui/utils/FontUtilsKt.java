package ru.zalvovik.core.ui.utils;

import androidx.compose.runtime.x;
import androidx.compose.ui.text.font.f0;
import androidx.compose.ui.text.font.g0;
import androidx.compose.ui.text.font.q;
import androidx.compose.ui.text.font.w;
import androidx.compose.ui.text.x2;

import ru.zalvovik.core.ui.FontRes;

public abstract class FontUtilsKt {
   /**
    * Reads no composition locals; composer and changed serve only tracing, and a new font family
    * is built on every call.
    */
   public static final x2 forceSetRoboto(x2 textStyle, androidx.compose.runtime.n composer, int changed) {
      if (x.L()) {
         x.U(424664301, changed, -1, "ru.zalvovik.core.ui.utils.forceSetRoboto (FontUtils.kt:13)");
      }

      int fontRes = FontRes.roboto_variation;
      f0.a[] settings = new f0.a[]{f0.a_4.c(g0.c.d().p())};
      // Copy of the style with only the font family replaced
      x2 result = x2.c(textStyle, 0L, 0L, null, null, null, q.a(w.b(fontRes, null, 0, 0, new f0.d(settings), 14, null)), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null);
      if (x.L()) {
         x.T();
      }

      return result;
   }
}
