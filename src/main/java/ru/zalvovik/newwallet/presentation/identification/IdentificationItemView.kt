/*
 * Renders one identification method row with an icon loaded by Glide, a title, a subtitle, an
 * optional description with tappable links, a status badge and a chevron. The init block builds
 * enabled and disabled color lists once and binds them to the title, subtitle and background tint.
 * After that, setItemClickable only has to flip isEnabled on those views for their colors to
 * change. setStatusIdentification and setItemClickable update the views and store the value that
 * the matching getters return. setContent fills the texts and turns each clickableParts entry into
 * a link whose tap passes a ClickableType to the caller's onClickLink, while onClick handles taps
 * on the background view.
 */
package ru.zalvovik.newwallet.presentation.identification

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.Styleable
import ru.zalvovik.newwallet.databinding.IdentificationItemBinding
import ru.zalvovik.newwallet.domain.model.api.IdentificationMethodStatus
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts

class IdentificationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the inflated views directly to this ConstraintLayout as
     * their parent.
     */
    private val binding : IdentificationItemBinding = IdentificationItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * These state sets are shared by all three color lists: index 0 matches an enabled view and
     * index 1, through the negated attribute, a disabled one, so each color array below must keep
     * the same order.
     */
    private val states: Array<IntArray>
    private val titleColors: IntArray
    private val subTitleColors: IntArray
    private val backgroundColors: IntArray
    private val titleColorStates: ColorStateList
    private val subTitleColorStates: ColorStateList
    private val backgroundColorStates: ColorStateList

    /**
     * Holds the last value passed to setStatusIdentification and starts as NONE from init.
     */
    private var statusIdentification: IdentificationMethodStatus
    /**
     * Holds the last value passed to setItemClickable and starts false from init.
     */
    private var isItemClickable: Boolean

    fun setStatusIdentification(value: IdentificationMethodStatus) {
        with(binding.statusIcon) {
            // NONE hides the icon and leaves whatever drawable it last held; any other value shows
            // it, and the branches below set the matching drawable.
            isVisible = (value != IdentificationMethodStatus.NONE)
            when (value) {
                IdentificationMethodStatus.NONE -> {}
                IdentificationMethodStatus.WAIT -> {
                    setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            DrawableIds.ic_label_status_wait,
                            context.theme
                        )
                    )
                }
                IdentificationMethodStatus.WARNING -> {
                    setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            DrawableIds.ic_label_status_warning,
                            context.theme
                        )
                    )
                }
                IdentificationMethodStatus.ERROR -> {
                    setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            DrawableIds.ic_label_status_error,
                            context.theme
                        )
                    )
                }
                IdentificationMethodStatus.VERIFIED -> {
                    setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            DrawableIds.ic_label_status_verified,
                            context.theme
                        )
                    )
                }
            }
        }
        statusIdentification = value
    }
    fun getStatusIdentification(): IdentificationMethodStatus = statusIdentification

    fun setItemClickable(value: Boolean) {
        binding.apply {
            // A disabled background stops reacting to taps and switches its tint to white_0_6, and
            // title and text fall back to their dimmer colors, so the title goes from dark to
            // dark_0_6.
            background.isClickable = value
            background.isEnabled = value
            text.isEnabled = value
            title.isEnabled = value
            // When the row cannot be tapped, the chevron is removed from the layout rather than
            // left as empty space.
            chevron.isGone = !value
        }
        isItemClickable = value
    }

    fun isItemClickable(): Boolean = isItemClickable

    init {
        states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
        )
        titleColors = intArrayOf(
            ContextCompat.getColor(context, ColorRes.dark),
            ContextCompat.getColor(context, ColorRes.dark_0_6)
        )
        subTitleColors = intArrayOf(
            ContextCompat.getColor(context, ColorRes.dark_0_6),
            ContextCompat.getColor(context, ColorRes.dark_0_4)
        )
        backgroundColors = intArrayOf(
            ContextCompat.getColor(context, ColorRes.white),
            ContextCompat.getColor(context, ColorRes.white_0_6)
        )
        // ColorStateList picks the first state set that matches, so an enabled view takes index 0
        // and any other view takes index 1.
        titleColorStates = ColorStateList(states, titleColors)
        subTitleColorStates = ColorStateList(states, subTitleColors)
        backgroundColorStates = ColorStateList(states, backgroundColors)

        // Of the custom XML attributes, only descriptionVisible is read, and the description stays
        // hidden when it is absent.
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.IdentificationItemView)

        with(binding) {
            description.isVisible = typedArray.getBoolean(
                Styleable.IdentificationItemView_descriptionVisible,
                false
            )
            // The typed array is recycled right after its single read, because nothing later in
            // init uses it.
            typedArray.recycle()
            background.backgroundTintList = backgroundColorStates
            title.setTextColor(titleColorStates)
            text.setTextColor(subTitleColorStates)
        }

        this.statusIdentification = IdentificationMethodStatus.NONE
        this.isItemClickable = false
    }

    /**
     * Each call replaces the previous listener on the background view.
     */
    fun onClick(onClick: () -> Unit) {
        binding.background.setOnClickListener {
            onClick.invoke()
        }
    }

    fun setContent(
        title: String,
        text: String,
        description: String = "",
        icon: String,
        clickableParts: Map<String, String>,
        onClickLink: (ClickableType) -> Unit
    ) {
        // The icon string is handed to Glide as its load model and loaded into the icon view
        // asynchronously.
        Glide.with(context)
            .load(icon)
            .into(binding.identificationIcon)

        binding.title.text = title
        binding.text.text = text

        // Both branches set the same description text, but with links it must be set first because
        // each key is searched for in that text and styled in place.
        if (clickableParts.isNotEmpty()) {
            binding.description.text = description
            // Each entry maps the visible label in the description (key) to a link target (value).
            clickableParts.forEach { part ->
                val descriptionTextView = binding.description
                val foregroundColor = ColorRes.primaryGreen

                // Pick the action a link opens from its target (value) or its label (key)
                val clickableLink: ClickableType = when {
                    // Branches are tried from top to bottom, so a key starting with FeedbackForm
                    // wins over the later value tests: key "FeedbackForm link" with value
                    // "MainForm" gives FeedbackForm, and value "tel:123" gives Phone("123") with
                    // the prefix stripped.
                    part.value.startsWith("package:") -> { ClickableType.Package(part.value.substringAfter("package:")) }
                    part.value.startsWith("https://") -> { ClickableType.Url(part.value) }
                    part.value.startsWith("http://") -> { ClickableType.Url(part.value) }
                    part.value.startsWith("tel:") -> { ClickableType.Phone(part.value.substringAfter("tel:")) }
                    part.key.startsWith("FeedbackForm") -> { ClickableType.FeedbackForm }
                    part.value.startsWith("AccountSettings") -> { ClickableType.AccountSettings }
                    part.value == "IdentificationMethodsForm" -> { ClickableType.IdentificationMethods }
                    // Unlike the other fixed targets, this type carries the matched value itself.
                    part.value == "IdentificationEsiaDigitalProfileFinalScreen" -> { ClickableType.EsiaDigitalProfileFinal(part.value) }
                    part.value == "MainForm" -> { ClickableType.MainForm }
                    else -> {
                        // A value that matches no rule also opens the feedback form.
                        ClickableType.FeedbackForm
                    }
                }

                // A key is linked only if the description contains it. A key that does not appear
                // in the text gets no link.
                if (descriptionTextView.text.contains(part.key)) {
                    // A new dispatcher is built per entry with this entry's type, so each link
                    // reports its own ClickableType.
                    descriptionTextView.addClickableParts(
                        arrayOf(
                            PartialClickableTextData(
                                clickablePart = part.key,
                                color = foregroundColor,
                                onClick = ClickDispatcher(clickableLink, onClickLink)
                            )
                        ),
                        clearFocusOnSelect = false
                    )
                }
            }
        } else {
            binding.description.text = description
        }

    }

    /**
     * This callable object serves as a link's onClick: invoking it hands the stored ClickableType
     * to onClickLink.
     */
    private class ClickDispatcher(
        private val type: ClickableType,
        private val onClickLink: (ClickableType) -> Unit,
    ) : () -> Unit {

        override operator fun invoke() = dispatchClick()

        fun dispatchClick() {
            onClickLink(type)
        }
    }
}
