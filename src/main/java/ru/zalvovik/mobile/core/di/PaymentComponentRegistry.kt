/*
 * Lazily caches one component per class for each payment id, each built by a factory the caller
 * supplies. release drops one payment's components, clear drops all of them, and later lookups
 * build new ones.
 */
package ru.zalvovik.mobile.core.di

import kotlin.reflect.KClass

object PaymentComponentRegistry {

    private val components: MutableMap<String, MutableMap<KClass<*>, Any>> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    inline fun <reified Component : Any> getOrCreate(
        paymentId: String,
        noinline factory: (paymentId: String) -> Any,
    ): Component = getOrCreate(paymentId, Component::class, factory)

    /**
     * A repeat call with the same id and class returns the cached object and never runs its
     * factory. The cast is unchecked, so a factory returning another type fails only at the
     * caller.
     */
    fun <Component : Any> getOrCreate(
        paymentId: String,
        clazz: KClass<*>,
        factory: (paymentId: String) -> Any,
    ): Component = components
        .getOrPut(paymentId) { mutableMapOf() }
        .getOrPut(clazz) { factory(paymentId) }
        .let { it as Component }

    fun clear() {
        components.clear()
    }

    fun release(paymentId: String) {
        components.remove(paymentId)
    }

}
