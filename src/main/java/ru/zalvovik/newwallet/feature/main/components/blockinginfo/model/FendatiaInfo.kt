package ru.zalvovik.newwallet.feature.main.components.blockinginfo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.component.ButtonState as SendButtonState
/**
 * Describes the state of the Fendatia info block.
 *
 * @param buttonState - current state of send button.
 * @param isPersonalDataVisible - state true if personal data info is visible.
 * @param isTimeoutVisible - state true if timeout info is visible.
 * @param timeout - current timeout value.
 */
@Parcelize
data class FendatiaInfo(
    val buttonState: SendButtonState,
    val isPersonalDataVisible: Boolean,
    val isTimeoutVisible: Boolean,
    val timeout: Long,
) : Parcelable
