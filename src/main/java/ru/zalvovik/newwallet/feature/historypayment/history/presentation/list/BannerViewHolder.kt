/*
 * Binds a list row that hosts an ad banner for the HISTORY placement. The adapter calls loadAd on
 * every bind. The ad request is made only while the banner view has no height. A successful load
 * replaces the container's layout params so the row gains its size and margins.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import ru.zalvovik.newwallet.databinding.AdfoxBannerBinding
import ru.zalvovik.newwallet.utils.AdEventListenerDefaults
import ru.zalvovik.newwallet.utils.AdPlacement
import ru.zalvovik.newwallet.utils.Units
import ru.zalvovik.newwallet.utils.loadBannerAd

internal class BannerViewHolder(internal val binding: AdfoxBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Skips the request once the banner has a non-zero height, so rebinding a recycled holder that
     * still shows an ad does not load another. A fresh holder, or one whose banner never loaded,
     * still reports 0 and requests again.
     */
    fun loadAd() {
        if (binding.bannerView.height == 0)
            binding.bannerView.loadBannerAd(
                AdPlacement.HISTORY, listener = object : AdEventListenerDefaults {
                    override fun onAdLoaded() {
                        // Until this runs, the container keeps its inflated params. Here it
                        // becomes full width and wraps the ad's height, with margins of 20 start,
                        // 10 top, 20 end and 0 bottom passed through Units.dpToPx.
                        binding.bannerContainer.layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(Units.dpToPx(20), Units.dpToPx(10), Units.dpToPx(20), 0)
                        }
                    }

                    // This and the other callbacks only defer to the AdEventListenerDefaults
                    // implementations, so a failed load leaves the container params untouched.
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onImpression(impressionData: ImpressionData?) {
                        super.onImpression(impressionData)
                    }

                    override fun onAdFailedToLoad(adRequestError: AdRequestError?) {
                        super.onAdFailedToLoad(adRequestError)
                    }

                    override fun onLeftApplication() {
                        super.onLeftApplication()
                    }

                    override fun onReturnedToApplication() {
                        super.onReturnedToApplication()
                    }
                }
            )
    }

    companion object {
        internal fun create(parent: ViewGroup): BannerViewHolder {
            val binding = AdfoxBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return BannerViewHolder(binding)
        }
    }
}
