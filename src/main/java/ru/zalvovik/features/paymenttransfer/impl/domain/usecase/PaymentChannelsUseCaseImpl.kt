/*
 * Loads the payment channels for a transfer type and, for bookmaker refills, marks the wallet
 * channel with whether auto-refill is on. execute picks one of two near-identical paths by a
 * feature flag. Each path starts the auto-refill lookup and the channel request concurrently
 * inside a coroutineScope, then waits for both. Request and status errors come back as a failed
 * Result rather than being thrown, while coroutine cancellation still propagates. A failed
 * auto-refill lookup counts as off, so only the channel request can fail the call.
 */
package ru.zalvovik.features.paymenttransfer.impl.domain.usecase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel
import ru.zalvovik.features.autorefill.api.domain.usecase.ObserveAutoRefillUseCase
import ru.zalvovik.features.autorefill.api.model.AutoRefillInfo
import ru.zalvovik.features.autorefill.api.usecase.ToggleAutoRefillUseCase
import ru.zalvovik.features.paymenttransfer.api.domain.model.Channel
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.domain.usecase.TransferTypeUseCase
import ru.zalvovik.features.paymenttransfer.impl.data.PaymentTransferApi
import ru.zalvovik.features.paymenttransfer.impl.data.model.ChannelRemote
import ru.zalvovik.features.paymenttransfer.impl.data.model.ChannelMapper
import ru.zalvovik.model.api.ResponseStatus
import ru.ok.tracer.crash.report.CrashReporter
import timber.log.Timber

/**
 * Both auto-refill use cases are held because the flag checked in execute decides which one
 * supplies the state.
 */
