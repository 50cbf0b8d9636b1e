/*
 * Shows a full-screen error state with an image, a title, a loading text and a retry button,
 * inflated straight into this linear layout. The background and all texts are set in code at
 * construction, so callers only need to hook up the retry action.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.CpRetryViewBinding

internal class CpRetryView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayoutCompat(context, attrs) {

    private val binding: CpRetryViewBinding =
        CpRetryViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.cp_color_screen_background))
        binding.errorImage.setImageResource(R.drawable.cp_ic_error)
        binding.retryLayout.retryButton.setText(R.string.cp_retry)
        binding.errorTitle.setText(R.string.cp_error_title)
        binding.loadingText.setText(R.string.cp_retry_loading_page)
    }

    /**
     * Each call replaces the previous click listener, and the lambda runs on every click.
     */
    fun setOnRetryButtonClick(onRetryButtonClick: () -> Unit) {
        binding.retryLayout.retryButton.setOnClickListener { onRetryButtonClick() }
    }
}
