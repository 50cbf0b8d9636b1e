/*
 * Answers two availability questions for SberPay. One asks the SPay SDK through its callback API,
 * bridged into a suspend function. The other asks PackageManager whether the app with a fixed
 * package id is installed. The two methods are independent, and both report failure as false
 * rather than throwing.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.sberappdetector.domain

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import spay.sdk.SPaySdkApp
import spay.sdk.api.SdkReadyCheckResult
import kotlin.coroutines.resume

public class SberBankAppDetector(
  private val context: Context,
  loggerFactory: LoggerFactory,
) {

  private val logger: Logger = loggerFactory.create("SberBankAppDetector")

  companion object {
    private const val SBOL_PACKAGE_ID = "ru.sberbankmobile"
  }

  /**
   * Suspends until the SDK callback delivers a result; Ready maps to true and any NotReady to
   * false.
   */
  public suspend fun isSberPaySdkReady(): Boolean =
    suspendCancellableCoroutine { continuation ->
      try {
        val sPaySdkApp = SPaySdkApp.getInstance()
        sPaySdkApp.isReadyForSPaySdk(context) { result ->
          val isInstalled = when (result) {
            SdkReadyCheckResult.Ready -> true
            is SdkReadyCheckResult.NotReady -> false
          }
          continuation.resume(isInstalled)
        }
      } catch (t: Throwable) {
        // A throwable raised while obtaining the SDK or starting the check is logged, then the
        // coroutine resumes with false, so callers get an answer instead of an exception.
        logger.e(t) { "failed to check sberPay sdk ready state" }
        continuation.resume(false)
      }
    }

  public fun isSbolInstalled(): Boolean {
    return try {
      // Flags 0 asks for no extra package details; only whether the call throws
      // NameNotFoundException matters, and that means the app is not installed.
      context.packageManager.getPackageInfo(SBOL_PACKAGE_ID, 0)
      true
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }

}
