/*
 * Process-wide cache holding one component per class, built by the factory passed on the first
 * request. Later calls ignore their factory, and the internal clear empties the cache.
 */
package ru.zalvovik.mobile.core.di

import kotlin.reflect.KClass

object SingletonComponentRegistry {

    private val components: MutableMap<KClass<*>, Any> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    inline fun <reified Component : Any> getOrCreate(noinline factory: () -> Any): Component =
        getOrCreate(Component::class, factory)

    fun <Component : Any> getOrCreate(
        clazz: KClass<*>,
        factory: () -> Any,
    ): Component = components.getOrPut(clazz) { factory() } as Component

    internal fun clear() = components.clear()
}
