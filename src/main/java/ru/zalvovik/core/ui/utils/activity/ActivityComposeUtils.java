/*
 * Puts an activity's screen into a ComposeView. The activity's view model supplies a screen-state
 * holder; the content turns it into state and hands its current ScreenStateHolder to the caller's
 * screenState lambda. The content is three nested lambdas. The outer one builds the state with a.b
 * and wraps the rest in ZalvovikTheme. The middle one builds a modifier and picks a background
 * color for rb.c. The innermost one reads the state and invokes screenState. The second overload
 * takes the transparency flag from a bitmask and delegates to the first.
 */
package ru.zalvovik.core.ui.utils.activity;

import androidx.compose.material3.h7;
import androidx.compose.material3.rb;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.j5;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.graphics.q1;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.q3;
import androidx.compose.ui.semantics.c0;
import androidx.compose.ui.semantics.e0;
import androidx.lifecycle.compose.a;
import androidx.lifecycle.g0;
import androidx.lifecycle.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.core.ui.presentation.BaseActivity;
import ru.zalvovik.core.ui.presentation.ScreenStateHolder;
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikThemeKt;

/** Provides helper methods for compose rendering in Activity. */
public abstract class ActivityComposeUtils {

  /** Renders whole activity content in provided compose container with [screenState] (that is
   * also provides [enableTransparentlyUiMode] support). */
  public static final void setComposeContent(
      BaseActivity $this$setComposeContent,
      ComposeView container,
      boolean enableTransparentlyUiMode,
      Function3 screenState
  ) {
    // Fetched once per setComposeContent call, outside all lambdas, so every pass of the content
    // reuses this same owner object captured by the outer lambda.
    g0 owner = $this$setComposeContent.getViewModel()
      .getScreenState();

    container.setViewCompositionStrategy(
        q3.a_4.a()
    );

    // Each content lambda is wrapped by h.b or h.d with an int key, and that key is the same one
    // the lambda passes to x.U: 203193952 here, then -1891295824 and 95290379 for the nested ones.
    container.setContent(
        h.b(
          203193952,
          true,
          (Function2) (restartableArg, changedArg) -> {
            n restartable = (n) restartableArg;
            int changed = (Integer) changedArg;
            // For changed = 2 or 6 the low two bits equal 2, so the first argument to p is false;
            // for changed = 1 it is true, with 1 as the second argument. When p returns false, M
            // runs and the body in the else branch is not executed; the two nested lambdas repeat
            // this check on their own ints.
            if (!restartable.p((changed & 0x3) != 2, changed & 0x1)) {
              restartable.M();
            } else {
              if (x.L()) {
                x.U(203193952, changed, -1, "ru.zalvovik.core.ui.utils.activity.setComposeContent.<anonymous>.<anonymous> (ActivityComposeUtils.kt:31)");
              }

              // Built from owner, m.a(owner) and owner.f(). Its value is not read here but only in
              // the innermost lambda.
              j5 state = a.b(
                  m.a(owner),
                  owner.f(),
                  null,
                  null,
                  null,
                  restartable,
                  0,
                  14
              );

              ZalvovikThemeKt.ZalvovikTheme(
                  false,
                  null,
                  h.d(
                      -1891295824,
                      true,
                      (Function2) (themeComposerArg, themeChangedArg) -> {
                        n themeComposer = (n) themeComposerArg;
                        int themeChanged = (Integer) themeChangedArg;
                        if (!themeComposer.p((themeChanged & 0x3) != 2, themeChanged & 0x1)) {
                          themeComposer.M();
                        } else {
                          if (x.L()) {
                            x.U(-1891295824, themeChanged, -1, "ru.zalvovik.core.ui.utils.activity.setComposeContent.<anonymous>.<anonymous>.<anonymous> (ActivityComposeUtils.kt:33)");
                          }

                          // The semantics block is remembered in the composition.
                          Object semanticsProperties = themeComposer.D();
                          // A new lambda is built and passed to u only when D returned the same
                          // object as n.a_4.a(). Otherwise the object D returned is used as the
                          // semantics lambda as is.
                          if (semanticsProperties == n.a_4.a()) {
                            semanticsProperties = (Function1) $this$semantics$iv -> {
                              c0.a((e0) $this$semantics$iv, true);

                              return Unit.INSTANCE;
                            };
                            themeComposer.u(semanticsProperties);
                          }

                          androidx.compose.ui.m modifier = androidx.compose.ui.semantics.s.f(
                              androidx.compose.ui.m.a_4,
                              false,
                              (Function1) semanticsProperties,
                              1,
                              null
                          );

                          long bgColor;
                          // With enableTransparentlyUiMode the color is the fixed q1.b.h().
                          // Otherwise it is read through h7.a.a with themeComposer. Each branch
                          // opens with W under its own key and closes with Q; in the second branch
                          // the read that takes themeComposer sits between them.
                          if (enableTransparentlyUiMode) {
                            themeComposer.W(-764115269);
                            themeComposer.Q();

                            bgColor = q1.b.h();
                          } else {
                            themeComposer.W(-764113897);
                            bgColor = h7.a.a(
                                themeComposer, h7.b
                            )
                            .S();
                            themeComposer.Q();
                          }

                          // Receives the semantics modifier as its first argument and bgColor as
                          // its third, and the innermost lambda as content.
                          rb.c(
                              modifier,
                              null,
                              bgColor,
                              0,
                              0.0F,
                              0.0F,
                              null,
                              h.d(
                                  95290379,
                                  true,
                                  (Function2) (contentArg, contentChangedArg) -> {
                                    n content = (n) contentArg;
                                    int contentChanged = (Integer) contentChangedArg;
                                    if (!content.p((contentChanged & 0x3) != 2, contentChanged & 0x1)) {
                                      content.M();
                                    } else {
                                      if (x.L()) {
                                        x.U(95290379, contentChanged, -1, "ru.zalvovik.core.ui.utils.activity.setComposeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ActivityComposeUtils.kt:37)");
                                      }

                                      // Reads the latest holder from the state built in the outer
                                      // lambda, on each run of this innermost lambda.
                                      ScreenStateHolder it = (ScreenStateHolder) ((j5) state).getValue();

                                      // The caller's lambda gets the holder, this lambda's
                                      // composer and 0 as its third argument.
                                      screenState.invoke(it, content, 0);

                                      if (x.L()) {
                                        x.T();
                                      }
                                    }

                                    return Unit.INSTANCE;
                                  },
                                  themeComposer,
                                  54
                              ),
                              themeComposer,
                              12582912,
                              122
                          );

                          if (x.L()) {
                            x.T();
                          }
                        }
                        return Unit.INSTANCE;
                      },
                      restartable,
                      54
                  ),
                  restartable,
                  390,
                  2
              );

              if (x.L()) {
                x.T();
              }
            }
            return Unit.INSTANCE;
          }
      )
    );
  }

  /** Default-arguments variant of [setComposeContent]: bit 2 of [i] selects the default for
   * [enableTransparentlyUiMode]. */
  public static void setComposeContent(
      BaseActivity baseActivity,
      ComposeView composeView,
      boolean enableTransparentlyUiMode,
      Function3 screenState,
      int i,
      Object obj
  ) {
    // Testing i & 2 forces the flag to true. For example, i = 2 gives true whatever the caller
    // passed, and i = 0 keeps the caller's value. obj is not read.
    if ((i & 2) != 0) {
      enableTransparentlyUiMode = true;
    }

    setComposeContent(
        baseActivity,
        composeView,
        enableTransparentlyUiMode,
        screenState
    );
  }
}
