/*
 * Handles a broadcast by reading the string extra named ".extra.payload" and logging it at debug
 * level through Timber; it does nothing else, and a missing extra is logged as null.
 */
package ru.zalvovik.newwallet.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class SilentPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val payload = intent.getStringExtra(".extra.payload")
        Timber.d("Silent Yandex push message has received with payload: %1\$s", payload)
    }
}
