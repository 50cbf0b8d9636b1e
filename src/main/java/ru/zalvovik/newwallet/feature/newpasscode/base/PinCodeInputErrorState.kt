/*
 * Lists the PIN input error cases, each carrying the string resource for its message. None also
 * has a resource, so every case supplies errorTextResId. Parcelize makes them parcelable for
 * NewSetupPassCodeState's writeParcelable.
 */
package ru.zalvovik.newwallet.feature.newpasscode.base

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.R

internal sealed class PinCodeInputErrorState(@StringRes val errorTextResId: Int) : Parcelable {

    @Parcelize
    data object None : PinCodeInputErrorState(R.string.empty)

    @Parcelize
    data object WeakCode : PinCodeInputErrorState(R.string.setup_pin_code_weak_code_error)

    @Parcelize
    data object RepeatCode : PinCodeInputErrorState(R.string.setup_pin_code_repeat_code_error)
}
