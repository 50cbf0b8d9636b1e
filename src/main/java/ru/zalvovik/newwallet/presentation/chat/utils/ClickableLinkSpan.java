/*
 * Clickable text span whose subclasses must also supply an onSpanClick handler.
 */
package ru.zalvovik.newwallet.presentation.chat.utils;

import android.text.style.ClickableSpan;
import android.view.View;

public abstract class ClickableLinkSpan extends ClickableSpan{

    public abstract void onSpanClick(View widget);

}
