/*
 * A card that prompts the user to open notification settings. shouldShow decides whether to
 * display it. Tapping the settings button sets a flag shared by all instances, which hides the
 * card until reset clears it.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import ru.zalvovik.newwallet.R
import unnamed.NotificationChannels

class PushDisabledView : MaterialCardView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * init runs for each of the three constructors, so every instance inflates the layout.
     */
    init {
        configure()
    }

    private fun configure() {
        inflate(context, R.layout.view_push_disabled, this)
    }

    /**
     * A null listener removes the click handler. Otherwise the flag is set before the listener is
     * called.
     */
    fun setOnOpenSettingClickListener(listener: OnClickListener?) {
        if (listener == null) {
            findViewById<TextView>(R.id.open_settings)!!.setOnClickListener(null)
        } else {
            findViewById<TextView>(R.id.open_settings)!!.setOnClickListener {
                openSettingClicked = true
                listener.onClick(it)
            }
        }
    }

    companion object {

        /**
         * Shared by every instance and kept until reset is called.
         */
        private var openSettingClicked = false

        @JvmStatic
        fun reset() {
            openSettingClicked = false
        }

        @JvmStatic
        fun shouldShow(context: Context): Boolean {
            return !NotificationChannels.isEnabled(
                context,
                "1003"
            ) && !openSettingClicked
        }
    }
}
