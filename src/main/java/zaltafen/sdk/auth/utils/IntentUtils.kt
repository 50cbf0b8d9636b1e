package zaltafen.sdk.auth.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

internal object IntentUtils {
    /** Opens [uri] in another app; false when no app can open it. */
    fun tryStartActivity(context: Context, uri: Uri): Boolean =
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
}
