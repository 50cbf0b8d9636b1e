package ru.zalvovik.newwallet.feature.digitalcard.common.domain.mirpay

import android.content.Context
import android.content.Intent
import com.jaldaro.mirpaysdk.client.MirApp
import com.jaldaro.mirpaysdk.client.MirConnectionException
import com.jaldaro.mirpaysdk.client.WalletClient
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.zalvovik.newwallet.utils.extensions.stripNonDigits
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MirPayCardService(
	private val context: Context
) {

	/**
	 * Suspends until the adapter passed to MirApp.connect resumes it with a client or with a MirConnectionException thrown.
	 */
	suspend fun connectClient(): WalletClient = suspendCancellableCoroutine { continuation ->
		MirApp.connect(context, "<MIRPAY_CLIENT_ID>", MirPayCallbackAdapter(continuation))
	}

	// Connects a client, runs the block on it and always disconnects afterwards
	private suspend fun <T> runWithClient(block: (WalletClient) -> T): MirPayResult<T> {
		return try {
			val client = connectClient()
			// Only a MirConnectionException becomes an error result. Any other exception from block propagates, and use
			// still calls disconnect first.
			MirPayResult(data = AutoCloseable { client.disconnect() }.use { block(client) })
		} catch (ex: MirConnectionException) {
			MirPayResult(error = ex.errorType)
		}
	}

	suspend fun requestIntent(number: String): MirPayResult<Intent> = runWithClient {
		it.buildIntent(number)
	}

	suspend fun requestSessionInfo(): MirPayResult<WalletClient.HostInfo> = runWithClient {
		it.hostInfo
	}

	suspend fun requestMatchingCard(number: String): MirPayResult<Boolean> = runWithClient {
		// With &&, it.wallets is never read when MirApp.isInstalled returns false. The number is stripped to digits
		// on each comparison.
		MirApp.isInstalled(context) && it.wallets.any { card -> card.lastDigits == number.stripNonDigits() }
	}

	fun parseResult(intent: Intent): MirPayResult<MirApp.EnrollmentResult> {
		return try {
			MirPayResult(data = MirApp.parseEnrollmentResult(intent))
		} catch (ex: MirConnectionException) {
			MirPayResult(error = ex.errorType)
		}
	}

	private class MirPayCallbackAdapter(
		private val continuation: CancellableContinuation<WalletClient>
	) : MirApp.ConnectionCallback {

		override fun onError(error: MirConnectionException) {
			// Resuming an already resumed continuation throws, so a second callback is ignored.
			if (continuation.isActive) {
				continuation.resumeWithException(error)
			}
		}

		override fun onConnected(client: WalletClient) {
			if (continuation.isActive) {
				continuation.resume(client) { client.disconnect() }
			} else {
				client.disconnect()
			}
		}
	}
}
