package ru.ok.tracer

/**
 * Build facts of one library that declares itself to the tracer.
 */
data class ManifestInfo(
    val environment: String?,
    val versionName: String?,
    val packageName: String?,
    val flavor: String?,
)
