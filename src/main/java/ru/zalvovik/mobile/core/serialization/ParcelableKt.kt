/*
 * Declares a plain Parcelable annotation with no parameters and default targets.
 */
package ru.zalvovik.mobile.core.serialization

annotation class Parcelable()
