package ru.fendatia.cbr.internal.core.data.model

import kotlinx.serialization.Serializable

/**
 * A document set type as the server names it, e.g. "IDENTITY".
 */
@Serializable
@JvmInline
internal value class DocumentType(val value: String)

/**
 * Whether a document set asks for video, as the server names it.
 */
@Serializable
@JvmInline
internal value class VideoRequiredType(val value: String)
