/*
 * Copies the text of a log file under SDK_logs, in the app's first external files directory, to
 * the clipboard as plain text. runCatching catches any Throwable, such as requireContext failing
 * on a detached fragment, so invoking it does not throw.
 */
package spay.payment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import java.io.File

internal class CopyLogsAction(private val fragment: LogsFragment) : () -> Unit {
  override fun invoke() {
    runCatching {
      val clipboard =
        fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      val externalStoragePaths = ContextCompat.getExternalFilesDirs(fragment.requireContext(), null)

      // If no external files directory is returned, firstOrNull gives null and File treats
      // SDK_logs as a path relative to the working directory.
      val directory = File(externalStoragePaths.firstOrNull(), "SDK_logs")

      if (!directory.exists()) {
        directory.mkdir()
      }
      val fileName = ""
      val file = File(directory, fileName)
      // When the file does not exist nothing is copied and the clipboard is left unchanged.
      if (file.exists()) {
        val clip = ClipData.newPlainText("Log", file.readFile())
        clipboard.setPrimaryClip(clip)
      }
    }.getOrNull()
  }
}
