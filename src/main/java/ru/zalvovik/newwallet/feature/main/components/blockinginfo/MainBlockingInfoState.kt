package ru.zalvovik.newwallet.feature.main.components.blockinginfo

import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult
import ru.zalvovik.newwallet.feature.main.components.blockinginfo.model.FendatiaInfo
import ru.zalvovik.newwallet.presentation.core.BaseState

/**
 * Both fields default to null: no content is set and the Fendatia block stays hidden.
 */
@Parcelize
data class MainBlockingInfoState(
    val content: BlockedInfoContentResult? = null,
    val fendatiaInfo: FendatiaInfo? = null,
) : BaseState
