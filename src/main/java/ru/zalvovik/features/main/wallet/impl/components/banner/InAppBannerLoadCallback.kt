/*
 * Turns the SDK's load events into a single Boolean: true for a non-empty place or a loaded
 * banner, false for an empty place or any error.
 */
package ru.zalvovik.features.main.wallet.impl.components.banner

import com.inappstory.sdk.banners.BannerPlaceLoadCallback

internal class InAppBannerLoadCallback(private val callback: (Boolean) -> Unit) :
    BannerPlaceLoadCallback() {

    override fun bannerPlaceLoaded(placeId: Int, banners: List<*>, position: Int) {
        callback(banners.isNotEmpty())
    }

    override fun bannerLoadError(placeId: Int, byTimeout: Boolean) {
        callback(false)
    }

    override fun bannerLoaded(placeId: Int, byTimeout: Boolean) {
        callback(true)
    }

    override fun loadError() {
        callback(false)
    }
}
