/*
 * Renders a clickable payment card with a row holding the amount, an optional commission and a
 * trailing icon, and an optional countdown timer below it. CpPaymentDetailsComponent builds the
 * card and passes each labelled figure to the private CpAmountWithTitle, which stacks a title over
 * the amount and a ruble sign. Colours are read from the LocalAppTheme composition local during
 * composition.
 */
package ru.zalvovik.mobile.designsystem.compose.components.paymentdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.vectorResource

import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpAmountTitle
import ru.lorletro.mobile.design_system_compose.generated.resources.cpCommissionTitle
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcMore
import ru.lorletro.mobile.design_system_compose.generated.resources.cpRubSign
import ru.zalvovik.mobile.designsystem.compose.components.paymenttimer.CpPaymentTimerComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpVerticalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitleEmphasized

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * The amount and commission strings are shown exactly as passed, with no number formatting. A null
 * commission or timerMillis hides that part, and the card stays clickable with a ripple even when
 * the default no-op onClick is kept.
 */
@Composable
fun CpPaymentDetailsComponent(
  amount: String,
  commission: String? = null,
  timerMillis: Long? = null,
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
  shape: Shape = RoundedCornerShape(CpSpaceXs),
  backgroundColor: Color = LocalAppTheme.current.backgroundContainerLowest,
) {
  val colors = LocalAppTheme.current
  // The background is drawn with the shape and then the content is clipped before clickable, so
  // the ripple stays inside the rounded corners.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(backgroundColor, shape)
      .clip(shape)
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        // Ripple derived from the background: blended over white in dark theme, over black in light theme
        indication = ripple(
          color = backgroundColor.copy(alpha = 0.1f)
            .compositeOver(if (isSystemInDarkTheme()) Color.White else Color.Black),
        ),
        onClick = { onClick() },
      )
  ) {
    // IntrinsicSize.Min gives the row a bounded height taken from its children, so a child that
    // fills the height stretches only to the tallest content.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .padding(CpSpaceMd),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The amount column is not weighted, so it keeps its natural width, and its end padding
      // separates it from whatever follows.
      CpAmountWithTitle(
        amount = amount,
        title = stringResource(Res.string.cpAmountTitle),
        modifier = Modifier
          .padding(end = CpSpaceMd)
          .testTag("payment_details_amount"),
      )
      // When commission is present, the separator and the weighted commission column take the
      // leftover width. Otherwise a weighted Spacer takes it. In both cases the icon is pushed to
      // the end of the row.
      commission?.let {
        CpVerticalSeparatorComponent()
        CpAmountWithTitle(
          amount = it,
          title = stringResource(Res.string.cpCommissionTitle),
          modifier = Modifier
            .padding(start = CpSpaceMd)
            .weight(1f)
            .testTag("payment_details_commission"),
        )
      } ?: Spacer(Modifier.weight(1f))

      // The icon has a null content description, so accessibility services treat it as decorative.
      Icon(
        vectorResource(Res.drawable.cpIcMore),
        contentDescription = null,
        tint = colors.iconNeutral,
      )
    }
    // The timer sits below the row at full width and receives the deadline value unchanged.
    timerMillis?.let {
      CpPaymentTimerComponent(
        it,
        modifier = Modifier
          .fillMaxWidth()
          .testTag("payment_details_timer")
      )
    }
  }
}

/**
 * Lays out a small secondary title, a small gap, and then the emphasised amount followed by a
 * ruble sign in secondary colour.
 */
@Composable
private fun CpAmountWithTitle(amount: String, title: String, modifier: Modifier = Modifier) {
  val colors = LocalAppTheme.current
  Column(
    modifier = modifier,
  ) {
    Text(
      text = title,
      color = colors.textSecondary,
      style = CpBodyXxs,
    )
    Spacer(modifier = Modifier.height(CpSpaceXxs))
    Row {
      Text(
        text = amount,
        color = colors.textPrimary,
        style = CpDataRowTitleEmphasized,
      )
      // A fixed 2dp gap, not a spacing token, separates the amount from the currency sign.
      Spacer(modifier = Modifier.width(2.dp))
      Text(
        text = stringResource(Res.string.cpRubSign),
        color = colors.textSecondary,
        style = CpDataRowTitle,
      )
    }
  }
}
