/*
 * Caches one instance per class for the whole process, and the first factory result stored under a
 * class goes to every later caller until clear.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.di

import java.util.concurrent.ConcurrentHashMap

internal object SingletonComponentRegistry {

    private val components = ConcurrentHashMap<Class<*>, Any>()

    fun <Component : Any> getOrCreate(
        clazz: Class<Component>,
        factory: () -> Component
    ): Component {
        @Suppress("UNCHECKED_CAST")
        return components.getOrPut(clazz) {
            factory()
        } as Component
    }

    inline fun <reified Component : Any> getOrCreate(
        noinline factory: () -> Component
    ): Component = getOrCreate(Component::class.java, factory)

    internal fun clear() {
        components.clear()
    }
}
