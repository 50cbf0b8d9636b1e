package ru.zalvovik.common.uicomponents.content.model

data class Block2(
    val title: String,
    val text: String,
    val type: ContentType,
    val items: List<String>,
    val links: Map<String, String>,
) {
    /**
     * Prints under the name Block rather than the class name Block2.
     */
    override fun toString(): String =
        "Block(title=$title, text=$text, type=$type, items=$items, links=$links)"
}
