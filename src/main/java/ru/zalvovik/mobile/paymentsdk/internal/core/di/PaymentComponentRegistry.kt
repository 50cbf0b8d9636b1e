/*
 * Caches components per payment id and then per class, so each payment gets its own instance of
 * each type until release drops them all at once.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.di

import java.util.concurrent.ConcurrentHashMap

internal object PaymentComponentRegistry {

    private val components =
        ConcurrentHashMap<String, ConcurrentHashMap<Class<*>, Any>>()

    fun <Component : Any> getOrCreate(
        paymentId: String,
        clazz: Class<Component>,
        factory: (String) -> Component
    ): Component {
        // getOrPut on a concurrent map may run the factory twice under a race, but only one result
        // is stored and returned.
        val paymentScope = components.getOrPut(paymentId) { ConcurrentHashMap() }

        @Suppress("UNCHECKED_CAST")
        return paymentScope.getOrPut(clazz) {
            factory(paymentId)
        } as Component
    }

    inline fun <reified Component : Any> getOrCreate(
        paymentId: String,
        noinline factory: (String) -> Component
    ): Component = getOrCreate(paymentId, Component::class.java, factory)

    fun clear() {
        components.clear()
    }

    fun release(paymentId: String) {
        components.remove(paymentId)
    }
}
