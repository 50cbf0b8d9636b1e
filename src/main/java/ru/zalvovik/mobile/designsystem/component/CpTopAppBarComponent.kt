/*
 * Wraps an inflated toolbar inside an AppBarLayout and exposes its title and navigation icon as
 * properties. The resource-id setters resolve the resource first and then go through those same
 * properties. On construction, the init block removes the elevation shadow, reads the XML
 * attributes through Params.parse and applies them, paints the surface background, and pads the
 * top by the system-bar inset.
 */
package ru.zalvovik.mobile.designsystem.component

import android.animation.StateListAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentTopAppbarBinding
import ru.zalvovik.mobile.designsystem.utils.getColor
import ru.zalvovik.mobile.designsystem.utils.getDrawableCompat

class CpTopAppBarComponent(
    context: Context,
    attrs: AttributeSet
) : AppBarLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the toolbar becomes a child; it is declared before
     * init so the block below can already use it.
     */
    private val binding = CpComponentTopAppbarBinding.inflate(LayoutInflater.from(context), this)

    var navigationIcon: Drawable?
        get() = binding.appbar.navigationIcon
        set(value) {
            binding.appbar.navigationIcon = value
        }

    var title: String
        get() = binding.appbar.title.toString()
        set(value) {
            binding.appbar.title = value
        }

    val toolbar: Toolbar
        get() = binding.appbar

    fun setNavigationIcon(@DrawableRes resId: Int) {
        navigationIcon = AppCompatResources.getDrawable(context, resId)
    }

    fun setTitle(@StringRes resId: Int) {
        title = resources.getString(resId)
    }

    init {
        disableElevationShadow()
        // A missing cp_app_bar_title attribute comes back as null, which the next line turns into
        // an empty title.
        val params = Params.parse(context, attrs)
        title = params.title ?: ""
        binding.appbar.setTitleCentered(params.titleCentered)
        navigationIcon = params.navigationIcon
        setElevation(0f)
        setBackgroundColor(getColor(R.color.cp_background_surface))
        // Only the top padding follows the system-bar inset: a 24px status bar gives paddingTop 24
        // while left, right and bottom keep their values. The insets are returned unconsumed so
        // children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            setPadding(
                paddingLeft, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                paddingRight, paddingBottom
            )
            insets
        }
    }

    private fun disableElevationShadow() {
        this.elevation = 0f
        binding.appbar.elevation = 0f
        // An empty StateListAnimator drops AppBarLayout's state-driven elevation changes, which
        // would otherwise bring the shadow back after elevation is zeroed.
        this.stateListAnimator = StateListAnimator()
    }

    fun setOnNavigationIconClickListener(clickListener: () -> Unit) {
        binding.appbar.setNavigationOnClickListener {
            clickListener.invoke()
        }
    }

    class Params(
        val title: String?,
        val navigationIcon: Drawable?,
        val titleCentered: Boolean
    ) {
        companion object {
            fun parse(context: Context, attrs: AttributeSet): Params {
                val attr = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.CpTopAppBarComponent
                )

                return Params(
                    title = attr.getString(R.styleable.CpTopAppBarComponent_cp_app_bar_title),
                    navigationIcon = attr.getDrawableCompat(
                        R.styleable.CpTopAppBarComponent_cp_app_bar_navigation_icon,
                        context
                    ),
                    titleCentered = attr.getBoolean(
                        R.styleable.CpTopAppBarComponent_cp_app_bar_title_centered,
                        false
                    )
                ).also { attr.recycle() }
            }
        }
    }
}
