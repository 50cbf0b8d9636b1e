/*
 * Maps each supported app store to the URIs and package needed to open an app's page there, and
 * picks a store from the installer recorded for the app. detectMarket asks getInstallerPackage for
 * the installer's package name and matches it against the known store packages. getMarketIntent
 * then builds an intent bound to that store's app, and getBrowserIntent a web fallback, both with
 * the app package name appended to the URI.
 */
package ru.zalvovik.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.annotation.StringRes

enum class MarketStore(
    @StringRes val marketNameResId: Int,
    private val marketPackageName: String,
    private val marketUri: String,
    private val browserUri: String,
    @StringRes val messageResId: Int,
) {
    APP_GALLERY(
        marketNameResId = R.string.market_name_app_gallery,
        marketPackageName = "com.huawei.appmarket",
        marketUri = "market://com.huawei.appmarket.applink?appId=",
        browserUri = "https://appgallery.huawei.com/app/",
        messageResId = R.string.rating_dialog_not_find_activity_app_gallery_browser_message
    ),
    GOOGLE_PLAY(
        marketNameResId = R.string.market_name_google_play,
        marketPackageName = "com.android.vending",
        marketUri = "market://details?id=",
        browserUri = "https://play.google.com/store/apps/details?id=",
        messageResId = R.string.rating_dialog_not_find_activity_google_play_browser_message
    ),
    RU_STORE(
        marketNameResId = R.string.market_name_ru_store,
        marketPackageName = "ru.vk.store",
        marketUri = "rustore://apps.rustore.ru/app/",
        browserUri = "https://www.rustore.ru/catalog/app/",
        messageResId = R.string.rating_dialog_not_find_activity_rustore_browser_message
    ),
    GET_APPS(
        marketNameResId = R.string.market_name_get_apps,
        marketPackageName = "com.xiaomi.mipicks",
        marketUri = "mimarket://details?id=",
        browserUri = "https://global.app.mi.com/details?id=",
        messageResId = R.string.rating_dialog_not_find_activity_get_apps_browser_message
    )
    ;

    fun getBrowserIntent(appPackageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(browserUri + appPackageName))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * setPackage limits resolution to the store's own app, so starting this intent fails with
     * ActivityNotFoundException when that store is not installed.
     */
    fun getMarketIntent(appPackageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(marketUri + appPackageName))
            .setPackage(marketPackageName)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    companion object {

        @Suppress("DEPRECATION")
        fun getInstallerPackage(context: Context, packageName: String): String? = try {
            // From API 30 the installer is read through InstallSourceInfo; older devices use the
            // deprecated call, which is why the deprecation warning is suppressed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                context.packageManager.getInstallSourceInfo(packageName).installingPackageName
            else
                context.packageManager.getInstallerPackageName(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            // An unknown package name yields null, the same result as an app with no recorded
            // installer.
            null
        }

        // A null installer and any installer not listed here both fall through to GOOGLE_PLAY.
        fun detectMarket(context: Context, appPackageName: String): MarketStore =
            when (getInstallerPackage(context, appPackageName)) {
                "com.huawei.appmarket" -> APP_GALLERY
                "com.xiaomi.mipicks" -> GET_APPS
                "ru.vk.store" -> RU_STORE
                else -> GOOGLE_PLAY
            }
    }
}
