/*
 * Observable progress property that invalidates the view after every assignment; the value is kept
 * as given, and draw handles out-of-range values.
 */
package ru.zalvovik.newwallet.component

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ProgressDelegate(defaultValue: Float, private val view: LimitsProgressView): ObservableProperty<Float>(defaultValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        view.invalidate()
    }
}
