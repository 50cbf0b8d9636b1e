package ru.zalvovik.newwallet.presentation.identification.instruction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.domain.model.api.IdentificationMethodStatus
import ru.zalvovik.newwallet.presentation.identification.IdentificationType

/**
 * Stored in InstructionFragment's arguments Bundle, so every field must stay Parcelable. Each
 * entry in description becomes one numbered step, and an empty itemsMapUrl makes the instruction
 * item unclickable.
 */
@Parcelize
data class InstructionParams(
    /**
     * ID метода идентификации
     * **/
    val rawMethodId: String,
    /**
     * Тип отображаемой инструкции
     * **/
    val instructionType: InstructionType,
    /**
     * Статус идентификации
     * **/
    val status: IdentificationMethodStatus,
    /**
     * Ссылка на изображение инструкции идентификации
     * **/
    val icon: String,
    /**
     * Текст тулбара
     * **/
    val toolbarText: String,
    /**
     * Заголовок экрана
     * **/
    val title: String,
    /**
     * Подзаголовок экрана
     * **/
    val subtitle: String,
    /**
     * Описание
     * **/
    val description: List<String>,
    /**
     * Ссылка на онлайн-карту с точками для идентификации
     * **/
    val itemsMapUrl: String,
    val balancePlatformLink: String?,
    /**
     * Тип идентификации из инструкции
     */
    val identificationType: IdentificationType
) : Parcelable
