/*
 * Full-screen placeholder that shows an image, a title, a description and an action button for
 * error or empty-list states, chosen by PlaceholderType. Assigning placeholderType, from code or
 * from the XML attribute during init, goes through setType. setType fills the inflated binding
 * either with the shared error look or with custom texts, clickable description links and an
 * optional ad banner. Touches that no child consumes are swallowed, so content underneath cannot
 * be tapped. The button, the debug button and the title style each have their own setters.
 */
package ru.zalvovik.newwallet.presentation.core

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.Style
import ru.zalvovik.newwallet.Styleable
import ru.zalvovik.newwallet.databinding.InfoPlaceholderBinding
import ru.zalvovik.newwallet.utils.AdPlacement
import ru.zalvovik.newwallet.utils.AndroidViewUtils
import ru.zalvovik.newwallet.utils.BannerAdHelper
import ru.zalvovik.newwallet.utils.extensions.ClickableCallback
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts

class InfoPlaceHolderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children attach directly to this
     * LinearLayout. It must stay declared before init, because init already writes through the
     * placeholderType setter, which uses binding.
     */
    private val binding: InfoPlaceholderBinding = InfoPlaceholderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Defaults to UNKNOWN. The setter renders the content before storing the value, so the getter
     * reports the new type only after setType has finished.
     */
    var placeholderType: PlaceholderType = PlaceholderType.UNKNOWN
        set(value) {
            setType(value)
            field = value
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(ResourcesCompat.getColor(resources, ColorRes.layoutBackground, null))
        context.withStyledAttributes(attrs, Styleable.InfoPlaceHolderView) {
            // Runs the setter even without attrs. A missing attribute falls back to the current
            // ordinal (UNKNOWN), so every new view starts by showing the unknown-error content.
            // The XML integer is used as an index into values(), so it must follow enum
            // declaration order: reordering constants changes which type a layout gets, and an
            // out-of-range value throws.
            placeholderType = PlaceholderType.values()[getInt(
                Styleable.InfoPlaceHolderView_placeholderType,
                placeholderType.ordinal
            )]
        }
    }

    /**
     * Shared error look: the global error image, a fixed title and the repeat label, with only the
     * description varying per type.
     */
    private fun setErrorContent(@StringRes descriptionId: Int) {
        binding.placeHolderImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_global_error_image))
        binding.run {
            titleText.text = context.getString(StringResourceIds.smth_went_wrong)
            descriptionText.text = context.getString(descriptionId)
            button.text = context.getString(StringResourceIds.repeat)
        }
    }

    private fun setOtherContent(
        @DrawableRes imageId: Int,
        @StringRes titleId: Int,
        @StringRes descriptionId: Int,
        @StringRes buttonTextId: Int,
        links: Map<String, String> = emptyMap(),
        onLinkClicked: (ClickableType) -> Unit = {},
        screenType: AdPlacement? = null
    ) {
        binding.run {
            placeHolderImage.setImageDrawable(ContextCompat.getDrawable(context, imageId))
            titleText.text = context.getString(titleId)
            descriptionText.text = context.getString(descriptionId)
            // Each key is a phrase of the description, and its value picks the click target.
            // Checks run top to bottom and the first match wins. For example, "tel:123" becomes
            // Phone("123"), and a value matching none of the checks falls back to FeedbackForm.
            links.forEach { (key, value) ->
                val clickableType = when {
                    value.contains("package:") -> ClickableType.Package(value.removePrefix("package:"))
                    value.contains("https://") -> ClickableType.Url(value)
                    value.contains("http://") -> ClickableType.Url(value)
                    value.contains("tel:") -> ClickableType.Phone(value.removePrefix("tel:"))
                    key.contains("FeedbackForm") -> ClickableType.FeedbackForm
                    value.contains("AccountSettings") -> ClickableType.AccountSettings
                    value == "IdentificationMethodsForm" -> ClickableType.IdentificationMethods
                    value == "IdentificationEsiaDigitalProfileFinalScreen" -> {
                        ClickableType.EsiaDigitalProfileFinal(value)
                    }
                    value == "MainForm" -> ClickableType.MainForm
                    else -> ClickableType.FeedbackForm
                }
                // A key that is not in the resolved description text is skipped without error, so
                // link phrases must match the string resource verbatim.
                if (descriptionText.text.contains(key)) {
                    descriptionText.addClickableParts(
                        arrayOf(
                            PartialClickableTextData(
                                clickablePart = key,
                                color = ColorRes.primaryGreen,
                                onClick = ClickableCallback(onLinkClicked, clickableType),
                            )
                        ),
                        false
                    )
                }
            }
            button.text = context.getString(buttonTextId)

            // Баннер
            val bannerEnable = screenType != null
            binding.adfoxBannerContainer.isVisible = bannerEnable
            if (bannerEnable) {
                BannerAdHelper.loadBannerAd(
                    adfoxBanner,
                    requireNotNull(screenType),
                    36,
                    null
                )
            }
        }
    }

    /**
     * Consumes every touch that reaches this view, so taps on the placeholder never fall through
     * to views behind it. Children such as the button still receive their clicks first.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    var isVisibleButton: Boolean
        get() = binding.button.isVisible
        set(value) {
            binding.button.isVisible = value
        }

    var isDebugButtonVisible: Boolean
        get() = binding.debugButton.isVisible
        set(value) {
            binding.debugButton.isVisible = value
        }

    /**
     * Switches only the title between the error title style and the regular title style.
     */
    fun isErrorFamilyFont(value: Boolean) {
        TextViewCompat.setTextAppearance(
            binding.titleText,
            if (value) {
                Style.ErrorMessageTitleTextStyle
            } else {
                Style.TitleTextStyle
            }
        )
    }

    fun setDebugOnClickListener(clickListener: () -> Unit) {
        binding.debugButton.setOnClickListener { clickListener() }
    }

    fun setEnableButton(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
    }

    /**
     * Overloads View.setOnClickListener with a lambda and attaches it to the inner action button,
     * not to the placeholder itself.
     */
    fun setOnClickListener(clickListener: () -> Unit) {
        binding.button.setOnClickListener { clickListener() }
    }

    /**
     * Renders content only. Calling it directly does not update placeholderType, unlike assigning
     * the property.
     */
    fun setType(type: PlaceholderType) {
        when (type) {
            PlaceholderType.UNKNOWN -> setErrorContent(StringResourceIds.unknown)
            PlaceholderType.CONNECTION_ERROR -> setErrorContent(StringResourceIds.no_internet_info)
            // Makes the support phrase in the SSL description dialable. Its link value is the
            // support phone prefixed with tel:, which the link parser turns into
            // ClickableType.Phone.
            PlaceholderType.SSL_PINNING_ERROR -> setOtherContent(
                imageId = DrawableIds.ic_global_error_image,
                titleId = StringResourceIds.ssl_pinning_error_title,
                descriptionId = StringResourceIds.ssl_pinning_error_description,
                buttonTextId = StringResourceIds.repeat,
                mapOf(CALL_SUPPORT_TEXT_PART to "tel:${context.getString(StringResourceIds.chat_support_phone)}"),
                {
                    if (it is ClickableType.Phone) AndroidViewUtils.INSTANCE.dialPhone(context, it.number)
                }
            )
            PlaceholderType.NOT_ENOUGH_INFORMATION -> setErrorContent(StringResourceIds.not_enough_information)
            // The only type that passes a banner placement, so only this state shows an ad.
            PlaceholderType.EMPTY_HISTORY_LIST -> setOtherContent(
                imageId = DrawableIds.ic_empty_history,
                titleId = StringResourceIds.history_empty_message_label,
                descriptionId = StringResourceIds.history_empty_message_description,
                buttonTextId = StringResourceIds.history_button_refill_wallet,
                screenType = AdPlacement.HISTORY
            )
            PlaceholderType.EMPTY_CASHBACK_HISTORY_LIST -> setOtherContent(
                imageId = DrawableIds.ic_cashback_history_empty,
                titleId = StringResourceIds.digital_card_cashback_empty_history_message_title,
                descriptionId = StringResourceIds.digital_card_cashback_empty_history_description,
                buttonTextId = StringResourceIds.digital_card_cashback_empty_history_button_more
            )
            PlaceholderType.EMPTY_FILTER -> setOtherContent(
                imageId = DrawableIds.ic_search_zoom,
                titleId = StringResourceIds.history_empty_filter_label,
                descriptionId = StringResourceIds.history_empty_filter_description,
                buttonTextId = StringResourceIds.history_empty_filter_button,
            )
        }
    }

    enum class PlaceholderType {
        CONNECTION_ERROR,
        SSL_PINNING_ERROR,
        NOT_ENOUGH_INFORMATION,
        EMPTY_HISTORY_LIST,
        EMPTY_CASHBACK_HISTORY_LIST,
        EMPTY_FILTER,
        UNKNOWN
    }

    companion object {
        /**
         * Must appear verbatim in the SSL pinning description string, or no link is attached.
         */
        private const val CALL_SUPPORT_TEXT_PART = "свяжитесь с поддержкой"
    }
}
