/*
 * Fragment extensions listen for captcha cancel and error results on fixed request keys, and each
 * also calls clearResultOnDestroy so any stored result for that key is dropped when the fragment
 * is destroyed.
 */
package ru.zalvovik.features.captcha.api.domain.utils

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.zalvovik.core.network.api.model.ApiException

fun Fragment.setCancelledListener(action: () -> Unit) {
    setFragmentResultListener("CAPTCHA_CANCELLED_REQUEST_KEY") { requestKey, _ ->
        action()
    }
    clearResultOnDestroy("CAPTCHA_CANCELLED_REQUEST_KEY")
}

fun Fragment.setErrorListener(listener: (ApiException) -> Unit) {
    setFragmentResultListener("CAPTCHA_ERROR_REQUEST_KEY") { _, bundle ->
        val exception = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("CAPTCHA_ERROR_KEY", ApiException::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("CAPTCHA_ERROR_KEY")
        }
        // A missing or non-ApiException value makes this cast throw.
        listener(exception as ApiException)
    }
    clearResultOnDestroy("CAPTCHA_ERROR_REQUEST_KEY")
}

// Clears the pending fragment result for the key once the fragment is destroyed.
fun Fragment.clearResultOnDestroy(requestKey: String) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Removing itself first keeps the observer from lingering on the lifecycle.
            owner.lifecycle.removeObserver(this)
            clearFragmentResult(requestKey)
        }
    })
}
