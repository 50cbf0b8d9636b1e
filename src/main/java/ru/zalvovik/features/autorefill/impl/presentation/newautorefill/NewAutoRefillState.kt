/*
 * Holds the state of the new auto-refill screen, and derives from it which extra row is shown and
 * which actions are enabled. It is built from the navigation parameters by fromNavigationModel,
 * and the screen falls back to LOADING when required data is missing. The isLoading and
 * isLoadingRemove flags block actions while requests are running.
 */
package ru.zalvovik.features.autorefill.impl.presentation.newautorefill

import ru.zalvovik.common.utils.PriceFormatter
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel
import ru.zalvovik.features.autorefill.api.navigation.model.AutoRefillParams

internal data class NewAutoRefillState(
    val isLoading: Boolean = false,
    val isLoadingRemove: Boolean = false,
    val autoRefillInfo: AutoRefillModel = AutoRefillModel.ActiveAutoRefill,
    val limitText: String? = null,
    val screenMode: ContentState = ContentState.CONTENT,
    val limitsFeatureEnabled: Boolean = false,
) : UiEffect {
    /**
     * This value is computed again on each read, so a copied state never holds a stale row type.
     * The Disabled check comes first: a Disabled state with the limits feature on still gets the
     * remove button, not the limits row.
     */
    val rowType: AutoRefillListItem get() = when {
        autoRefillInfo is AutoRefillModel.Disabled -> AutoRefillListItem.REMOVE_AUTOREFILL_BUTTON
        isLimitsRowVisible() -> AutoRefillListItem.LIMITS_ROW
        else -> AutoRefillListItem.EMPTY
    }

    /**
     * Only the Enabled and ActiveAutoRefill types can show limits, and only when the feature flag
     * is on.
     */
    fun isLimitsRowVisible(): Boolean {
        return (autoRefillInfo is AutoRefillModel.Enabled || autoRefillInfo is AutoRefillModel.ActiveAutoRefill)
            && limitsFeatureEnabled
    }

    /**
     * Only Disabled also waits for an ongoing removal, and every other type ignores
     * isLoadingRemove.
     */
    fun isRefillEnabled(): Boolean {
        return when (autoRefillInfo) {
            is AutoRefillModel.Enabled -> !isLoading
            is AutoRefillModel.Disabled -> !isLoading && !isLoadingRemove
            else -> !isLoading
        }
    }

    /**
     * Only Disabled can ever return false here. The other types allow saving even while loading.
     */
    fun isSaveEnabled(): Boolean {
        return when (autoRefillInfo) {
            is AutoRefillModel.Enabled -> true
            is AutoRefillModel.Disabled -> !isLoading && !isLoadingRemove
            else -> true
        }
    }

    /**
     * Removal is offered only for Disabled, and not while loading.
     */
    fun canRemove(): Boolean {
        return autoRefillInfo is AutoRefillModel.Disabled && !isLoading
    }

    companion object {
        // Stays in loading mode until the refill type (and the limits, when that feature is on) are known.
        fun fromNavigationModel(model: AutoRefillParams, limitsFeatureEnabled: Boolean): NewAutoRefillState {
            // `&&` binds tighter than `||`, so a missing type always counts as an error, while
            // missing limits count only when the feature is on. For example, a type present with
            // null limits and the feature off gives false.
            val isError = model.autoRefillType == null
                    || model.autoRefillLimits == null && limitsFeatureEnabled
            return if (isError) {
                NewAutoRefillState(
                    screenMode = ContentState.LOADING,
                    limitsFeatureEnabled = limitsFeatureEnabled,
                )
            } else {
                // The `!!` cannot fail here because isError already ruled out a null type.
                // limitText stays null when limits are absent or not enabled.
                NewAutoRefillState(
                    autoRefillInfo = model.autoRefillType!!,
                    limitText = model.autoRefillLimits
                        ?.takeIf { it.isEnabled }
                        ?.let { limits ->
                            PriceFormatter.formatDecimal(
                                amount = limits.amount?.amountValue)
                        },
                    limitsFeatureEnabled = limitsFeatureEnabled,
                )
            }
        }
    }
}
