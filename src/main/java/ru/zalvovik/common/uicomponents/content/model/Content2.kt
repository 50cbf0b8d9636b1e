package ru.zalvovik.common.uicomponents.content.model

data class Content2(
    val title: String = "",
    val blocks: List<Block2> = emptyList()
) {
    /**
     * Prints under the name Content; each block renders through its own Block2 toString.
     */
    override fun toString(): String = "Content(title=$title, blocks=$blocks)"
}
