package spay.payment

import android.content.Intent

/**
 * Sets [Intent.FLAG_ACTIVITY_NEW_TASK] as the flags of an [Intent].
 */
public class IntentFlagAction(public val intent: Intent) : () -> Unit {
    /**
     * Assigning replaces every flag already set on the intent, leaving only
     * FLAG_ACTIVITY_NEW_TASK.
     */
    override fun invoke() {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
