/*
 * Collects the interfaces that the fragment-scoped Hilt component must implement into one abstract
 * type. These are the standard fragment component and its default ViewModel factory entry point,
 * the generated-component marker, and a long list of per-feature injector, component and
 * entry-point interfaces, with StringsDependencies among them. The type declares no methods of its
 * own, so everything it adds comes from those interfaces. Any concrete subclass must implement
 * every one of those inherited methods, so each feature's fragment injection method becomes
 * reachable from that single fragment-level component.
 */
package ru.zalvovik.wallet.core;

import ru.zalvovik.core.ui.compose.provider.strings.di.StringsDependencies;
import ru.zalvovik.features.aboutscreen.impl.AboutFragmentInjector;
import ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.CollectionDataInjector;
import ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeFragmentInjector;
import ru.zalvovik.features.aida.registration.impl.presentation.RegistrationFragmentInjector;
import ru.zalvovik.features.aida.setuppin.impl.registration.presentation.SetupPinFragmentInjector;
import ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeFragmentInjector;
import ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoSheetInjector;
import ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillInjector;
import ru.zalvovik.features.autorefill.impl.presentation.disable.DisableFragmentInjector;
import ru.zalvovik.features.autorefill.impl.presentation.limits.LimitsFragmentInjector;
import ru.zalvovik.features.autorefill.impl.presentation.newautorefill.AutoRefillComponent;
import ru.zalvovik.features.autorefill.impl.promo.presentation.PromoFragmentInjector;
import ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsInjector;
import ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakerListFragmentInjector;
import ru.zalvovik.features.c2b.qrscanner.impl.presentation.QrScannerComponent;
import ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs.QrScannerDialogInjector;
import ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs.QrScannerFragmentInjector;
import ru.zalvovik.features.c2b.summary.impl.presentation.SummaryFragmentInjector;
import ru.zalvovik.features.captcha.impl.presentation.CaptchaFragmentInjector;
import ru.zalvovik.features.cardlimits.impl.presentation.ScreenInjector;
import ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailInjector;
import ru.zalvovik.features.goods.list.impl.presentation.GoodListFragmentInjector;
import ru.zalvovik.features.goods.purchase.impl.dialog.BottomSheetInjector;
import ru.zalvovik.features.goods.purchase.impl.presentation.PresenterInjector;
import ru.zalvovik.features.main.account.impl.presentation.AccountFragmentEntryPoint;
import ru.zalvovik.features.main.digitalcard.impl.issue.IssueFragmentComponent;
import ru.zalvovik.features.main.digitalcard.impl.presentation.issue.IssueFragmentInjector;
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.PinFragmentInjector;
import ru.zalvovik.features.main.digitalcard.impl.promo.PromoInjector;
import ru.zalvovik.features.main.history.impl.filter.main.presentation.FilterHistoryInjector;
import ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodInjector;
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsInjector;
import ru.zalvovik.features.main.tabs.impl.presentation.TabsFragmentInjector;
import ru.zalvovik.features.main.wallet.impl.WalletFragmentInjector;
import ru.zalvovik.features.notification.request.impl.presentation.RequestFragmentInjector;
import ru.zalvovik.features.notifications.impl.presentation.NotificationsInjector;
import ru.zalvovik.features.otp.common.impl.presentation.OtpFragmentInjector;
import ru.zalvovik.features.rateapp.impl.presentation.dialog.DialogFragmentInjector;
import ru.zalvovik.features.removeaccount.impl.acceptance.AcceptanceEntryPoint;
import ru.zalvovik.features.removeaccount.impl.reasons.ReasonsEntryPoint;
import ru.zalvovik.features.reports.impl.presentation.HiltInjector;
import ru.zalvovik.features.sbpbankslist.impl.presentation.BankListInjector;
import ru.zalvovik.features.sbprecipient.impl.SbpRecipientInjector;
import ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsFragmentComponent;
import ru.zalvovik.features.security.impl.presentation.SecurityFragmentInjector;
import ru.zalvovik.features.settings.impl.presentation.SettingsFragmentInjector;
import ru.zalvovik.features.web.impl.game.WebGameFragmentInjector;
import ru.zalvovik.newwallet.feature.cashback.partners.PartnersInjector;
import ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation.ConditionsComponent;
import ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.CashbackComponent;
import ru.zalvovik.newwallet.feature.digitalcard.load.LoadComponent;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueComponent;
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingFragmentComponent;
import ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionFragmentComponent;
import ru.zalvovik.newwallet.feature.digitalcard.tokenization.TokenizationFragmentComponent;
import ru.zalvovik.newwallet.feature.education.EducationComponent;
import ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationComponent;
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryFragmentInjector;
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.FinalScreenInjector;
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.EsiaProfileEntryPoint;
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.OnlineFormInjector;
import ru.zalvovik.newwallet.feature.identification.result.ResultInjector;
import ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationsInjector;
import ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsInjector;
import ru.zalvovik.newwallet.feature.paymentanalitycs.period.PeriodFragmentComponent;
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PresentationFragmentComponent;
import ru.zalvovik.newwallet.feature.phonepicker.presentation.PhonePickerInjector;
import ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalanceInjector;
import ru.zalvovik.newwallet.feature.reports.openaccounts.presentation.OpenAccountsInjector;
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.ResponsibleGamingInjector;
import ru.zalvovik.newwallet.feature.smscode.tokenization.SmsCodeInjector;
import ru.zalvovik.newwallet.feature.starterror.StartErrorInjector;
import ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsInjector;
import ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebFragmentComponent;
import ru.zalvovik.newwallet.presentation.chat.ChatAttachmentSheetComponent;
import ru.zalvovik.newwallet.presentation.chat.ChatFragmentComponent;
import ru.zalvovik.newwallet.presentation.chat.infodialog.InfoDialogInjector;
import ru.zalvovik.newwallet.presentation.identification.IdentificationInjector;
import ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.EsiaSheetInjector;
import ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.OnlineFormSheetInjector;
import ru.zalvovik.newwallet.presentation.identification.instruction.InstructionSheetInjector;
import ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsInjector;
import ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationInjector;
import ru.zalvovik.newwallet.presentation.settings.blocked.BlockedSettingsInjector;
import ru.zalvovik.newwallet.presentation.versioncheck.VersionCheckInjector;

