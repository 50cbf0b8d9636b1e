/*
 * Declares a documented Parcelize annotation that can be placed only on classes and files.
 */
package ru.zalvovik.mobile.core.serialization

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FILE,
)
@MustBeDocumented
annotation class Parcelize()
