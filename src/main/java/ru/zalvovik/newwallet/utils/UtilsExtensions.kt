package ru.zalvovik.newwallet.utils

import android.app.Activity
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.yandex.mobile.ads.banner.BannerAdView
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

// Extension forms of the Java helpers in this package, as the Kotlin callers use them.

fun AppBarLayout.disableDrag() = AppBarUtils.disableDrag(this)

fun AppBarLayout.isAppBarExpanded(): Boolean = AppBarUtils.isAppBarExpanded(this)

fun hideKeyboard(view: View) = AndroidViewUtils.hideKeyboard(view)

fun showKeyboard(view: View) = AndroidViewUtils.showKeyboard(view)

@JvmName("showKeyboardOnView")
fun View.showKeyboard() = AndroidViewUtils.showKeyboard(this)

fun Activity.clearSecureFlag() = AndroidViewUtils.clearSecureFlag(this)

fun BannerAdView.loadBannerAd(placement: AdPlacement, horizontalPaddingDp: Int = 20, listener: AdEventListenerDefaults? = null) =
    BannerAdHelper.loadBannerAd(this, placement, horizontalPaddingDp, listener)

fun LocalDateTime.adjustForTimezone(): LocalDateTime = DateTimeUtils.adjustForTimezone(this)

fun startOfMonth(): LocalDateTime = DateTimeUtils.startOfMonth()

fun parseUtcToLocal(value: String, formatter: DateTimeFormatter): LocalDateTime = DateTimeUtils.parseUtcToLocal(value, formatter)

fun parseOffsetDateTimeOrNow(value: String?): OffsetDateTime = MimeTypeUtils.parseOffsetDateTimeOrNow(value)

@JvmName("hideKeyboardOnView")
fun View.hideKeyboard() = AndroidViewUtils.hideKeyboard(this)

/**
 * A server date-time as a Date: ISO with an offset ("2026-12-01T10:00:00.000+03:00") or plain
 * Moscow time ("2026-12-01 10:00:00", as the loyalty API sends it). Anything else throws.
 */
fun parseDateTime(value: String): java.util.Date {
    val instant = runCatching { OffsetDateTime.parse(value).toInstant() }.getOrElse {
        LocalDateTime.parse(value, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            .atZone(java.time.ZoneId.of("Europe/Moscow")).toInstant()
    }
    return java.util.Date.from(instant)
}
