/*
 * Gives call sites the Res.drawable.name and Res.string.name form. The two nested objects are
 * empty, and every resource is an extension property on one of them whose getter calls the
 * matching DrawableResources or StringResources function with a receiver instance. The properties
 * store nothing, so each read goes through that function and returns whatever it hands back.
 */
package ru.lorletro.mobile.design_system_compose.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * Accessors of the design system's Compose resources (`Res.drawable.x`, `Res.string.x`), each the
 * cached instance that [DrawableResources] or [StringResources] holds.
 */
object Res {
    /**
     * This object has no members; adding a drawable means adding an extension property below, not
     * editing this object.
     */
    object drawable

    /**
     * This object plays the same role for strings; its properties use StringResources and
     * StringReceiver instead.
     */
    object string
}

/**
 * Each drawable getter calls the function named get plus the property name with its first letter
 * raised, e.g. alienError to getAlienError, so renaming one side alone stops the code compiling.
 */
val Res.drawable.alienError: DrawableResource get() = DrawableResources.getAlienError(DrawableReceiver.INSTANCE)
val Res.drawable.cpArrowLeft: DrawableResource get() = DrawableResources.getCpArrowLeft(DrawableReceiver.INSTANCE)
val Res.drawable.cpClose: DrawableResource get() = DrawableResources.getCpClose(DrawableReceiver.INSTANCE)
val Res.drawable.cpIcCheckMark: DrawableResource get() = DrawableResources.getCpIcCheckMark(DrawableReceiver.INSTANCE)
val Res.drawable.cpIcErrorX: DrawableResource get() = DrawableResources.getCpIcErrorX(DrawableReceiver.INSTANCE)
val Res.drawable.cpIcHold: DrawableResource get() = DrawableResources.getCpIcHold(DrawableReceiver.INSTANCE)
val Res.drawable.cpIcMore: DrawableResource get() = DrawableResources.getCpIcMore(DrawableReceiver.INSTANCE)
val Res.drawable.cpIcNotificationClose: DrawableResource get() = DrawableResources.getCpIcNotificationClose(DrawableReceiver.INSTANCE)
val Res.drawable.cpIcSberPayButton: DrawableResource get() = DrawableResources.getCpIcSberPayButton(DrawableReceiver.INSTANCE)
val Res.drawable.cpIcStatusDanger: DrawableResource get() = DrawableResources.getCpIcStatusDanger(DrawableReceiver.INSTANCE)
val Res.drawable.cpIcStatusInfo: DrawableResource get() = DrawableResources.getCpIcStatusInfo(DrawableReceiver.INSTANCE)
val Res.drawable.cpIcStatusSuccess: DrawableResource get() = DrawableResources.getCpIcStatusSuccess(DrawableReceiver.INSTANCE)
val Res.drawable.cpIcStatusWarning: DrawableResource get() = DrawableResources.getCpIcStatusWarning(DrawableReceiver.INSTANCE)
val Res.drawable.cpIcWait: DrawableResource get() = DrawableResources.getCpIcWait(DrawableReceiver.INSTANCE)
val Res.drawable.cpReload: DrawableResource get() = DrawableResources.getCpReload(DrawableReceiver.INSTANCE)
val Res.drawable.cpTinkoffButtonTitle: DrawableResource get() = DrawableResources.getCpTinkoffButtonTitle(DrawableReceiver.INSTANCE)

/**
 * String accessors follow the same naming rule and return StringResource. A string property cannot
 * be reached through Res.drawable, or the other way round, since each extends only its own object.
 */
val Res.string.alienErrorButtonTitleRepeat: StringResource get() = StringResources.getAlienErrorButtonTitleRepeat(StringReceiver.INSTANCE)
val Res.string.alienErrorDescriptionNoInternet: StringResource get() = StringResources.getAlienErrorDescriptionNoInternet(StringReceiver.INSTANCE)
val Res.string.alienErrorTitleSomethingWentWrong: StringResource get() = StringResources.getAlienErrorTitleSomethingWentWrong(StringReceiver.INSTANCE)
val Res.string.cpAmountTitle: StringResource get() = StringResources.getCpAmountTitle(StringReceiver.INSTANCE)
val Res.string.cpCaptchaInputLabel: StringResource get() = StringResources.getCpCaptchaInputLabel(StringReceiver.INSTANCE)
val Res.string.cpCommissionTitle: StringResource get() = StringResources.getCpCommissionTitle(StringReceiver.INSTANCE)
val Res.string.cpOk: StringResource get() = StringResources.getCpOk(StringReceiver.INSTANCE)
val Res.string.cpPaymentCountdownTimeFinished: StringResource get() = StringResources.getCpPaymentCountdownTimeFinished(StringReceiver.INSTANCE)
val Res.string.cpPaymentCountdownTimeLeft: StringResource get() = StringResources.getCpPaymentCountdownTimeLeft(StringReceiver.INSTANCE)
val Res.string.cpRubSign: StringResource get() = StringResources.getCpRubSign(StringReceiver.INSTANCE)
