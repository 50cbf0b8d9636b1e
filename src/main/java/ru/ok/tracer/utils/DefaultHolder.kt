/*
 * Abstract Configurable base whose companion object is also Configurable.
 */
package ru.ok.tracer.utils

abstract class DefaultHolder : Configurable {
    companion object Default : Configurable
}
