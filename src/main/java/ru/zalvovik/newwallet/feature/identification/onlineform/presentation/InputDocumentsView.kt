/*
 * Input that switches between an INN field and a SNILS field with a tab bar, showing only the
 * field of the selected tab. Tab selection drives visibility and notifies the listener set through
 * setOnTabSelectedListener; the other methods pass listeners, error state and enabled state on to
 * the two inner inputs.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.google.android.material.tabs.TabLayout

import ru.zalvovik.newwallet.databinding.ViewDocumentsInputBinding

class InputDocumentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDocumentsInputBinding.inflate(LayoutInflater.from(context), this, true)

    private var onTabSelectedListener: ((InputDocumentType) -> Unit)? = null

    /**
     * Collected on the first setEnabled call and reused afterwards, so later calls toggle the same
     * views.
     */
    private val tabLayoutTouchables: ArrayList<View> by lazy { binding.tabLayout.touchables }

    init {
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position 0 means INN; any other position, or a null tab, means SNILS. The
                    // listener runs before the fields swap visibility.
                    if (tab?.position == 0) {
                        onTabSelectedListener?.invoke(InputDocumentType.INN)
                        binding.inputInn.isVisible = true
                        binding.inputSnils.isVisible = false
                    } else {
                        onTabSelectedListener?.invoke(InputDocumentType.SNILS)
                        binding.inputInn.isVisible = false
                        binding.inputSnils.isVisible = true
                    }
                }

                // Leaving position 0 requests focus for SNILS; leaving any other position, or a
                // null tab, requests it for INN.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab?.position == 0) binding.inputSnils.requestFocus() else binding.inputInn.requestFocus()
                }
            }
        )
    }

    /**
     * Disabling a ViewGroup does not disable its children, so the tab bar, its tab views and both
     * inputs are switched here too.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.tabLayout.isEnabled = enabled
        tabLayoutTouchables.forEach { it.isEnabled = enabled }
        binding.inputInn.isEnabled = enabled
        binding.inputSnils.isEnabled = enabled
    }

    fun setEditValueListener(
        innEditValueListener: (String) -> Unit,
        snilsEditValueListener: (String) -> Unit
    ) {
        binding.inputInn.setEditValueListener(innEditValueListener)
        binding.inputSnils.setEditValueListener(snilsEditValueListener)
    }

    /**
     * Only one listener is kept; a new one replaces the old, and null stops notifications.
     */
    fun setOnTabSelectedListener(listener: ((InputDocumentType) -> Unit)?) {
        onTabSelectedListener = listener
    }

    fun setInnErrorState(isError: Boolean) = binding.inputInn.setErrorState(isError)
    fun setSnilsErrorState(isError: Boolean) = binding.inputSnils.setErrorState(isError)

    fun setOnInnFocusLostListener(listener: () -> Unit) {
        binding.inputInn.setOnFocusLostListener(listener)
    }

    fun setOnSnilsFocusLostListener(listener: () -> Unit) {
        binding.inputSnils.setOnFocusLostListener(listener)
    }
}