internal class PaymentChannelsUseCaseImpl(
    private val channelsSource: PaymentTransferApi,
    private val featureToggle: FeatureToggleChecker,
    private val autoRefillInfoUseCase: ObserveAutoRefillUseCase,
    private val autoRefillUseCase: ToggleAutoRefillUseCase
) : TransferTypeUseCase {

    override suspend fun execute(type: TransferType): Result<List<Channel>> {
        // With AUTOREFILL_DISABLING_ALLOWED on, the state comes from ObserveAutoRefillUseCase as
        // an AutoRefillModel; otherwise it comes from ToggleAutoRefillUseCase as an
        // AutoRefillInfo, which isAutoRefillActive reads.
        return if (featureToggle.isEnabled(FeatureFlag.AUTOREFILL_DISABLING_ALLOWED)) {
            fetchChannelsWithAutoRefill(type)
        } else {
            coroutineScope {
                // Both async blocks start before either is awaited, so the lookup and the channel
                // request run at the same time; getOrNull turns a failed lookup into null.
                val autoRefillDeferred = async { autoRefillUseCase.execute().getOrNull() }
                val channelsDeferred = async<Result<List<ChannelRemote>>> {
                    CrashReporter.log("getPaymentChannels: transferType: $type")
                    // Request errors of this call are not sent to crash reporting
                    val reportToCrashlytics = false
                    try {
                        val result = channelsSource.getChannels(type.directionName)
                        // A non-OK status becomes a failure carrying the server's error code and
                        // description; the third value is 0 when data came back anyway and null
                        // when it did not.
                        if (result.status != ResponseStatus.OK) {
                            val errorCode = result.error?.errorCode
                            val responseValue = if (result.responseData != null) 0L else null
                            val errorDescription = result.error?.errorDescription
                            Result.failure(ApiException(ApiErrorCode(errorCode, errorDescription, responseValue)))
                        } else {
                            // An OK status with no data still counts as an error: the thrown
                            // IllegalStateException lands in the Throwable catch below and is
                            // wrapped like any other request error.
                            val responseData = result.responseData
                                ?: throw IllegalStateException("Null response data with OK status")
                            Result.success(responseData)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        if (reportToCrashlytics) {
                            ru.zalvovik.wallet.crashlytics.CrashReporter.INSTANCE.recordException(e)
                        }
                        Timber.e(e)
                        Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
                    }
                }

                // A null here makes isAutoRefillActive return false, so the wallet channel is
                // shown with auto-refill off.
                val autoRefill = runCatching { autoRefillDeferred.await() }.getOrNull()

                // Two failure layers are checked: await itself throwing, then the request's own
                // failed Result; each returns from the scope as a failure passed through
                // NetworkErrorUtils.toApiError.
                val channelsResult = runCatching { channelsDeferred.await() }.onFailure {
                    return@coroutineScope Result.failure(NetworkErrorUtils.toApiError(it))
                }
                val channels = channelsResult.getOrThrow().onFailure {
                    return@coroutineScope Result.failure(NetworkErrorUtils.toApiError(it))
                }.getOrThrow()

                // Needs both auto-refill flags and a BookmakerRefill type; then only the channel
                // named WALLET gets true or false, and every other channel gets null. For example,
                // with channels WALLET and CARD and an Active state, WALLET gets true and CARD
                // null; for any other type both get null.
                val isBookmakerRefill = isBookmakerAutoRefillAvailable() && type is TransferType.BookmakerRefill
                val mappedChannels = channels.map { remote ->
                    if (isBookmakerRefill && remote.channelName == "WALLET") {
                        ChannelMapper.toChannel(remote, isAutoRefillActive(autoRefill))
                    } else {
                        ChannelMapper.toChannel(remote, null)
                    }
                }
                Result.success(mappedChannels)
            }
        }
    }

    /**
     * Runs the same request, error and mapping steps as the other branch of execute, but reads the
     * auto-refill state from ObserveAutoRefillUseCase.
     */
    private suspend fun fetchChannelsWithAutoRefill(type: TransferType): Result<List<Channel>> {
        return coroutineScope {
            val autoRefillDeferred = async { autoRefillInfoUseCase.execute().getOrNull() }
            val channelsDeferred = async<Result<List<ChannelRemote>>> {
                CrashReporter.log("getPaymentChannels: transferType: $type")
                // Request errors of this call are not sent to crash reporting
                val reportToCrashlytics = false
                try {
                    val result = channelsSource.getChannels(type.directionName)
                    if (result.status != ResponseStatus.OK) {
                        val errorCode = result.error?.errorCode
                        val responseValue = if (result.responseData != null) 0L else null
                        val errorDescription = result.error?.errorDescription
                        Result.failure(ApiException(ApiErrorCode(errorCode, errorDescription, responseValue)))
                    } else {
                        val responseData = result.responseData
                            ?: throw IllegalStateException("Null response data with OK status")
                        Result.success(responseData)
                    }
                } catch (e: CancellationException) {
                    // Rethrown for the same reason as in execute, so cancelling the caller cancels
                    // this request too.
                    throw e
                } catch (e: Throwable) {
                    if (reportToCrashlytics) {
                        ru.zalvovik.wallet.crashlytics.CrashReporter.INSTANCE.recordException(e)
                    }
                    Timber.e(e)
                    Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
                }
            }

            val autoRefill = runCatching { autoRefillDeferred.await() }.getOrNull()

            // If the channel request fails, the auto-refill value already awaited is simply
            // dropped.
            val channelsResult = runCatching { channelsDeferred.await() }.onFailure {
                return@coroutineScope Result.failure(NetworkErrorUtils.toApiError(it))
            }
            val channels = channelsResult.getOrThrow().onFailure {
                return@coroutineScope Result.failure(NetworkErrorUtils.toApiError(it))
            }.getOrThrow()

            val isBookmakerRefill = isBookmakerAutoRefillAvailable() && type is TransferType.BookmakerRefill
            val mappedChannels = channels.map { remote ->
                if (isBookmakerRefill && remote.channelName == "WALLET") {
                    // Only AutoRefillModel.Enabled counts as on here, so a null from a failed
                    // lookup, or any other model, gives false.
                    ChannelMapper.toChannel(remote, autoRefill is AutoRefillModel.Enabled)
                } else {
                    ChannelMapper.toChannel(remote, null)
                }
            }
            Result.success(mappedChannels)
        }
    }

    /**
     * Active, Initiated and Verified all count as on; null and any other AutoRefillInfo give
     * false.
     */
    private fun isAutoRefillActive(info: AutoRefillInfo?): Boolean =
        info is AutoRefillInfo.Active || info is AutoRefillInfo.Initiated ||
                info is AutoRefillInfo.Verified

    /**
     * Both flags must be on; if either is off, every channel gets a null auto-refill value
     * whatever the transfer type.
     */
    private fun isBookmakerAutoRefillAvailable(): Boolean =
        featureToggle.isEnabled(FeatureFlag.AUTOREFILL_ALLOWED) &&
                featureToggle.isEnabled(FeatureFlag.BOOKMAKER_AUTOREFILL)

}
