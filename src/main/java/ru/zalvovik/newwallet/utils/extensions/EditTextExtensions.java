/*
 * Attaches input behaviour to an EditText and returns what it attaches. The two mask helpers build
 * a com.redmadrobot.inputmask.a from MaskType.getValue() and a MaskWatcherFactory watcher,
 * register it with addTextChangedListener and pass each change to an optional callback.
 * addFormattedTextWatcher runs normalizeEditable, AmountFormatter and moveCursorToEnd on every
 * edit. setTrailingText draws a fixed suffix as the right compound drawable, and setFocusListener
 * routes focus changes to dispatchFocusChange.
 */
package ru.zalvovik.newwallet.utils.extensions;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.n;
import kotlin.text.m;

import ru.zalvovik.newwallet.StringResourceIds;
import ru.zalvovik.newwallet.component.edittext.AmountFormatter;
import ru.zalvovik.newwallet.component.edittext.SimpleTextWatcher;
import ru.zalvovik.newwallet.presentation.core.ResourceString;
import ru.zalvovik.newwallet.presentation.core.ResourceStringResolver;
import ru.zalvovik.newwallet.utils.MaskType;
import ru.zalvovik.newwallet.utils.MaskWatcherFactory;

public abstract class EditTextExtensions {

        public static final com.redmadrobot.inputmask.a attachMaskWatcher(final EditText editText, MaskType maskType, final Function1 lVar) {
                com.redmadrobot.inputmask.a aVar = new com.redmadrobot.inputmask.a(maskType.getValue(), editText, MaskWatcherFactory.createMaskWatcher(maskType, editText), new com.redmadrobot.inputmask.a.b() {
                        @Override
                        public void onTextChanged(boolean complete, String extractedValue, String formattedValue) {

                                // Digits come from the field's current text, not from
                                // extractedValue, so the spaces, brackets and dashes shown in the
                                // field fail Character.isDigit. For example, "+7 (916) 123-45-67"
                                // yields 79161234567, which has eleven digits and so reaches the
                                // k1 checks; with ten or fewer digits, extractedValue is reported
                                // unchanged.
                                StringBuilder numericBuilder = new StringBuilder();
                                CharSequence chars = editText.getText();
                                String value = extractedValue;
                                for (int i = 0; i < chars.length(); i++) {
                                        char charAt = chars.charAt(i);
                                        if (Character.isDigit(charAt)) {
                                                numericBuilder.append(charAt);
                                        }
                                }
                                // Keep only the last ten digits when the number carries a leading country code
                                if (numericBuilder.length() > 10 && (kotlin.text.d0.k1(numericBuilder, "78", false, 2, null) || kotlin.text.d0.k1(numericBuilder, "77", false, 2, null))) {
                                        value = kotlin.text.d0.Q0(numericBuilder, n.v(0, numericBuilder.length() - 10)).toString();
                                }
                                if (lVar != null) {
                                        lVar.invoke(value);
                                }
                        }

                });
                editText.addTextChangedListener(aVar);
                return aVar;
        }

        /**
         * Bit 2 of i marks lVar as omitted and sets it to null; for example, i = 2 attaches the
         * mask with no callback.
         */
        public static com.redmadrobot.inputmask.a attachMaskWatcherDefaults(EditText editText, MaskType maskType, Function1 lVar, int i, Object obj) {
                if ((i & 2) != 0) {
                        lVar = null;
                }
                return attachMaskWatcher(editText, maskType, lVar);
        }

        /**
         * Unlike attachMaskWatcher, this callback gets extractedValue untouched plus the complete
         * flag boxed as Boolean, with no digit filtering; a null pVar leaves a mask with no
         * callback.
         */
        public static final com.redmadrobot.inputmask.a attachMaskWatcherWithCallback(EditText editText, MaskType maskType, final Function2 pVar) {
                com.redmadrobot.inputmask.a aVar = new com.redmadrobot.inputmask.a(maskType.getValue(), editText, MaskWatcherFactory.createMaskWatcher(maskType, editText), new com.redmadrobot.inputmask.a.b() {
                        @Override
                        public void onTextChanged(boolean complete, String extractedValue, String formattedValue) {
                                Function2 pVar2 = pVar;
                                if (pVar2 != null) {
                                        pVar2.invoke(extractedValue, Boolean.valueOf(complete));
                                }
                        }
                });
                editText.addTextChangedListener(aVar);
                return aVar;
        }

