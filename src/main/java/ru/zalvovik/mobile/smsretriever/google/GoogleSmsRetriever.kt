/*
 * Receives a one-time SMS code through the Play services SMS User Consent API and hands it to
 * onSmsCode. A launcher for SmsRetrieverContract is registered when the object is built.
 * observeSmsCode ties the receiver to the fragment's view lifecycle. On create, it starts consent
 * and registers an SmsRetrieverReceiver built with that launcher. On destroy, it unregisters that
 * receiver.
 */
package ru.zalvovik.mobile.smsretriever.google

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever
import ru.zalvovik.mobile.paymentsdk.internal.smsretriever.SmsRetrieverContract
import ru.zalvovik.mobile.paymentsdk.internal.smsretriever.SmsRetrieverReceiver
import ru.zalvovik.mobile.smsretriever.ZalvovikSmsRetriever

internal class GoogleSmsRetriever(
    private val fragment: Fragment,
    private val onSmsCode: (String) -> Unit,
) : ZalvovikSmsRetriever {
    lateinit var receiver: BroadcastReceiver
    /**
     * Registered in the initializer, so this object must be built before the fragment moves past
     * the created state, as the Fragment result API requires.
     */
    private val resultLauncher =
        fragment.registerForActivityResult(SmsRetrieverContract()) { result ->
            when {
                result.isSuccess -> {
                    // getOrThrow cannot throw here because isSuccess was checked first.
                    val code: String = result.getOrThrow()
                    onSmsCode(code)
                }

                result.isFailure -> result.exceptionOrNull()?.message?.let { /* nothing */
                }
            }
        }

    override fun observeSmsCode() {
        // viewLifecycleOwner needs an existing view; an observer added late still gets onCreate,
        // since the lifecycle replays past events to new observers.
        fragment.viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                private lateinit var registeredReceiver: BroadcastReceiver

                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    receiver = SmsRetrieverReceiver(resultLauncher)
                    // Kept per observer so onDestroy unregisters this receiver even if a later
                    // observeSmsCode call overwrites the shared receiver field.
                    registeredReceiver = receiver
                    /*
                    Необходимо начать получение СМС, после чего в зависимости
                    от результата в receiver номер удастся прослушать
                     */
                    SmsRetriever.getClient(fragment.requireActivity())
                        .startSmsUserConsent(null)
                        .addOnSuccessListener(NoOpVoidCallback)
                        .addOnCanceledListener { }
                        .addOnFailureListener { it.printStackTrace() }
                    // Below API 33 the overload without flags is used; from API 33
                    // RECEIVER_EXPORTED is passed so the Play services broadcast, limited to
                    // holders of SEND_PERMISSION, can reach it.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        fragment.requireActivity()
                            .registerReceiver(
                                receiver,
                                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                                SmsRetriever.SEND_PERMISSION,
                                null,
                            )
                    } else {
                        fragment.requireActivity()
                            .registerReceiver(
                                receiver,
                                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                                SmsRetriever.SEND_PERMISSION,
                                null,
                                Context.RECEIVER_EXPORTED,
                            )
                    }
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // Pairs with the registration in onCreate of the same view lifecycle, so
                    // registeredReceiver is already initialized when this runs.
                    fragment.requireActivity().unregisterReceiver(registeredReceiver)
                }
            },
        )
    }
}
