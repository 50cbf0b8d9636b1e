/*
 * Shows the pass code setup screen: a title text above a pass code widget. Assigning `state`
 * rewrites the title's text and color and resets the widget's loading and error flags, and the two
 * error states also vibrate the device. `isCreateNewPassCode` is read only inside that setter, so
 * it must be set before assigning ENTER_CODE or REPEAT_CODE. Code length and loading are passed
 * through to the widget, and loading is read back from the widget.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.StringResourceIds as AppStrings
import ru.zalvovik.newwallet.ColorRes as ColorResources
import ru.zalvovik.newwallet.databinding.SetupPassCodeBinding
import ru.zalvovik.newwallet.utils.Haptics

class SetupPassCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent during construction, so every binding view exists before
     * any property setter below can run.
     */
    private val binding = SetupPassCodeBinding.inflate(LayoutInflater.from(context), this)

    private var isLoading = false

    var isCreateNewPassCode = false

    /**
     * The initializer writes the backing field without running the setter, so the title and colors
     * are not set by this class until `state` is first assigned.
     */
    var state: State = State.ENTER_CODE
        set(value) {
            when (value) {
                // Assigning ERROR again repeats the text update and the vibration, because the
                // setter does not compare against the current value.
                State.ERROR -> {
                    binding.titleText.text = resources.getText(AppStrings.setup_pass_code_dont_match)
                    binding.passCodeWidget.isLoad = false
                    binding.titleText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorResources.errorText
                        )
                    )
                    binding.passCodeWidget.isError = true
                    Haptics.vibrate(context)
                }
                State.ENTER_CODE -> {
                    // The title is chosen from `isCreateNewPassCode` at assignment time; changing
                    // the flag later leaves the title as it is until `state` is assigned again.
                    binding.titleText.text =
                        if (isCreateNewPassCode) resources.getText(AppStrings.setup_pass_code_new_create) else
                            resources.getText(AppStrings.setup_pass_code_create)
                    binding.titleText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorResources.dark
                        )
                    )
                    binding.passCodeWidget.isLoad = false
                    binding.passCodeWidget.isError = false
                }
                State.REPEAT_CODE -> {
                    binding.titleText.text =
                        if (isCreateNewPassCode) resources.getText(AppStrings.setup_pass_code_new_repeat) else
                            resources.getText(AppStrings.setup_pass_code_repeat)
                    binding.titleText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorResources.dark
                        )
                    )
                    binding.passCodeWidget.isLoad = false
                    binding.passCodeWidget.isError = false
                }

                State.CURRENT_CODE -> {
                    binding.titleText.text = resources.getText(AppStrings.pass_code_enter_current)
                    binding.titleText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorResources.dark
                        )
                    )
                    binding.passCodeWidget.isLoad = false
                    binding.passCodeWidget.isError = false
                }

                State.ERROR_CURRENT -> {
                    binding.titleText.text =
                        resources.getText(AppStrings.pass_code_enter_current_error)
                    binding.titleText.setTextColor(
                        ContextCompat.getColor(
                            context, ColorResources.errorText
                        )
                    )
                    binding.passCodeWidget.isLoad = false
                    binding.passCodeWidget.isError = true
                    Haptics.vibrate(context)
                }
            }
            // The field is stored only after the views are updated, so the getter reports the new
            // state once the UI already matches it.
            field = value
        }


    /**
     * Like `state`, the initial 0 is not pushed to the widget; only explicit assignments reach it.
     */
    var codeLength: Int = 0
        set(value) {
            binding.passCodeWidget.codeLength = value
            field = value
        }

    /**
     * Any later `state` assignment sets the widget's loading flag back to false.
     */
    fun setLoading(value: Boolean) {
        binding.passCodeWidget.isLoad = value
        isLoading = false
    }

    /**
     * Reads the widget's flag rather than the private field, so it also reflects the loading being
     * cleared by the `state` setter.
     */
    fun isLoading(): Boolean {
        return binding.passCodeWidget.isLoad
    }


    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
    }

    enum class State {
        ERROR, ERROR_CURRENT, ENTER_CODE, REPEAT_CODE, CURRENT_CODE
    }

}
