/*
 * Fills the digital card promo state from localized strings once, at construction, and handles the
 * screen's taps. Init reads the texts, builds the benefits through getBenefits and createBenefit,
 * and keeps two link targets in fields for the link handlers. Each tap logs an analytics event
 * before navigating or going back.
 */
package ru.zalvovik.features.main.digitalcard.impl.promo

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.ui.presentation.BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.digitalcard.impl.promo.analytics.DigitalCardAnalytics
import ru.zalvovik.features.main.digitalcard.impl.promo.model.PromoBenefit
import ru.zalvovik.lapi.api.LocalStringsApi

internal class DigitalCardPromoPresenter(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    private val dictionaryManager: LocalStringsApi,
    private val analytics: DigitalCardAnalytics,
) : BaseViewModel<PromoDigitalCardState>(PromoDigitalCardState(), router, activityMessenger = activityInteractionAssistant) {

    /**
     * Set once in init and read by onPrimaryLinkClicked, which falls back to an empty string while
     * it is null.
     */
    private var offerLink: String? = null

    private var secondaryLink: String? = null

    /**
     * Runs once per presenter: it logs the promo view, reads every string first and then applies
     * them all in a single reduceState call.
     */
    init {
        analytics.trackPromoView()
        val title = dictionaryManager.getString("card.banner.title")
        val benefits = getBenefits()
        val primaryButtonLabel =
            dictionaryManager.getString("card.banner.benefit.button.primary.label")
        val secondaryButtonLabel =
            dictionaryManager.getString("card.banner.benefit.button.secondary.label")
        val offerText = dictionaryManager.getString("card.banner.benefit.offer")
        val offerInteractionElement =
            dictionaryManager.getString("card.banner.benefit.offer.clickable")

        offerLink = dictionaryManager.getString("card.banner.benefit.offer.link")
        secondaryLink = dictionaryManager.getString("card.banner.benefit.button.secondary.link")

        reduceState {
            it.copy(
                title = title,
                benefits = benefits,
                primaryButtonLabel = primaryButtonLabel,
                secondaryButtonLabel = secondaryButtonLabel,
                offerText = offerText,
                linkText = offerInteractionElement
            )
        }
    }

    // Reads numbered benefit entries until the first missing key
    private fun getBenefits(): ImmutableList<PromoBenefit> =
        generateSequence(0) { it + 1 }
        .map { index -> index.runCatching {
                // Pairing the text with its index keeps the index for the bold and icon lookups. A
                // throwing lookup becomes null and takeWhile stops there, so keys 0 to 2 with 3
                // failing give three benefits, and a failing 0 gives an empty list.
                dictionaryManager.getString("card.banner.benefit_$index") to index
            }.getOrNull()
        }
        .takeWhile { it != null }
        .map { requireNotNull(it) }
        .map { (benefitText, index) -> createBenefit(benefitText, index) }
        .toPersistentList()


    private fun createBenefit(benefitText: String, index: Int) =
        PromoBenefit(
            text = benefitText,
            bold = runCatching {
                // Bold text and icon are optional for each benefit: a failed lookup gives an empty
                // string instead of dropping the benefit.
                dictionaryManager.getString("card.banner.benefit_${index}_bold")
            }.getOrDefault(""),
            icon = runCatching {
                dictionaryManager.getString("card.banner.benefit_${index}_icon")
            }.getOrDefault("")
        )

    override fun onBackPressed() {
        analytics.trackClosePromoTap()
        super.onBackPressed()
    }

    /**
     * Goes through onBackPressed, so a close tap logs both the issue-tap and the close-promo
     * events before going back.
     */
    fun onCloseClicked() {
        analytics.trackIssueTap()
        onBackPressed()
    }

    fun onPrimaryLinkClicked() {
        analytics.trackOfferTap()
        navigateCommand(WebSiteScreen(offerLink ?: ""))
    }

    fun onSecondaryLinkClicked() {
        analytics.trackAboutTap()
        navigateCommand(WebSiteScreen(secondaryLink ?: ""))
    }
}
