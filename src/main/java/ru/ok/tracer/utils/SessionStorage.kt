package ru.ok.tracer.utils

import android.content.Context

/**
 * Keeps the tracer's session records as strings in the app's private preferences.
 */
class SessionStorage(context: Context) {

    private val preferences = context.getSharedPreferences("tracer_sessions", Context.MODE_PRIVATE)

    fun read(key: String): String? = preferences.getString(key, null)

    fun write(key: String, value: String) {
        preferences.edit().putString(key, value).commit()
    }
}
