/*
 * Data model for a remote action, read through kotlinx.serialization: the action holds an
 * applicant, a type, the required document sets and a review block, nested as data classes that
 * are decoded together.
 */
package ru.fendatia.cbr.internal.core.data.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.fendatia.cbr.core.data.model.FlowActionType
import ru.fendatia.cbr.core.data.serializer.FlowActionTypeSerializer
import ru.fendatia.cbr.internal.core.data.model.DocumentType
import ru.fendatia.cbr.internal.core.data.model.VideoRequiredType

/**
 * Every property without a default must be in the input, or decoding fails; type is read through
 * FlowActionTypeSerializer rather than a generated serializer.
 */
@Serializable
internal data class RemoteAction(
    @SerialName("id") val id: String,
    val applicantId: String,
    @SerialName("type") @Serializable(with = FlowActionTypeSerializer::class) val type: FlowActionType,
    val createdAt: String,
    val externalActionId: String,
    val requiredIdDocs: RequiredIdDocs,
    val review: Review
) {

    @Serializable
    data class RequiredIdDocs(
        val docSets: List<DocSetsItem>
    ) {

        @Serializable
        data class DocSetsItem(
            val idDocSetType: DocumentType,
            val types: List<String>,
            val videoRequired: VideoRequiredType
        )
    }

    /**
     * Every review field defaults to null, so a review object that lacks any of these keys still
     * decodes.
     */
    @Serializable
    data class Review(
        val reprocessing: Boolean? = null,
        val notificationFailureCnt: Int? = null,
        val reviewStatus: String? = null,
        val autoChecked: Boolean? = null,
        val createDate: String? = null,
    )
}
