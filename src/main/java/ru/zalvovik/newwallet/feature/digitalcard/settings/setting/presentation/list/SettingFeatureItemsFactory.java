/*
 * Builds the three setting entries for a digital card in this order: limits, PIN code, then rates
 * and conditions. The PIN code title is chosen by whether a PIN code already exists.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.list;

import java.util.List;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.DrawableIds;
import ru.zalvovik.newwallet.StringResourceIds;

public final class SettingFeatureItemsFactory {

    @NotNull
    public final static SettingFeatureItemsFactory INSTANCE = new SettingFeatureItemsFactory();

    @NotNull
    public final List<SettingFeatureItem> createItems(boolean hasPinCode) {
        @DrawableRes int limitsIconRes = DrawableIds.ic_limits;
        @StringRes int limitsTitleRes = StringResourceIds.digital_card_settings_feature_limits;
        SettingFeatureType limitsType = SettingFeatureType.LIMITS;
        SettingFeatureItem limitsItem = new SettingFeatureItem(limitsIconRes, limitsTitleRes, limitsType, true);

        @DrawableRes int pinCodeIconRes = DrawableIds.ic_settings_code;
        // For example, hasPinCode true picks the change title and false picks the setup title. The
        // icon and the PIN_CODE type stay the same either way.
        @StringRes int pinCodeTitleRes = hasPinCode ? StringResourceIds.digital_card_settings_feature_pin_code_change : StringResourceIds.digital_card_settings_feature_pin_code_setup;
        SettingFeatureType pinCodeType = SettingFeatureType.PIN_CODE;
        SettingFeatureItem pinCodeItem = new SettingFeatureItem(pinCodeIconRes, pinCodeTitleRes, pinCodeType, true);

        @DrawableRes int conditionIconRes = DrawableIds.ic_attention_32;
        @StringRes int conditionsTitleRes = StringResourceIds.digital_card_settings_feature_conditions;
        SettingFeatureType conditionType = SettingFeatureType.RATES_CONDITIONS;
        SettingFeatureItem ratesConditionsItem = new SettingFeatureItem(conditionIconRes, conditionsTitleRes, conditionType, true);

        return CollectionsKt.listOf(limitsItem, pinCodeItem, ratesConditionsItem);
    }

}
