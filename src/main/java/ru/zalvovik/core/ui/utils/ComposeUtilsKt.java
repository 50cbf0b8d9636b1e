package ru.zalvovik.core.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.material3.rb;
import androidx.compose.runtime.j5;
import androidx.compose.runtime.x;
import androidx.compose.ui.graphics.q1;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.q3;
import androidx.compose.ui.semantics.e0;
import androidx.compose.ui.semantics.s;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.c0;
import androidx.compose.ui.text.j;
import androidx.compose.ui.text.t2;
import androidx.lifecycle.g0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.d0;

import ru.zalvovik.core.ui.presentation.BaseViewFragment;
import ru.zalvovik.core.ui.presentation.UiState;
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikThemeKt;

public abstract class ComposeUtilsKt {
   /**
    * Keeps only bold, italic and underline from the HTML; text inside links, colours and other
    * tags remains but loses that styling.
    */
   public static final AnnotatedString toAnnotatedHtml(String html) {
      // Flag 0 is FROM_HTML_MODE_LEGACY.
      Spanned spanned = Html.fromHtml(html, 0);
      AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
      builder.h(spanned.toString());
      // Span offsets index into spanned.toString(), which is exactly the appended text, so they
      // apply unchanged.
      Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
      int spanCount = spans.length;

      for(int index = 0; index < spanCount; ++index) {
         Object span = spans[index];
         int spanStart = spanned.getSpanStart(span);
         int spanEnd = spanned.getSpanEnd(span);
         if (span instanceof StyleSpan) {
            // 1 = bold, 2 = italic, 3 = bold italic
            int style = ((StyleSpan)span).getStyle();
            // Style values other than 1, 2 and 3, such as 0 for normal, add no span.
            if (style != 1) {
               if (style != 2) {
                  if (style == 3) {
                     builder.b(new SpanStyle(0L, 0L, androidx.compose.ui.text.font.g0.c.a(), c0.c(c0.b.a()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65523, null), spanStart, spanEnd);
                  }
               } else {
                  builder.b(new SpanStyle(0L, 0L, null, c0.c(c0.b.a()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65527, null), spanStart, spanEnd);
               }
            } else {
               builder.b(new SpanStyle(0L, 0L, androidx.compose.ui.text.font.g0.c.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null), spanStart, spanEnd);
            }
         } else if (span instanceof UnderlineSpan) {
            builder.b(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, androidx.compose.ui.text.style.k.b.d(), null, null, null, 61439, null), spanStart, spanEnd);
         }
      }

      return builder.o();
   }

   /**
    * Each ClickablePartData becomes a link over the range found in text, running its onClick when
    * tapped.
    */
   public static final AnnotatedString buildLinkedText(String text, ClickablePartData... clickablePartList) {
      AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
      builder.h(text);
      int partCount = clickablePartList.length;

      for(int index = 0; index < partCount; ++index) {
         ClickablePartData part = clickablePartList[index];
         int start = d0.u0(text, part.getClickablePart(), 0, false, 6, null);
         // Example: part "terms" found at 10 gives end 15.
         int end = part.getClickablePart().length() + start;
         long color = part.getSpanStyle().g();
         long background = q1.o(part.getSpanStyle().g(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null);
         // Same colour on a faint background while focused, hovered or pressed
         SpanStyle highlightedStyle = new SpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, background, null, null, null, null, 63486, null);
         t2 linkStyles = new t2(part.getSpanStyle(), highlightedStyle, highlightedStyle, highlightedStyle);
         androidx.compose.ui.text.k listener = link -> onLinkClicked(part, link);
         builder.a(new j.a("Url", linkStyles, listener), start, end);
      }

      return builder.o();
   }

   /**
    * The link argument is ignored; the part's own onClick decides what happens.
    */
   public static final void onLinkClicked(ClickablePartData part, j link) {
      part.getOnClick().invoke();
   }

   /**
    * Walks ContextWrapper base contexts until an Activity appears; a chain ending in a non-wrapper
    * context, or a null input, throws IllegalStateException.
    */
   public static final Activity findActivity(Context context) {
      Context current = context;

      while(!(current instanceof Activity)) {
         if (current instanceof ContextWrapper) {
            current = ((ContextWrapper)current).getBaseContext();
         } else {
            current = null;
         }

         if (current == null) {
            throw new IllegalStateException("Activity not found");
         }
      }

      return (Activity)current;
   }

   /**
    * Renders content with the fragment view model's uiState inside ZalvovikTheme and a surface,
    * recomposing as the state changes.
    */
   public static final void setComposeContent(BaseViewFragment fragment, ComposeView view, Function3 content) {
      g0 uiState = fragment.getViewModel().getUiState();
      view.setViewCompositionStrategy(q3.c.b);
      view.setContent(androidx.compose.runtime.internal.h.b(-534842469, true, (Function2) (composer, changed) -> ThemedContent(uiState, content, (androidx.compose.runtime.n) composer, (Integer) changed)));
   }

   public static final Unit ThemedContent(g0 uiState, Function3 content, androidx.compose.runtime.n composer, int changed) {
      if (composer.p((changed & 3) != 2, changed & 1)) {
         if (x.L()) {
            x.U(-534842469, changed, -1, "ru.zalvovik.core.ui.utils.setComposeContent.<anonymous>.<anonymous> (ComposeUtils.kt:47)");
         }

         // state is obtained here once, so SurfaceContent and ContentSlot read it without
         // collecting again.
         j5 state = androidx.lifecycle.compose.a.b(androidx.lifecycle.m.a(uiState), uiState.f(), null, null, null, composer, 0, 14);
         ZalvovikThemeKt.ZalvovikTheme(false, null, androidx.compose.runtime.internal.h.d(-75875765, true, (Function2) (innerComposer, innerChanged) -> SurfaceContent(content, state, (androidx.compose.runtime.n) innerComposer, (Integer) innerChanged), composer, 54), composer, 390, 2);
         if (x.L()) {
            x.T();
         }
      } else {
         composer.M();
      }

      return Unit.INSTANCE;
   }

   /**
    * Unchecked cast: the view model's state must implement UiState, or ContentSlot fails with
    * ClassCastException.
    */
   public static final UiState unwrapState(j5 state) {
      return (UiState)state.getValue();
   }

   public static final Unit SurfaceContent(Function3 content, j5 state, androidx.compose.runtime.n composer, int changed) {
      if (composer.p((changed & 3) != 2, changed & 1)) {
         if (x.L()) {
            x.U(-75875765, changed, -1, "ru.zalvovik.core.ui.utils.setComposeContent.<anonymous>.<anonymous>.<anonymous> (ComposeUtils.kt:49)");
         }

         androidx.compose.ui.m.a modifier = androidx.compose.ui.m.a_4;
         // The semantics lambda is created once and remembered, so recomposition reuses the same
         // instance.
         Object semanticsBlock = composer.D();
         if (semanticsBlock == androidx.compose.runtime.n.a_4.a()) {
            semanticsBlock = (Function1) semantics -> setTestTagsAsResourceId((e0) semantics);
            composer.u(semanticsBlock);
         }

         rb.c(s.f(modifier, false, (Function1) semanticsBlock, 1, null), null, 0L, 0L, 0.0F, 0.0F, null, androidx.compose.runtime.internal.h.d(655088528, true, (Function2) (innerComposer, innerChanged) -> ContentSlot(content, state, (androidx.compose.runtime.n) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 126);
         if (x.L()) {
            x.T();
         }
      } else {
         composer.M();
      }

      return Unit.INSTANCE;
   }

   public static final Unit setTestTagsAsResourceId(e0 semantics) {
      androidx.compose.ui.semantics.c0.a(semantics, true);
      return Unit.INSTANCE;
   }

   public static final Unit ContentSlot(Function3 content, j5 state, androidx.compose.runtime.n composer, int changed) {
      if (composer.p((changed & 3) != 2, changed & 1)) {
         if (x.L()) {
            x.U(655088528, changed, -1, "ru.zalvovik.core.ui.utils.setComposeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ComposeUtils.kt:50)");
         }

         // Passing 0 gives content no change information, so it compares the state itself.
         content.invoke(unwrapState(state), composer, 0);
         if (x.L()) {
            x.T();
         }
      } else {
         composer.M();
      }

      return Unit.INSTANCE;
   }
}
