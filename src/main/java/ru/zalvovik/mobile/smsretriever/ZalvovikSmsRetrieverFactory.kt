/*
 * Picks an SMS code retriever for a fragment: the Play services one when Play services report
 * SUCCESS, otherwise a retriever whose observeSmsCode does nothing, so onSmsRetrieved is never
 * called.
 */
package ru.zalvovik.mobile.smsretriever

import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import ru.zalvovik.mobile.smsretriever.google.GoogleSmsRetriever

object ZalvovikSmsRetrieverFactory {
    fun create(
        fragment: Fragment,
        onSmsRetrieved: (String) -> Unit,
    ): ZalvovikSmsRetriever {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext()

        return if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            GoogleSmsRetriever(fragment = fragment, onSmsCode = onSmsRetrieved)
        } else {
            // Без Google Play Services получение СМС кода не поддерживается
            ZalvovikSmsRetriever { }
        }
    }
}
