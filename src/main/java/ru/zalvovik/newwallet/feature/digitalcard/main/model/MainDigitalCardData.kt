/*
 * Groups the card issue data, display strings, PIN flag and optional status content for one
 * digital card. Parcelize generates the Parcelable code, so every property type must itself be
 * parcelable.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.data.model.BlockReason
import ru.zalvovik.data.model.CardCanNotBeIssuedContent
import ru.zalvovik.data.model.CardIssueData
import ru.zalvovik.data.model.CardReissueInProgressForm

/**
 * The four nullable properties have no defaults, so callers must pass null explicitly where they
 * do not apply.
 */
@Parcelize
data class MainDigitalCardData(
    val cardIssueData: CardIssueData,
    val paymentSystemLogoUrl: String,
    val cardholder: String,
    val cardMask: String,
    val cardBackgroundUrl: String,
    val isPinSet: Boolean,
    val content: CardCanNotBeIssuedContent?,
    val blockingCode: BlockReason?,
    val reissueDescription: CardCanNotBeIssuedContent?,
    val reissueInProgressContent: CardReissueInProgressForm?
) : Parcelable
