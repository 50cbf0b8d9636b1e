package ru.zalvovik.newwallet.utils

/** File kinds the chat can show or share; see MimeTypeUtils for extensions and MIME strings. */
enum class MimeType {
    JPG,
    PNG,
    PDF,
    UNKNOWN,
}
