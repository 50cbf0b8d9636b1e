package ru.fendatia.cbr.internal.ml.badphotos.models

/** The outcome of a photo-quality check: a photo that is too dark or too bright is bad. */
data class BadPhotoQualityResult(
    val meanLuminance: Float,
    val isBadQuality: Boolean,
)
