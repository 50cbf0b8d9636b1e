package ru.zalvovik.shakemenu.api.domain

/**
 * The debug menu's stage choice.
 */
interface StageSuffixProvider {
    /**
     * The chosen stage name, or "" for the build's own stage.
     */
    fun getStageSuffix(): String
}
