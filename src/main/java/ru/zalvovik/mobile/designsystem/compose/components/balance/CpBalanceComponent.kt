/*
 * Draws a rounded pill with a balance value and a currency sign side by side, both centred. One
 * flag, isSufficientBalance, picks the theme's success or danger colours, and both texts share
 * that colour. The value uses the heading style and the sign uses the smaller body style. Two
 * previews show the component inside ZalvovikTheme, one for each flag value.
 */
package ru.zalvovik.mobile.designsystem.compose.components.balance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingXxs
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Компонент *балансный бокс*
 *
 * Компонент UI для отображения баланса счёта пользователя с валютой
 *
 * @param value Строка с значением баланса счёта
 * @param modifier [Modifier] модификатор для настройки поведения и внешнего вида компонента в композиции
 * @param currencySign строка с текстом, который соответствует знаку валюты
 * @param isSufficientBalance флаг, показывающий достаточно ли средств на счете для проведения операции
 */
@Composable
fun CpBalanceComponent(
   value: String,
   modifier: Modifier = Modifier,
   currencySign:String = "",
   isSufficientBalance:Boolean = true,
) {
   // The theme comes from the composition local, so the colours follow whatever theme the caller
   // provides.
   val zalvovikTheme : AppTheme = ThemeLocals.current
   // For example, isSufficientBalance = false gives backgroundDangerSubtle here and textDanger
   // below.
   val containerColor = when {
      isSufficientBalance -> zalvovikTheme.backgroundSuccessSubtle
      else -> zalvovikTheme.backgroundDangerSubtle
   }
   val contentColor = when {
      isSufficientBalance -> zalvovikTheme.textSuccess
      else -> zalvovikTheme.textDanger
   }

   // The caller's modifier comes first, so its size or padding sits outside the fill. Background
   // is applied before padding, so the 6dp by 2dp inset stays inside the rounded shape.
   Row(
      modifier = modifier
         .background(color = containerColor, shape = RoundedCornerShape(CpSpaceXs))
         .padding(horizontal = 6.dp, vertical = 2.dp),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
   ) {
      // Separate test tags let UI tests check the value and the suffix on their own.
      Text(
         modifier = Modifier.testTag("balanceValue"),
         text = value,
         color = contentColor,
         style = CpHeadingXxs
      )
      // The gap is always drawn, even with the default empty currencySign.
      Spacer(
         modifier = Modifier.width(2.dp)
      )
      Text(
         modifier = Modifier.testTag("currencySuffix"),
         text = currencySign,
         color = contentColor,
         style = CpBodyXxs
      )
   }
}

@Composable
@Preview
private fun Preview_Enough() {
   ZalvovikTheme(content = {
      CpBalanceComponent(
         value = "0,00",
         currencySign = " ₽",
         isSufficientBalance = true
      )
   })
}

@Composable
@Preview
private fun Preview_Not_Enough() {
   // This sign also starts with a space, which adds to the 2dp spacer.
   ZalvovikTheme(content = {
      CpBalanceComponent(
         value = "0,00",
         currencySign = " ₸",
         isSufficientBalance = false
      )
   })
}
