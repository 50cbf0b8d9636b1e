/*
 * Collects wallet event reasons posted while the blocked flag is set. reasonsFlow emits Unit once
 * the expected set has arrived: just BLOCKING_REASONS while the session profile is blocked,
 * otherwise every WalletEventType. setBlocked and requestRefresh drive the other two flows.
 */
package ru.zalvovik.features.main.wallet.impl.eventbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerSessionFlowUseCase

internal class BlockingReasonStore(
    customerSessionFlowUseCase: CustomerSessionFlowUseCase,
) {

    private val _blockingState = MutableStateFlow(false)
    val blockingState: StateFlow<Boolean> get() = _blockingState.asStateFlow()

    private val _refreshSignals = MutableSharedFlow<Unit>()
    val refreshSignals: SharedFlow<Unit> get() = _refreshSignals.asSharedFlow()

    val isBlocked: Boolean get() = _blockingState.value

    /**
     * One slot per enum entry lets tryEmit buffer each reason once without suspending when
     * collectors lag; with no collector the value is dropped.
     */
    private val reasonEvents = MutableSharedFlow<WalletEventType>(
        extraBufferCapacity = WalletEventType.entries.size,
    )

    fun postReason(reason: WalletEventType) {
        // Reasons posted while not blocked are ignored, not queued.
        if (isBlocked) {
            reasonEvents.tryEmit(reason)
        }
    }

    suspend fun requestRefresh() {
        _refreshSignals.emit(Unit)
    }

    suspend fun setBlocked(blocked: Boolean) {
        _blockingState.emit(blocked)
    }

    private val blockedFlow = customerSessionFlowUseCase().map { it.profileStatus.isBlocked() }

    // Эмитит Unit, когда получены все ожидаемые причины; при блокировке набор сбрасывается
    val reasonsFlow: Flow<Unit> = flow {
        // The set is created inside the builder, so each collector of reasonsFlow keeps its own
        // set.
        val collectedReasons = mutableSetOf<WalletEventType>()
        reasonEvents
            .combine(blockedFlow) { reason, blocked ->
                val reasons = if (blocked) blockingReasons else allReasons
                if (blocked) collectedReasons.clear()
                reason to reasons
            }
            .collect { (reason, reasons) ->
                collectedReasons.add(reason)
                // Example: when unblocked, the set must hold every entry; when blocked, the
                // cleared set plus one BLOCKING_REASONS event is enough.
                if (collectedReasons.containsAll(reasons)) {
                    collectedReasons.clear()
                    emit(Unit)
                }
            }
    }

    /**
     * These are read only when reasonsFlow is collected, which happens after construction, so they
     * are initialized by then.
     */
    private val blockingReasons = listOf(WalletEventType.BLOCKING_REASONS)
    private val allReasons = WalletEventType.entries + blockingReasons

}
