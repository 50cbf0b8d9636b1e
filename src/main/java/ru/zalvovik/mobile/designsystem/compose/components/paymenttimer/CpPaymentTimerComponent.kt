/*
 * Shows a payment countdown row: a hold icon beside text that reads either the time left as mm:ss
 * or a finished message, drawn together with a horizontal separator. CpPaymentTimerComponent keeps
 * an expired flag and a cold flow, both keyed on expiredAt. The flow reads the wall clock through
 * getSecondsLeft once per second, and the collected value picks which string to show. The flag
 * drives the animated text and icon colors. formatTime and currentTimeMillis turn epoch
 * milliseconds into that text.
 */
package ru.zalvovik.mobile.designsystem.compose.components.paymenttimer

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.math.max
import kotlin.math.roundToLong
import kotlin.time.Clock
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcHold
import ru.lorletro.mobile.design_system_compose.generated.resources.cpPaymentCountdownTimeFinished
import ru.lorletro.mobile.design_system_compose.generated.resources.cpPaymentCountdownTimeLeft
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXs
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Composable
fun CpPaymentTimerComponent(
  expiredAt: Long,
  modifier: Modifier = Modifier,
) {
  val appTheme = ThemeLocals.current
  // Starts true when the deadline has already passed. Because it is keyed on expiredAt, a new
  // deadline resets it, and after that only the flow below flips it.
  val isExpired = remember(expiredAt) { mutableStateOf(currentTimeMillis() >= expiredAt) }
  // The text and icon colors each fade over 200 ms to the dimmer tertiary or subtle tone once
  // isExpired turns true.
  val textColor by animateColorAsState(
     targetValue = if (isExpired.value) appTheme.textTertiary else appTheme.textPrimary,
    animationSpec = tween(
      durationMillis = 200,
      easing = FastOutSlowInEasing,
    ),
    label = "Text color animation",
  )
  val iconColor by animateColorAsState(
     targetValue = if (isExpired.value) appTheme.iconNeutralSubtle else appTheme.iconNeutral,
    animationSpec = tween(
      durationMillis = 200,
      easing = FastOutSlowInEasing,
    ),
    label = "Icon color animation",
  )

  // Emits the remaining seconds once per second, then -1 once the time is over
  val secondsLeftState: Flow<Long> = remember(expiredAt) {
    flow {
      while (true) {
        // The flag is set only after the delay, so a deadline that has been reached shows 00:00
        // for one second before -1 is emitted. For example, now plus 10 s emits 10, 9 … 0, then
        // -1, and the flow ends.
        if (isExpired.value) {
          emit(-1)
          return@flow
        }
        val secondsLeft = getSecondsLeft(expiredAt)
        emit(secondsLeft)
        delay(1000)
        isExpired.value = secondsLeft <= 0
      }
    }
  }
  // The initial value comes straight from the clock, so the first frame already shows the time. A
  // new flow instance from remember restarts collection.
  val secondsLeft by
    secondsLeftState.collectAsState(getSecondsLeft(expiredAt))

  val timeText = if (secondsLeft < 0) {
    stringResource(Res.string.cpPaymentCountdownTimeFinished)
  } else {
    stringResource(Res.string.cpPaymentCountdownTimeLeft, formatTime(secondsLeft))
  }

  // Box places the separator and the row in the same area, both at the top start, rather than one
  // below the other.
  Box(
    modifier = modifier.padding(horizontal = CpSpaceMd, vertical = 0.dp)
  ) {
    CpHorizontalSeparatorComponent()
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 13.dp, horizontal = 0.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon(
        painter = painterResource(Res.drawable.cpIcHold),
        contentDescription = null,
        tint = iconColor,
      )
      Spacer(modifier = Modifier.width(CpSpaceXs))
      Text(
        modifier = Modifier.testTag("payment_timer_text"),
        text = timeText,
        color = textColor,
        style = CpBodyXs,
      )
    }
  }
}

@Composable
@Suppress("UnusedPrivateMember")
@Preview(showBackground = true)
private fun CpPaymentTimerComponent_Preview() {
  ZalvovikTheme {
    CpPaymentTimerComponent(
      expiredAt = currentTimeMillis() + 10 * 1000,
    )
  }
}

/**
 * Minutes are not capped at 59: 125 gives 02:05 and 3725 gives 62:05. Each part is padded to at
 * least two digits.
 */
private fun formatTime(secondsLeft: Long): String {
  val secondsPerMinute = 60
  val minutesLeft = secondsLeft / secondsPerMinute
  val secondsLeft = secondsLeft % secondsPerMinute
  val minutesLeftText = minutesLeft.toString().padStart(2, '0')
  val secondsLeftText = secondsLeft.toString().padStart(2, '0')
  return "$minutesLeftText:$secondsLeftText"
}

private fun getSecondsLeft(expiresAt: Long): Long {
  // Deadlines in the past clamp to zero.
  val expiresIn = max(0L, expiresAt - currentTimeMillis())
  if (expiresIn == 0L) {
    return 0
  }
  // Rounds to the nearest second, with halves rounding up: 1499 ms gives 1 and 1500 ms gives 2.
  val secondsLeft = (expiresIn.toDouble() / 1000).roundToLong()
  return secondsLeft
}

/**
 * Returns wall-clock epoch milliseconds. Every deadline comparison in this file uses it, so
 * changing the device clock shifts the countdown.
 */
internal fun currentTimeMillis(): Long {
  return Clock.System.now().toEpochMilliseconds()
}
