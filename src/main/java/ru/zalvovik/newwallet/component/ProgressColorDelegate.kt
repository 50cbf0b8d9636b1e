/*
 * Observable colour property that copies each newly assigned colour into the view's progressPaint
 * and then invalidates the view so draw uses it.
 */
package ru.zalvovik.newwallet.component

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ProgressColorDelegate(defaultValue: Int, private val view: LimitsProgressView): ObservableProperty<Int>(defaultValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        view.progressPaint.color = newValue
        view.invalidate()
    }
}
