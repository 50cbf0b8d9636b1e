/*
 * Renders TimerTextState values into a timer text view: it sets clickability and focusability,
 * builds the text and applies the colour. When both a plural resource and a remaining time are
 * present, the remaining seconds are formatted into the plural string. That string then fills the
 * single placeholder of the main text resource. Otherwise the main text resource is used with no
 * arguments.
 */
package spay.payment;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FragmentTextCollector implements FlowCollector {
    public final Context context;
    public final LifecycleOwnerRef fragment;
    public final TimerBinding textView;

    public FragmentTextCollector(TimerBinding timerBinding, LifecycleOwnerRef lifecycleOwnerRef, Context context2) {
        textView = timerBinding;
        fragment = lifecycleOwnerRef;
        context = context2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        TimerTextState state = (TimerTextState) obj;
        TextView textView2 = textView.timerText;
        // Focusability follows clickability, so a timer that can't be clicked is also skipped by
        // focus navigation.
        textView2.setClickable(state.clickable);
        textView2.setFocusable(state.clickable);
        LifecycleOwnerRef fragmentRef = fragment;
        int id = LifecycleOwnerRef.id;
        fragmentRef.getClass();
        String str = null;
        // Both values must be non-null to build the countdown text; if either is null, the code
        // falls through to the plain text below.
        if (!(state.pluralRes == null || state.remainingMillis == null)) {
            // Milliseconds are truncated to whole seconds: 65900 gives 65 and 999 gives 0. The int
            // cast assumes the second count fits in an int.
            int longValue = (int) (state.remainingMillis.longValue() / 1000);
            Object[] objArr = new Object[1];
            Resources resources = textView2.getResources();
            int quantityRes = state.pluralRes;
            int quantity = longValue;
            objArr[0] = Integer.valueOf(longValue);
            // The same seconds value picks the plural form (for example 1 against 65) and fills
            // the plural string's format argument.
            String quantityString = resources.getQuantityString(quantityRes, quantity, objArr);
            Object[] objArr2 = new Object[1];
            objArr2[0] = quantityString;
            str = fragmentRef.getString(state.textRes, objArr2);
        }
        // Fallback for a missing plural or missing time: the text resource is formatted with no
        // arguments, so it should hold no placeholders in that case.
        if (str == null) {
            str = fragmentRef.getString(state.textRes);
        }
        textView2.setText(str);
        // colorRes is a colour resource id, resolved against the stored context rather than the
        // view's.
        textView2.setTextColor(ContextCompat.getColor(context, state.colorRes));
        return Unit.INSTANCE;
    }
}
