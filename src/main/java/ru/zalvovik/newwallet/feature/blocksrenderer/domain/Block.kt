/*
 * Sealed hierarchy of the blocks a conditions screen can show, readable both from JSON by
 * kotlinx.serialization and from a Parcel. Each subclass's @SerialName is the value of "type" that
 * selects it. Every property has a default, so a block with missing keys still decodes.
 */
package ru.zalvovik.newwallet.feature.blocksrenderer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One block of a conditions screen. The server names the kind in "type" (the default class
 * discriminator); "text" is a plain paragraph. Written from the delegates that render each kind.
 */
@Serializable
sealed class Block : Parcelable {

    /**
     * links is nullable and defaults to null, while text falls back to an empty string.
     */
    @Parcelize
    @Serializable
    @SerialName("text")
    data class Paragraph(
        val text: String = "",
        val title: String? = null,
        val links: Map<String, String>? = null,
    ) : Block()

    /**
     * BulletList and NumericList have the same fields and differ only in the type name that
     * selects them.
     */
    @Parcelize
    @Serializable
    @SerialName("bulletList")
    data class BulletList(
        val title: String = "",
        val items: List<String> = emptyList(),
        val links: Map<String, String>? = null,
    ) : Block()

    @Parcelize
    @Serializable
    @SerialName("numericList")
    data class NumericList(
        val title: String = "",
        val items: List<String> = emptyList(),
        val links: Map<String, String>? = null,
    ) : Block()

    @Parcelize
    @Serializable
    @SerialName("footnote")
    data class Footnote(
        val text: String = "",
        val links: Map<String, String>? = null,
    ) : Block()

    @Parcelize
    @Serializable
    @SerialName("remark")
    data class Remark(val text: String = "") : Block()

    /**
     * BasePercent and IncreasedPercent share their fields, so only the type value tells them
     * apart. A missing percent decodes as 0.
     */
    @Parcelize
    @Serializable
    @SerialName("basePercent")
    data class BasePercent(val percent: Int = 0, val text: String = "") : Block()

    @Parcelize
    @Serializable
    @SerialName("increasedPercent")
    data class IncreasedPercent(val percent: Int = 0, val text: String = "") : Block()
}
