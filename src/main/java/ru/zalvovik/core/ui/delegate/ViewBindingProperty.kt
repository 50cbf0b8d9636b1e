/*
 * Supplies an activity's ViewBinding as a read-only delegated property and installs its root as
 * the activity's content view. Construction registers the delegate as a lifecycle observer. The
 * binding is inflated once, on the first property read or in onCreate, whichever comes first. It
 * is then kept for the life of the delegate, since nothing resets it to null.
 */
package ru.zalvovik.core.ui.delegate

import android.os.Looper
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

public class ViewBindingProperty(
    private val activity: FragmentActivity,
    private val inflater: (LayoutInflater) -> ViewBinding,
) : ReadOnlyProperty<FragmentActivity, ViewBinding>, DefaultLifecycleObserver {

    init {
        activity.lifecycle.addObserver(this)
    }

    private var binding: ViewBinding? = null

    override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): ViewBinding {
        return getBinding(thisRef, property)
    }

    public fun getBinding(
        activity: FragmentActivity,
        property: KProperty<*>,
    ): ViewBinding {
        // Inflation is lazy and later reads return the cached instance, so the thread check
        // applies only to the read that inflates. This path uses the passed activity's inflater,
        // not the constructor's.
        if (binding == null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalThreadStateException(
                    "This cannot be called from other threads." +
                            " It should be on the main thread only."
                )
            }
            binding = inflater(activity.layoutInflater)
        }
        return binding!!
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (binding == null) {
            binding = inflater(activity.layoutInflater)
        }
        activity.setContentView(binding?.root)
        // Removing the observer right after the first onCreate means the remaining overrides below
        // are not reached through this registration.
        activity.lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
