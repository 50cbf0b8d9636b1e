package ru.fendatia.cbr.internal.core

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.google.android.material.R
import com.squareup.picasso.Picasso
import ru.fendatia.cbr.core.data.listener.CBREvent
import ru.fendatia.cbr.core.data.model.CBRSupportItem
import ru.fendatia.cbr.internal.core.common.ActivityLauncher
import ru.fendatia.cbr.internal.core.common.CbrEnvironment
import ru.fendatia.cbr.internal.core.data.source.dynamic.DynamicDataSource.DynamicValues
import ru.fendatia.cbr.internal.core.presentation.PicassoHost
import ru.fendatia.cbr.internal.core.presentation.base.text.span.ClickableLinkSpan

/** Replaces URLSpans in this TextView with a click-able span. */
internal fun TextView.makeLinksClickable(listener: ((String) -> Unit)?) {
  val spannable = SpannableStringBuilder.valueOf(text)
  // The URLSpans are collected up front, so removing each one inside the loop does not disturb the
  // iteration.
  val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
  spans.forEach { span ->
    spannable.setSpan(
      object : ClickableLinkSpan() {
        override fun onClick(widget: View) {
          listener?.invoke(span.url)
        }
      },
      spannable.getSpanStart(span),
      spannable.getSpanEnd(span),
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
    )
    // Removed only after its start and end are read; the new span takes over the same range.
    spannable.removeSpan(span)
  }
  text = spannable
  // Without LinkMovementMethod, taps on the spans are not dispatched to onClick.
  movementMethod = LinkMovementMethod.getInstance()
}

internal fun CBRSupportItem.onSupportItemClicked(context: Context): Boolean {
  // The event is reported before handling, even when nothing ends up opening.
  CbrEnvironment.eventHandler?.onEvent(CBREvent.SupportItemClicked(type.name, value))
  // A custom onClick takes precedence and always counts as handled.
  return if (onClick != null) {
    onClick?.invoke(this)
    true
  } else {
    when (type) {
      CBRSupportItem.Type.Url -> {
        val correctUrl = if (value.startsWith("https://") || value.startsWith("http://")) value else "http://$value"
        ActivityLauncher.launch(context, Uri.parse(correctUrl))
      }
      CBRSupportItem.Type.Email ->
        ActivityLauncher.launch(context, Uri.parse("mailto:" + value))
      else -> false
    }
  }
}

/**
 * Keys are tried in order. Returns "" when the receiver is null or every value is null or blank.
 */
internal fun DynamicValues?.firstNonBlank(vararg keys: String): CharSequence {
    if (this == null) return ""
    for (key in keys) {
        val v = get(key)
        if (!v.isNullOrBlank()) return v
    }
    return ""
}

/**
 * Appends a required-field marker ` *` when [isRequired] is true.
 *
 * The marker is rendered in the theme's `colorError` colour.
 */
internal fun CharSequence.appendRequiredMark(context: Context, isRequired: Boolean): CharSequence {
  if (!isRequired) return this
  val markerColor = ActivityLauncher.resolveColor(context, R.attr.colorError)
  return SpannableStringBuilder(this)
    .append(" *", ForegroundColorSpan(markerColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Reads a colour at [index], falling back to [defaultColor]; attribute references are looked up by their resource id. */
internal fun TypedArray.getColorAttr(index: Int, defaultColor: Int): Int {
  if (!hasValue(index)) return defaultColor
  val value = peekValue(index)
  return if (value.type != TypedValue.TYPE_ATTRIBUTE) {
    getColor(index, defaultColor)
  } else {
    // A missing resource id (-1) falls back to defaultColor.
    getResourceId(index, -1).takeIf { it != -1 }?.let { resources.getColor(it, null) } ?: defaultColor
  }
}

/** Converts Int into Float pixel value. */
internal val Int.dpToPx get() = (this * Resources.getSystem().displayMetrics.density)

// ---------------------------------------------------------------------------
// Optional Picasso access from a View's Context
// ---------------------------------------------------------------------------

/**
 * Returns the [Picasso] instance available through this context when it is a
 * [PicassoHost], or `null` when none is available.
 */
internal fun Context.getPicasso(): Picasso? =
  (this as? PicassoHost)?.componentRoot()?.picasso()
