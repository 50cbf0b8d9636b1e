/*
 * Custom inline notification view built on ConstraintLayout that inflates its own layout into
 * itself and reads its XML attributes once at construction. The init block turns the attributes
 * into a Params snapshot and pushes each value through the public property setters, so XML and
 * code setters take the same path. Each setter writes straight to the bound child views, and hides
 * text and icon views when they have nothing to show. Assigning type recolors the container
 * background, icon, close button, action button and texts from the color resources of the chosen
 * Type.
 */
package ru.zalvovik.design.buffer.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.zalvovik.design.buffer.StyleableResources
import ru.zalvovik.design.buffer.databinding.NotificationInlineBinding
import ru.zalvovik.design.buffer.utils.getDrawableOrNull
import ru.zalvovik.mobile.designsystem.R

/**
 * Встраиваемое уведомление
 *
 * @property icon иконка [Drawable]
 * @property title заголовок [String]
 * @property description описание [String]
 * @property isCloseButtonVisible видимость кнопки закрытия [Boolean]
 * @property isButtonVisible видимость кнопки [Boolean]
 * @property textButton текст на кнопке [String]
 * @property type тип уведомления
 */
public class GgNotificationInlineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout's children attach directly to it; the
     * binding is declared above the init block because property initializers and init blocks run
     * in declaration order, and the setters used in init read it.
     */
    private val binding: NotificationInlineBinding =
        NotificationInlineBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The code of each entry matches the integer value of the gg_notification_inline_type
     * attribute, and the other fields are color resource ids resolved against the current context
     * at paint time.
     */
    public enum class Type(
        internal val code: Int,
        @ColorRes internal val backgroundColor: Int,
        @ColorRes internal val textColor: Int,
        @ColorRes internal val buttonColor: Int,
        @ColorRes internal val iconTint: Int
    ) {
        NEUTRAL(
            code = 0,
            backgroundColor = R.color.cp_background_neutral_subtle,
            textColor = R.color.cp_text_secondary,
            buttonColor = R.color.cp_background_neutral,
            iconTint = R.color.cp_icon_neutral
        ),
        INFORMATION(
            code = 1,
            backgroundColor = R.color.cp_background_information_subtle,
            textColor = R.color.cp_text_information,
            buttonColor = R.color.cp_background_information,
            iconTint = R.color.cp_icon_information
        ),
        WARNING(
            code = 2,
            backgroundColor = R.color.cp_background_warning_subtle,
            textColor = R.color.cp_text_warning,
            buttonColor = R.color.cp_background_warning,
            iconTint = R.color.cp_icon_warning
        ),
        ERROR(
            code = 3,
            backgroundColor = R.color.cp_background_danger_subtle,
            textColor = R.color.cp_text_danger,
            buttonColor = R.color.cp_background_danger,
            iconTint = R.color.cp_icon_danger
        ),
        SUCCESS(
            code = 4,
            backgroundColor = R.color.cp_background_success_subtle,
            textColor = R.color.cp_text_success,
            buttonColor = R.color.cp_background_success,
            iconTint = R.color.cp_icon_success
        )
        ;
    }

    /**
     * The NEUTRAL initializer writes the field without running the custom setter, so no colors are
     * applied until type is assigned, which init always does last.
     */
    public var type: Type = Type.NEUTRAL
        public set(value) {
            field = value
            updateColors()
        }


    /**
     * A null drawable hides the icon view, so no empty space is reserved for it.
     */
    public var icon: Drawable?
        get() = binding.icon.drawable
        set(value) {
            binding.icon.setImageDrawable(value)
            binding.icon.isVisible = value != null
        }

    /**
     * Text and visibility are set independently: a value like "   " is stored but hides the title,
     * and the getter still returns it.
     */
    public var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
            binding.title.isVisible = value.isNotBlank()
        }

    /**
     * Same rule as title: blank text hides the description view while the getter keeps returning
     * the stored text.
     */
    public var description: String
        get() = binding.description.text.toString()
        set(value) {
            binding.description.text = value
            binding.description.isVisible = value.isNotBlank()
        }

    /**
     * The close icon and its circle are shown and hidden together, while the getter reads only
     * closeButton, so both must stay in sync through this setter.
     */
    public var isCloseButtonVisible: Boolean
        get() = binding.closeButton.isVisible
        set(value) {
            binding.closeButton.isVisible = value
            binding.closeButtonCircle.isVisible = value
        }

    /**
     * Visibility is independent of textButton, so a visible button with empty text is possible.
     */
    public var isButtonVisible: Boolean
        get() = binding.button.isVisible
        set(value) {
            binding.button.isVisible = value
        }

    public var textButton: String
        get() = binding.button.text.toString()
        set(value) {
            binding.button.text = value
        }

    /**
     * Установка обработчика нажатия на кнопку с текстом
     *
     * @param onClick обработчик нажатия на кнопку
     */
    public fun setOnButtonClickListener(onClick: () -> Unit) {
        // Each call replaces the previous listener on the button.
        binding.button.setOnClickListener { onClick() }
    }

    /**
     * Установка текста на кнопку
     *
     * @param text идентификатор ресурса с текстом
     */
    public fun setTextButton(@StringRes text: Int) {
        // Resolves the string resource with the view's context and routes it through the
        // textButton setter.
        textButton = context.getString(text)
    }

    /**
     * Установка обработчика нажатия на кнопку закрытия
     *
     * @param listener обработчик нажатия на кнопку закрытия
     */
    public fun setOnCloseClickListener(listener: (() -> Unit)?) {
        // The listener goes on closeButtonCircle rather than closeButton; passing null still
        // installs a click listener that simply does nothing.
        binding.closeButtonCircle.setOnClickListener { listener?.invoke() }
    }

    /**
     * Builds a new rounded rectangle each call, filled with the resolved color and using the
     * shared corner radius dimension.
     */
    private fun createBackground(@ColorRes color: Int): Drawable =
        GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, color))
            cornerRadius = resources.getDimension(R.dimen.cp_corner_radius)
        }

    /**
     * Called from the type setter; replaces the whole view background and uses one tint for the
     * icon and both close views.
     */
    private fun updateColors() {
        background = createBackground(type.backgroundColor)

        val iconColor = ContextCompat.getColor(context, type.iconTint)
        binding.icon.setColorFilter(iconColor)
        binding.closeButton.setColorFilter(iconColor)
        binding.closeButtonCircle.setColorFilter(iconColor)
        binding.button.setBackgroundColor(ContextCompat.getColor(context, type.buttonColor))

        val textColor = ContextCompat.getColor(context, type.textColor)
        binding.title.setTextColor(textColor)
        binding.description.setTextColor(textColor)
    }

    init {
        background = AppCompatResources.getDrawable(context, R.drawable.cp_background_container_low)
        // Reads all attributes in one pass so the typed array is recycled before any setter runs.
        val params = Params.create(context, attrs)
        icon = params.icon
        // Missing string attributes become empty strings, which the setters treat as blank and
        // hide.
        title = params.title.orEmpty()
        description = params.description.orEmpty()
        isCloseButtonVisible = params.showCloseButton
        isButtonVisible = params.showButton
        textButton = params.textButton.orEmpty()
        // An attribute code with no matching entry gives null in Params, so it falls back to
        // NEUTRAL here; for example, code 2 gives WARNING, and 9 gives NEUTRAL.
        type = params.type ?: Type.NEUTRAL
    }

    /**
     * Holds the raw attribute values; nullable fields mean the attribute was absent or, for type,
     * its code matched no entry.
     */
    internal data class Params(
        val icon: Drawable?,
        val title: String?,
        val description: String?,
        val showCloseButton: Boolean,
        val showButton: Boolean,
        val textButton: String?,
        val type: Type?,
    ) {
        companion object {
            fun create(context: Context, attrs: AttributeSet): Params {
                val typedArray = context.obtainStyledAttributes(
                    attrs,
                    StyleableResources.GgNotificationInlineComponent
                )
                // Defaults are false for both visibility flags and 0 for the type code, so a view
                // declared with no attributes gets a NEUTRAL notification with hidden buttons; the
                // typed array is recycled right after the Params object is built.
                return Params(
                    icon = typedArray.getDrawableOrNull(
                        StyleableResources.GgNotificationInlineComponent_gg_notification_inline_icon,
                        context
                    ),
                    title = typedArray.getString(StyleableResources.GgNotificationInlineComponent_gg_notification_inline_title),
                    description = typedArray.getString(StyleableResources.GgNotificationInlineComponent_gg_notification_inline_description),
                    showCloseButton = typedArray.getBoolean(StyleableResources.GgNotificationInlineComponent_gg_notification_inline_show_close_button, false),
                    showButton = typedArray.getBoolean(StyleableResources.GgNotificationInlineComponent_gg_notification_inline_show_button, false),
                    textButton = typedArray.getString(StyleableResources.GgNotificationInlineComponent_gg_notification_inline_text_button),
                    type = typedArray.getInt(StyleableResources.GgNotificationInlineComponent_gg_notification_inline_type, 0).let { code ->
                        Type.entries.firstOrNull { it.code == code }
                    }
                ).also { typedArray.recycle() }
            }
        }
    }
}
