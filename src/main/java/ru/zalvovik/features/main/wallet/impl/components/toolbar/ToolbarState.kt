/*
 * Immutable toolbar snapshot whose defaults describe a customer not yet loaded: empty phone,
 * unblocked, unknown status, badge and QR scanner hidden.
 */
package ru.zalvovik.features.main.wallet.impl.components.toolbar

import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.model.profile.VerificationStatus

data class ToolbarState(
    val phone: String = "",
    val isBlocked: Boolean = false,
    val profileStatus: VerificationStatus = VerificationStatus.UNKNOWN,
    val notificationBadgeVisible: Boolean = false,
    val qrScannerVisible: Boolean = false,
) : UiEffect
