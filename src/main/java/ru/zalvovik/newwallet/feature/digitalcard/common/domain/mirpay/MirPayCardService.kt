package ru.zalvovik.newwallet.feature.digitalcard.common.domain.mirpay

import android.content.Context
import android.content.Intent
import com.jaldaro.mirpaysdk.client.b
import com.jaldaro.mirpaysdk.client.e
import com.jaldaro.mirpaysdk.client.g
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.zalvovik.newwallet.utils.extensions.stripNonDigits
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class MirPayCardService(
	private val context: Context
) {

	/**
	 * Suspends until the adapter passed to e.g resumes it with a client or with a g thrown.
	 */
	suspend fun connectClient(): b = suspendCancellableCoroutine { continuation ->
		e.g(context, "<MIRPAY_CLIENT_ID>", MirPayCallbackAdapter(continuation))
	}

	// Connects a client, runs the block on it and always disconnects afterwards
	private suspend fun <T> runWithClient(block: (b) -> T): MirPayResult<T> {
		return try {
			val client = connectClient()
			// Only a g becomes an error result. Any other exception from block propagates, and use
			// still calls disconnect first.
			MirPayResult(data = AutoCloseable { client.disconnect() }.use { block(client) })
		} catch (ex: g) {
			MirPayResult(error = ex.a())
		}
	}

	suspend fun requestIntent(number: String): MirPayResult<Intent> = runWithClient {
		it.c(number)
	}

	suspend fun requestSessionInfo(): MirPayResult<b.a> = runWithClient {
		it.a()
	}

	suspend fun requestMatchingCard(number: String): MirPayResult<Boolean> = runWithClient {
		// With &&, it.b() is never called when e.f returns false. The number is stripped to digits
		// on each comparison.
		e.f(context) && it.b().any { card -> card.b() == number.stripNonDigits() }
	}

	fun parseResult(intent: Intent): MirPayResult<e.c> {
		return try {
			MirPayResult(data = e.i(intent))
		} catch (ex: g) {
			MirPayResult(error = ex.a())
		}
	}

	private class MirPayCallbackAdapter(
		private val continuation: CancellableContinuation<b>
	) : e.d {

		override fun a(error: g) {
			// Resuming an already resumed continuation throws, so a second callback is ignored.
			if (continuation.isActive) {
				continuation.resumeWithException(error)
			}
		}

		override fun b(client: b) {
			if (continuation.isActive) {
				continuation.resume(client)
			}
		}
	}
}