        /**
         * configureInput runs once, before the watcher is added. On each edit the field is
         * normalized in place and a formatted copy goes only to lVar; the field keeps the
         * normalized text, not that copy.
         */
        public static final TextWatcher addFormattedTextWatcher(final EditText editText, final Function1 lVar) {
                AmountFormatter.INSTANCE.configureInput(editText);
                SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                                // normalizeEditable may call replace on s, and a change made
                                // inside afterTextChanged fires the text watchers again, so this
                                // method re-enters with the rewritten text.
                                EditTextExtensions.normalizeEditable(s);
                                String string = s.toString();
                                AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
                                // The text read after normalization, with '.' and
                                // getDecimalSeparator2() handed to z.R, is what format receives.
                                String str = amountFormatter.format(kotlin.text.z.R(string, '.', amountFormatter.getDecimalSeparator2(), false, 4, null));
                                Function1 lVar2 = lVar;
                                if (lVar2 != null) {
                                        lVar2.invoke(str);
                                }
                                // This runs on every pass, re-entrant ones included, so the caret
                                // ends after the last character even when zeros before it were
                                // removed.
                                EditTextExtensions.moveCursorToEnd(editText);
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                SimpleTextWatcher.super.beforeTextChanged(s, start, count, after);
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                                SimpleTextWatcher.super.onTextChanged(s, start, before, count);
                        }
                };
                editText.addTextChangedListener(simpleTextWatcher);
                return simpleTextWatcher;
        }

        public static final void dispatchFocusChange(Function2 pVar, View view, boolean z) {
                pVar.invoke(view, Boolean.valueOf(z));
        }

        /**
         * setCompoundDrawables sets all four slots, so it clears any left, top and bottom
         * drawables already on the field and puts the suffix on the right.
         */
        public static final void setTrailingText(final EditText editText, final ResourceString resourceString, final Typeface typeface, final float f, final int i) {
                editText.setCompoundDrawables(null, null, new Drawable() {
                        public final TextPaint textPaint;
                        // The suffix is resolved once, when the drawable is built; the leading
                        // space keeps it apart from the typed text.
                        public final String suffixText = " " + ResourceStringResolver.resolve(resourceString, editText.getResources());
                        public final float suffixWidth;

                        {
                                TextPaint textPaint = new TextPaint();
                                Typeface typeface2 = typeface;
                                float f2 = f;
                                int i2 = i;
                                textPaint.setTypeface(typeface2);
                                textPaint.setTextSize(f2);
                                textPaint.setColor(i2);
                                textPaint.setTextAlign(Paint.Align.RIGHT);
                                this.textPaint = textPaint;
                                this.suffixWidth = textPaint.measureText(this.suffixText);
                                // setCompoundDrawables uses the bounds a drawable already has, so
                                // they are set here. The width is suffixWidth cut to int and the
                                // height is the text size; for example, 23.7 and 40.0 give 23 by
                                // 40.
                                setBounds(0, 0, (int) this.suffixWidth, (int) this.textPaint.getTextSize());
                        }

                        @Override
                        public void draw(Canvas canvas) {

                                // With Align.RIGHT, x = suffixWidth puts the text's right edge on
                                // the bounds' right edge. The baseline centres the glyphs: height
                                // 40, ascent -30 and descent 8 give y = 20 - (-22 / 2) = 31, and
                                // height / 2 is integer division.
                                canvas.drawText(this.suffixText, this.suffixWidth, (getBounds().height() / 2) - ((this.textPaint.descent() + this.textPaint.ascent()) / 2), this.textPaint);
                        }

                        @Override
                        public int getOpacity() {

                                return -1;
                        }

                        @Override
                        public void setAlpha(int alpha) {
                        }

                        @Override
                        public void setColorFilter(ColorFilter colorFilter) {
                        }
                }, null);
        }

        /**
         * An EditText keeps one focus listener, so this replaces any earlier one; the returned
         * instance is the one installed.
         */
        public static final View.OnFocusChangeListener setFocusListener(EditText editText, final Function2 pVar) {
                View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {

                        @Override
                        public final void onFocusChange(View view, boolean z) {
                                EditTextExtensions.dispatchFocusChange(pVar, view, z);
                        }
                };
                editText.setOnFocusChangeListener(onFocusChangeListener);
                return onFocusChangeListener;
        }

        /**
         * Pattern.matches must cover the whole text, so only a zero followed by digits to the end
         * causes a rewrite: "007" does, while "0", "0,5" and "" do not. A null editable becomes
         * "null", which never matches.
         */
        public static final void stripLeadingZeros(Editable editable) {
                String strValueOf = String.valueOf(editable);
                if (Pattern.matches("^0\\d+", strValueOf)) {
                        String strR = new m("^0+(?!$)").r(strValueOf, "");
                        if (editable != null) {
                                editable.replace(0, editable.length(), strR);
                        }
                }
        }

        public static final Unit moveCursorToEnd(EditText editText) {
                CharSequence text = editText.getText();
                if (text == null) {
                        return null;
                }
                editText.setSelection(text.length());
                return Unit.INSTANCE;
        }

        public static final void normalizeEditable(Editable editable) {
                stripLeadingZeros(editable);
        }

        /**
         * Each bit of i2 marks one omitted argument: 1 the text (symbol_rur), 2 the typeface, 4
         * the size and 8 the colour. The last three are read from the EditText so the suffix
         * matches the typed text; for example, i2 = 6 defaults only the typeface and size.
         */
        public static void setTrailingText$default(EditText editText, ResourceString resourceString, Typeface typeface, float f, int i, int i2, Object obj) {
                if ((i2 & 1) != 0) {
                        resourceString = new ResourceString.Res(StringResourceIds.symbol_rur, null, 2, null);
                }
                if ((i2 & 2) != 0) {
                        typeface = editText.getTypeface();
                }
                if ((i2 & 4) != 0) {
                        f = editText.getTextSize();
                }
                if ((i2 & 8) != 0) {
                        i = editText.getCurrentTextColor();
                }
                setTrailingText(editText, resourceString, typeface, f, i);
        }
}
