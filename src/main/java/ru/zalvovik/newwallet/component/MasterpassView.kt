/*
 * Shows a layout that opens an info dialog when tapped.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.zalvovik.newwallet.R
import unnamed.InfoDialog
import unnamed.MessageParts

class MasterpassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_masterpass, this)
        // Each tap builds and shows a new dialog. Its title and message come from string
        // resources, and the message is split into a first part and a second and third part passed
        // together as MessageParts.
        setOnClickListener {
            InfoDialog.Builder(context)
                .setTitle(context.getString(R.string.masterpass_info_title))
                .setMessageFirstPart(context.getString(R.string.masterpass_info_message_first_part))
                .setMessageSecondPart(MessageParts(
                    secondPart = context.getString(R.string.masterpass_info_message_second_part),
                    thirdPart = context.getString(R.string.masterpass_info_message_third_part)
                ))
                .show()
        }
    }
}
