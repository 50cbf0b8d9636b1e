/*
 * Binds BnplBanner items to BnplBannerItemBinding rows. It loads the icon URL into the icon view
 * through the SDK's image loader, fills header and text, and sets a click listener that carries
 * the item.
 */
package spay.payment

import androidx.viewbinding.ViewBinding
import coil.request.ImageRequest
import spay.sdk.SPaySdkApp

internal class HelperItemAdapter(
    private val clickHandler: VariousHandler
) : ListAdapterBase<BnplBanner>(BnplBannerItemBindingInflater) {
    override fun matches(item: Any?): Boolean = item is BnplBanner
    /**
     * Ids come from hashCode, so items with equal hash codes share an id.
     */
    override fun getItemId(item: BnplBanner): Int = item.hashCode()
    override fun bind(binding: ViewBinding, item: BnplBanner) {
        binding as BnplBannerItemBinding
        // With no SDK component no image is requested, but the texts and the click listener are
        // still set.
        val sdkComponent = SPaySdkApp.instance.getSdkComponent()
        sdkComponent?.let { component ->
            val imageLoading = (component as SdkComponentImpl).imageLoading()
            val requestBuilder = ImageRequest.Builder(imageLoading.context)
                .data(item.iconUrl)
                .target(binding.icon)
            // BannerImageOptions receives the builder before build() is called.
            BannerImageOptions(requestBuilder)
            val request = requestBuilder.build()
            imageLoading.imageLoader.enqueue(request)
        }
        binding.header.text = item.header
        binding.content.text = item.text

        val clickState = kotlin.jvm.internal.m0()
        binding.container.setOnClickListener(BannerClickListener(clickState, this, item))
    }
}
