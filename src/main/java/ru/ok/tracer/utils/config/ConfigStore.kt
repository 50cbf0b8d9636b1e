package ru.ok.tracer.utils.config

import android.content.Context
import android.content.SharedPreferences
import ru.ok.tracer.ProfilerState

/**
 * Flags of the tracer features, kept in the app's private preferences under the feature label.
 */
object ConfigStore {

    @Volatile
    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        preferences = context.getSharedPreferences("tracer_config", Context.MODE_PRIVATE)
    }

    /** [default] until [init] ran or while the flag was never stored. */
    @JvmOverloads
    fun getBoolean(state: ProfilerState, default: Boolean = false): Boolean =
        preferences?.getBoolean(state.label(), default) ?: default
}
