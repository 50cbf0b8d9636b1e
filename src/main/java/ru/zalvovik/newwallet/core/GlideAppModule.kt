/*
 * Sets app-wide default Glide request options that disable the disk cache, so loads that don't set
 * their own strategy skip disk caching; the base module's applyOptions runs afterwards.
 */
package ru.zalvovik.newwallet.core

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class GlideAppModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
        super.applyOptions(context, builder)
    }
}