/**
 * Seven of these interfaces share the simple name FragmentInjector: setuppin auth,
 * paymenttransfer, rateapp, account finances, digitalcard main, payment history reports and
 * sbpsettings acceptance. Java rejects two single-type imports with the same simple name, so these
 * are written with full package names, and any new interface with a clashing name must be written
 * the same way. Because one type implements them all, methods with the same name and parameters
 * from different interfaces merge into one, and compilation fails if their return types are
 * incompatible. The order of the list has no effect.
 */
public abstract class FragmentComponentBase implements dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            dagger.hilt.internal.GeneratedComponent,
            StringsDependencies, AboutFragmentInjector, CollectionDataInjector,
            PassCodeFragmentInjector, RegistrationFragmentInjector, ru.zalvovik.features.aida.setuppin.impl.auth.presentation.FragmentInjector, SetupPinFragmentInjector, WelcomeFragmentInjector, AutoRefillInfoSheetInjector,
            RemoveAutoRefillInjector, DisableFragmentInjector, LimitsFragmentInjector, AutoRefillComponent,
            PromoFragmentInjector, BookmakerDetailsInjector, BookmakerListFragmentInjector, QrScannerComponent, QrScannerDialogInjector,
            QrScannerFragmentInjector, SummaryFragmentInjector, CaptchaFragmentInjector, ScreenInjector,  ChangeEmailInjector ,
            GoodListFragmentInjector, BottomSheetInjector, PresenterInjector, AccountFragmentEntryPoint, IssueFragmentComponent, IssueFragmentInjector,
            PinFragmentInjector, PromoInjector, FilterHistoryInjector, FilterPeriodInjector, PaymentDetailsInjector, TabsFragmentInjector, WalletFragmentInjector,
            RequestFragmentInjector, NotificationsInjector, OtpFragmentInjector, ru.zalvovik.features.paymenttransfer.impl.presentation.FragmentInjector, ru.zalvovik.features.rateapp.impl.presentation.FragmentInjector, DialogFragmentInjector, AcceptanceEntryPoint,
            ReasonsEntryPoint, HiltInjector, BankListInjector, SbpRecipientInjector, SbpSettingsFragmentComponent, SecurityFragmentInjector, SettingsFragmentInjector, WebGameFragmentInjector,
            ru.zalvovik.newwallet.feature.account.finances.FragmentInjector, ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaInjector, PartnersInjector,
            ConditionsComponent, CashbackComponent, LoadComponent, ru.zalvovik.newwallet.feature.digitalcard.main.presentation.FragmentInjector, ReissueComponent,
            SettingFragmentComponent, TariffConditionFragmentComponent, TokenizationFragmentComponent, EducationComponent, EmailConfirmationComponent, HistoryFragmentInjector,
            FinalScreenInjector, EsiaProfileEntryPoint, OnlineFormInjector, ResultInjector, PaidNotificationsInjector, PaymentAnalyticsInjector, PeriodFragmentComponent,
            PresentationFragmentComponent, PhonePickerInjector, AvailableBalanceInjector, OpenAccountsInjector, ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.FragmentInjector, ResponsibleGamingInjector, ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.FragmentInjector,
            SmsCodeInjector, StartErrorInjector, TokenizationStepsInjector, CommonWebFragmentComponent, ChatAttachmentSheetComponent, ChatFragmentComponent,
            InfoDialogInjector, IdentificationInjector, EsiaSheetInjector, OnlineFormSheetInjector, InstructionSheetInjector, ServicePointsInjector, WebIdentificationInjector,
            BlockedSettingsInjector, VersionCheckInjector {
}
