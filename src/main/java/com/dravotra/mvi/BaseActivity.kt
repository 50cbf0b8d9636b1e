package com.dravotra.mvi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dravotra.mvi.subscription.MviLifecycleObserver

/**
 * An activity whose [binder]'s view lifecycle follows the activity's lifecycle.
 */
abstract class BaseActivity<V : BaseView<*, *>> : AppCompatActivity() {

    abstract val binder: Binder<V>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MviLifecycleObserver(binder, this)
    }
}
