/*
 * Alternate name for ContentType.
 */
package ru.zalvovik.common.uicomponents.content.model

/**
 * BlockType and ContentType are the same type, so values pass between them without conversion.
 */
typealias BlockType = ContentType
