/*
 * Builds the Hilt dependency scopes for the wallet app. Each nested builder takes one required
 * Android object through a setter that rejects null at once. Its build() then hands that object,
 * together with references to parent components, to the matching component implementation. Parent
 * references flow downward: every builder receives the singleton component; the view-model,
 * activity and fragment builders also receive the activity-retained component; and only the
 * fragment builder receives the activity component. ActivityComponentImpl answers getViewModelKeys
 * with a map from class names to Boolean values, computed by static flag methods at the time of
 * each request.
 */
package ru.zalvovik.wallet.core;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;

import ru.zalvovik.features.aida.registration.impl.presentation.RegistrationFragmentTagHolder;
import ru.zalvovik.features.autorefill.impl.presentation.newautorefill.AutoRefillKeysSecondary;
import ru.zalvovik.features.bookmakers.details.impl.presentation.FragmentClassNameCopy;
import ru.zalvovik.features.goods.purchase.impl.presentation.PurchaseScreenTagAlt;
import ru.zalvovik.features.main.digitalcard.impl.promo.PromoLoaderNamesAlt;
import ru.zalvovik.features.main.history.impl.filter.main.presentation.FilterHistoryFragmentTag;
import ru.zalvovik.features.main.wallet.impl.WalletFeatureFlags;
import ru.zalvovik.features.main.wallet.impl.WalletRouterNames;
import ru.zalvovik.features.notifications.impl.presentation.NotificationsClassNameAlt;
import ru.zalvovik.features.paymenttransfer.impl.presentation.FeatureFlags;
import ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentScreenKeys;
import ru.zalvovik.features.sbpbankslist.impl.presentation.BankListFeatureFlags;
import ru.zalvovik.features.sbpbankslist.impl.presentation.BankListFragmentAlias;
import ru.zalvovik.features.settings.impl.presentation.SettingsFragmentClassNameB;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.FeatureToggles;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.FallbackClassNames;
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.OnlineFormFeatureFlags;
import ru.zalvovik.newwallet.presentation.chat.ChatScreenRouteKeysAlt;

// Hilt component builders and the activity component.
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public abstract class WalletComponents {

    // Builds the service-level component. The interface it implements has the same simple name,
    // and inside WalletComponents that bare name resolves to this nested class, so the interface
    // has to be written fully qualified in the implements clause.
    public static final class ServiceComponentBuilder implements ru.zalvovik.wallet.core.ServiceComponentBuilder {

        /**
         * Stays null until service(...) is called. The field is public and not final, so calling
         * the setter again replaces the earlier value, and build() uses the last one set.
         */
        public Service service;

        /**
         * The only parent a service component receives; no activity-retained or activity component
         * is involved on this path.
         */
        public final SingletonComponentImpl singletonComponent;

        /**
         * Stores the parent without a null check. Only the Service arrives later, through the
         * setter.
         */
        public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ServiceComponentBase build() {
            // Dagger's builder check throws IllegalStateException naming Service when service(...)
            // was never called. A forgotten setter therefore fails here, not later inside the
            // component.
            Preconditions.checkBuilderRequirement(service, Service.class);
            // Each call creates a new ServiceComponentImpl. Calling build() twice gives two
            // separate components that share the same Service and singleton.
            return new ServiceComponentImpl(singletonComponent, service);
        }

        /**
         * Returns this so calls chain, for example builder.service(s).build().
         */
        @Override
        public ServiceComponentBuilder service(Service service) {
            // checkNotNull throws NullPointerException at once for a null argument. The field
            // therefore only ever holds null when the setter was never called, which is the case
            // build() checks for.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    // Builds the view-model component. It needs both a SavedStateHandle and a ViewModelLifecycle.
    // The two setters may run in either order, but both must run before build().
    public static final class ViewModelComponentBuilder implements ru.zalvovik.wallet.core.ViewModelComponentBuilder {

        /**
         * Null until savedStateHandle(...) is called; the last value set wins.
         */
        public SavedStateHandle savedStateHandle;

        /**
         * Null until viewModelLifecycle(...) is called; the last value set wins.
         */
        public ViewModelLifecycle viewModelLifecycle;

        /**
         * Shared parent handed unchanged to every ViewModelComponentImpl this builder creates.
         */
        public final SingletonComponentImpl singletonComponent;

        /**
         * The second and last parent carried here. No ActivityComponentImpl is passed, so the
         * view-model component is constructed from the singleton and activity-retained components
         * only.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Both parents are stored as given, without null checks.
         */
        public ViewModelComponentBuilder(
                SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewComponentBase build() {
            // Checked before the lifecycle. If both values are missing, the exception names
            // SavedStateHandle, and the lifecycle is not checked.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // Reached only when the handle is set. It throws IllegalStateException naming
            // ViewModelLifecycle if that setter was skipped.
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Arguments go in this order: singleton, activity-retained, handle, lifecycle. A new
            // component is created on every build() call.
            return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent,
                    savedStateHandle, viewModelLifecycle);
        }

        /**
         * Returns this for chaining. A null handle throws NullPointerException here and leaves any
         * earlier value in place.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        /**
         * Returns this for chaining. A null lifecycle throws NullPointerException here and leaves
         * any earlier value in place.
         */
        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
    }

    // Builds the fragment component. It is the only builder that carries all three ancestors
    // (singleton, activity-retained and activity), so the component it creates is constructed with
    // the full parent chain.
    public static final class FragmentComponentBuilder implements ru.zalvovik.wallet.core.FragmentComponentBuilder {

        /**
         * Null until fragment(...) is called; the last value set wins.
         */
        public Fragment fragment;

        public final SingletonComponentImpl singletonComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * The activity-level parent. It is the only parent field here named with the Impl suffix,
         * so keep that name when changing the constructor.
         */
        public final ActivityComponentImpl activityComponentImpl;

        /**
         * All three parents are stored without null checks.
         */
        public FragmentComponentBuilder(
                SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponentImpl) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public FragmentComponentBuilderBase build() {
            // Throws IllegalStateException naming Fragment if fragment(...) was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Passes the ancestors from outermost to innermost, then the fragment. The result is a
            // new FragmentComponentImpl on every call.
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent,
                    activityComponentImpl, fragment);
        }

        /**
         * Chained setter. A null fragment throws NullPointerException here and never reaches the
         * field.
         */
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    // Builds the activity component from the singleton and activity-retained parents plus the
    // Activity. The setter appears before build() in the source, but that order does not matter;
    // only the order of calls does.
    public static final class ActivityComponentBuilder implements ru.zalvovik.wallet.core.ActivityComponentBuilder {

        /**
         * Null until activity(...) is called; the last value set wins.
         */
        public Activity activity;

        public final SingletonComponentImpl singletonComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * The parents are stored without null checks.
         */
        public ActivityComponentBuilder(
                SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Chained setter. A null Activity throws NullPointerException at once.
         */
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * Fails with IllegalStateException if activity(...) was skipped. Otherwise it returns a
         * new ActivityComponentImpl that holds the same parents this builder received.
         */
        @Override
        public ActivityComponentBase build() {
            // This check is the only guard between a missing Activity and the
            // ActivityComponentImpl constructor, which accepts whatever it is given.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    // Builds the activity-retained component, the level just below the singleton. It takes a
    // SavedStateHandleHolder instead of a single SavedStateHandle.
    public static final class ActivityRetainedComponentBuilder implements ru.zalvovik.wallet.core.ActivityRetainedComponentBuilder {

        /**
         * Null until savedStateHandleHolder(...) is called; the last value set wins.
         */
        public SavedStateHandleHolder savedStateHandleHolder;

        /**
         * The sole parent of the retained component. The activity, view-model and fragment
         * builders carry the resulting retained component alongside this same singleton.
         */
        public final SingletonComponentImpl singletonComponent;

        public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            // Throws IllegalStateException naming SavedStateHandleHolder when the setter was
            // skipped.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // Creates a new ActivityRetainedComponentImpl on every call, holding the singleton and
            // the holder.
            return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // Rejects null with NullPointerException before storing, then returns this for
            // chaining.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }
    }

    // Activity-level component. Its three final fields are fixed in the constructor.
    // FragmentComponentBuilder takes this type as its activity parent, next to the same singleton
    // and retained components.
    public static final class ActivityComponentImpl extends ActivityComponentBase {

        /**
         * Root parent, shared with every other component built from the same singleton.
         */
        public final SingletonComponentImpl singletonComponent;

        /**
         * Retained parent. It is set when the component is constructed and never changes
         * afterwards.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Not null when the component is created through ActivityComponentBuilder.build(), because
         * that path checks it. The constructor itself performs no check.
         */
        public final Activity activity;

        /**
         * The parameter order matches the call in ActivityComponentBuilder.build(): singleton,
         * retained, activity.
         */
        public ActivityComponentImpl(
                SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                Activity activity) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activity = activity;
        }

        // Keys of the view models available to this activity.
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Builds a new map on every call, so each value is whatever its paired static method
            // returns at that moment; nothing is cached. The keys are class-name strings, and
            // LazyClassKeyMap looks up a Class by its name. For example, a listed class whose
            // method returns false maps to false, while an unlisted class yields null. Guava's put
            // throws NullPointerException for a null key or value, and build() throws
            // IllegalArgumentException when two keys are equal. The 102 is only a size hint, not a
            // limit.
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(102)
                    .put(ru.zalvovik.features.aboutscreen.impl.AboutScreenClassNameHolderAlt.className, ru.zalvovik.features.aboutscreen.impl.AboutFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.removeaccount.impl.acceptance.AcceptanceRouteNames.screenClassName, ru.zalvovik.features.removeaccount.impl.acceptance.AcceptanceFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.main.account.impl.presentation.AccountFragmentClassRef.fragmentClassName, ru.zalvovik.features.main.account.impl.presentation.AccountFeatureFlag.isEnabled())
                    .put(ru.zalvovik.newwallet.presentation.activity.ActivityRouteKeysAlt.screenClassName, ru.zalvovik.newwallet.presentation.activity.ActivityFeatureEnabled.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.starterror.StartErrorScreenKeysAlt.fragmentClassName, ru.zalvovik.newwallet.feature.starterror.StartErrorFlags.isEnabled())
                    .put(ru.zalvovik.features.aida.setuppin.impl.auth.presentation.FragmentClassNameHolderAlt.className, ru.zalvovik.features.aida.setuppin.impl.auth.presentation.FeatureToggle.isEnabled())
                    .put(ru.zalvovik.features.autorefill.impl.presentation.limits.LimitsFragmentNameCatalog.fragmentClassName, ru.zalvovik.features.autorefill.impl.presentation.limits.LimitsFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.autorefill.impl.presentation.AutoRefillClassNamesAlt.className, ru.zalvovik.features.autorefill.impl.presentation.AutoRefillFeatureGate.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalanceRouteRefs.className, ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalanceFeatures.isEnabled())
                    .put(ru.zalvovik.features.main.wallet.impl.components.balance.BalanceFragmentNames.fragmentClassName, ru.zalvovik.features.main.wallet.impl.components.balance.BalanceFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.presentation.settings.blocked.BlockedSettingsAlternateClassNames.className, ru.zalvovik.newwallet.presentation.settings.blocked.BlockedSettingsFlags.isEnabled())
                    .put(ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsScreenNames.screenClassName, ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsFeatureFlags.isEnabled())
                    .put(FragmentClassNameCopy.className, ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsFlags.isEnabled())
                    .put(ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakerListStateTagConstants.tag, ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakerListFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersDetailsTag.detailsTag, ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.c2b.summary.impl.presentation.FragmentClassNames.FRAGMENT_CLASS_NAME, ru.zalvovik.features.c2b.summary.impl.presentation.SummaryFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.captcha.impl.presentation.CaptchaRouteNames.routeClassName, ru.zalvovik.features.captcha.impl.presentation.CaptchaFeatures.isCaptchaEnabled())
                    .put(ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaFragmentAlias.fragmentClassName, ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.cardlimits.impl.presentation.CardLimitsScreenTags.screenClassName, ru.zalvovik.features.cardlimits.impl.presentation.CardLimitsFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation.ConditionsFragmentNames.targetClassName, ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation.ConditionsFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.CashbackFragmentNames.targetClassName, ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.CashbackFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.main.wallet.impl.components.cashback.CashbackRouteTag.routeTag, ru.zalvovik.features.main.wallet.impl.components.cashback.CashbackFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailRouteKeys.className, ru.zalvovik.features.changeemail.impl.presentation.ChangeEmailFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.presentation.chat.ChatAttachmentKeysAlt.screenClassName, ru.zalvovik.newwallet.presentation.chat.ChatSessionEnabled.isEnabled())
                    .put(ru.zalvovik.newwallet.presentation.chat.infodialog.InfoDialogScreenNames.screenClassName, ru.zalvovik.newwallet.presentation.chat.infodialog.InfoDialogFlags.isEnabled())
                    .put(ChatScreenRouteKeysAlt.screenClassName, ru.zalvovik.newwallet.presentation.chat.ChatFeatureEnabled.isEnabled())
                    .put(ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.CollectionDataNames.className, ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.CollectionDataFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebRouteKeysAlt.screenClassName, ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebFeatureEnabled.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.phonepicker.presentation.PhonePickerRouteRefs.className, ru.zalvovik.newwallet.feature.phonepicker.presentation.PhonePickerFeatures.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.example.presentation.DeepLinkViewModelNames.className, ru.zalvovik.newwallet.feature.example.presentation.PresentationFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.education.EducationFragmentNames.className, ru.zalvovik.newwallet.feature.education.EducationFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogNames.className, ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationFlags.isEnabled())
                    .put(ru.zalvovik.features.notification.request.impl.presentation.RequestFragmentClassNameAlt.className, ru.zalvovik.features.notification.request.impl.presentation.RequestFeatureToggle.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.FinalScreenDeepLinks.targetClassName, ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.FinalScreenFeatureToggles.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.EsiaProfileRouteKeys.routeClassName, ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.EsiaFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.EsiaFragmentClassRefsAlt.fragmentClassName, ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.EsiaFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period.PeriodFilterNames.className, ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period.PeriodFilterFlags.isEnabled())
                    .put(FilterHistoryFragmentTag.fragmentTag, ru.zalvovik.features.main.history.impl.filter.main.presentation.FilterHistoryFlags.isFilterEnabled())
                    .put(ru.zalvovik.newwallet.feature.historypayment.filter.presentation.HistoryFilterNames.className, ru.zalvovik.newwallet.feature.historypayment.filter.presentation.FilterFlags.isEnabled())
                    .put(ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodScreenAlias.targetClassName, ru.zalvovik.features.main.history.impl.filter.period.presentation.PeriodFilterFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.account.finances.FinanceClassNameHolderAlt.className, ru.zalvovik.newwallet.feature.account.finances.FinanceFlags.isEnabled())
                    .put(ru.zalvovik.features.main.wallet.impl.components.game.GameBannerLegacyTarget.targetClassName, ru.zalvovik.features.main.wallet.impl.components.game.GameFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.goods.list.impl.presentation.GoodListScreenNames.className, ru.zalvovik.features.goods.list.impl.presentation.FeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.main.wallet.impl.components.goods.GoodsComponentLegacyTarget.targetClassName, ru.zalvovik.features.main.wallet.impl.components.goods.GoodsFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryPaymentDeepLinks.targetClassName, ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryPaymentFeatureToggles.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.ScreenNames.fragmentClassName, ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.FeatureToggles.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.identification.result.ResultRouteKeys.className, ru.zalvovik.newwallet.feature.identification.result.ResultFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.presentation.identification.IdentificationClassNamesCopy.FRAGMENT_CLASS_NAME, ru.zalvovik.newwallet.presentation.identification.IdentificationFeatures.isIdentificationEnabled())
                    .put(ru.zalvovik.features.main.wallet.impl.components.banner.BannerScreenNames.screenClassName, ru.zalvovik.features.main.wallet.impl.components.banner.BannerFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.presentation.identification.instruction.InstructionFragmentClassRefsAlt.fragmentClassName, ru.zalvovik.newwallet.presentation.identification.instruction.InstructionFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.main.digitalcard.impl.presentation.issue.IssueScreenKeysCopy.screenTag, ru.zalvovik.features.main.digitalcard.impl.presentation.issue.IssueFeatureToggles.isEnabled())
                    .put(ru.zalvovik.features.main.digitalcard.impl.issue.IssueFragmentClassNamesAlt.fragmentClassName, ru.zalvovik.features.main.digitalcard.impl.issue.IssueFeatureToggle.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.digitalcard.load.LoadFragmentNames.targetClassName, ru.zalvovik.newwallet.feature.digitalcard.load.LoadFeatureFlags.isEnabled())
                    .put(FallbackClassNames.fallbackClassName, FeatureToggles.isEnabled())
                    .put(WalletRouterNames.routerClassName, WalletFeatureFlags.isEnabled())
                    .put(AutoRefillKeysSecondary.key, ru.zalvovik.features.autorefill.impl.presentation.newautorefill.AutoRefillFeatureFlags.isEnabled())
                    .put(NotificationsClassNameAlt.className, ru.zalvovik.features.notifications.impl.presentation.NotificationsFeatureToggle.isEnabled())
                    .put(ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.OnlineFormFragmentClassRefsAlt.fragmentClassName, ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.OnlineFormFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.identification.onlineform.presentation.OnlineFormRouteKeys.className, OnlineFormFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.reports.openaccounts.presentation.OpenAccountsRouteRefs.className, ru.zalvovik.newwallet.feature.reports.openaccounts.presentation.OpenAccountsFeatures.isEnabled())
                    .put(ru.zalvovik.features.otp.common.impl.presentation.OtpScreenKeys.fragmentTag, ru.zalvovik.features.otp.common.impl.presentation.OtpFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationsTargetClassNameHolder.className, ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationsFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.cashback.partners.PartnersFragmentAlias.fragmentClassName, ru.zalvovik.newwallet.feature.cashback.partners.PartnersFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeScreenNames.className, ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeFlags.isEnabled())
                    .put(ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeFragmentTagHolder.CLASS_NAME, ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment.PassCodeFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsTargetClassNameHolder.className, ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.PaymentAnalyticsOperationsFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.paymentanalitycs.period.PeriodRouteTargets.routeClassName, ru.zalvovik.newwallet.feature.paymentanalitycs.period.PeriodFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.ListScreenClassNames.className, ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.FeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsRouteConstants.routeName, ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsFlags.isEnabled())
                    .put(PaymentScreenKeys.screenName, FeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.autorefill.impl.promo.presentation.PromoFragmentClassNamesHolder.fragmentClassName, ru.zalvovik.features.autorefill.impl.promo.presentation.PromoFeatureToggle.isEnabled())
                    .put(PromoLoaderNamesAlt.loaderClassName, ru.zalvovik.features.main.digitalcard.impl.promo.PromoFeatureFlags.isPromoEnabled())
                    .put(PurchaseScreenTagAlt.screenClassName, ru.zalvovik.features.goods.purchase.impl.presentation.PurchaseFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.c2b.qrscanner.impl.presentation.QrScannerFragmentAlias.fragmentClassName, ru.zalvovik.features.c2b.qrscanner.impl.presentation.QrScannerFlagsKt.isEnabled())
                    .put(ru.zalvovik.features.rateapp.impl.presentation.ViewModelClassNames.viewModelClassName, ru.zalvovik.features.rateapp.impl.presentation.RateAppFlags.isEnabled())
                    .put(ru.zalvovik.features.aida.setuppin.impl.registration.presentation.SetupPinScreenLookup.fragmentClassName, ru.zalvovik.features.aida.setuppin.impl.registration.presentation.SetupPinFeatureFlags.isEnabled())
                    .put(RegistrationFragmentTagHolder.CLASS_NAME, ru.zalvovik.features.aida.registration.impl.presentation.RegistrationFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueFragmentTags.fragmentClassName, ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueFlags.isReissueAvailable())
                    .put(ru.zalvovik.features.removeaccount.impl.reasons.ReasonsRouteNames.screenClassName, ru.zalvovik.features.removeaccount.impl.reasons.ReasonsFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.reports.impl.presentation.ReportsScreenKeys.name, ru.zalvovik.features.reports.impl.presentation.ReportsFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.responsiblegaming.presentation.ScreenNames.fragmentClassName, ru.zalvovik.newwallet.feature.responsiblegaming.presentation.FeatureToggles.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.AcceptanceScreenKeys.className, ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpFeatureToggle.isEnabled())
                    .put(BankListFragmentAlias.fragmentClassName, BankListFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.sbprecipient.impl.SbpRecipientFragmentAlias.fragmentClassName, ru.zalvovik.features.sbprecipient.impl.SbpRecipientFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.sbpsettings.impl.presentation.SbpLogTagFallback.TAG, ru.zalvovik.features.sbpsettings.impl.presentation.SbpFeatureToggle.isEnabled())
                    .put(ru.zalvovik.features.security.impl.presentation.ComposableFactoryNameCopy.className, ru.zalvovik.features.security.impl.presentation.SecurityFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsAlternateClassNames.className, ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingFragmentKeys.fragmentKey, ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingFlags.isEnabled())
                    .put(SettingsFragmentClassNameB.fragmentClassName, ru.zalvovik.features.settings.impl.presentation.FeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.main.digitalcard.impl.presentation.pin.PinFragmentAlias.className, ru.zalvovik.features.main.digitalcard.impl.presentation.pin.PinFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.specialoffer.presentation.SpecialOfferScreenKeysAlt.fragmentClassName, ru.zalvovik.newwallet.feature.specialoffer.presentation.SpecialOfferFlags.isEnabled())
                    .put(ru.zalvovik.features.main.wallet.impl.components.stories.StoriesLegacyTarget.targetClassName, ru.zalvovik.features.main.wallet.impl.components.stories.StoriesFeatureFlags.isEnabled())
                    .put(ru.zalvovik.features.main.tabs.impl.presentation.TabsFragmentNameTwo.fragmentName, ru.zalvovik.features.main.tabs.impl.presentation.TabsFeatureFlags.isFeatureEnabled())
                    .put(ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionFragmentKeys.fragmentKey, ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.digitalcard.tokenization.TokenizationFragmentKeys.fragmentKey, ru.zalvovik.newwallet.feature.digitalcard.tokenization.TokenizationFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.smscode.tokenization.SmsCodeScreenKeysAlt.fragmentClassName, ru.zalvovik.newwallet.feature.smscode.tokenization.SmsCodeFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsScreenKeysAlt.fragmentClassName, ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsFlags.isEnabled())
                    .put(ru.zalvovik.features.main.wallet.impl.components.toolbar.ToolbarLegacyTarget.targetClassName, ru.zalvovik.features.main.wallet.impl.components.toolbar.ToolbarFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.presentation.versioncheck.VersionCheckRouteAlias.className, ru.zalvovik.newwallet.presentation.versioncheck.VersionCheckFlags.isEnabled())
                    .put(ru.zalvovik.features.web.impl.game.WebGameLoaderB.CLASS_NAME, ru.zalvovik.features.web.impl.game.WebGameFeatureFlags.isEnabled())
                    .put(ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationAlternateClassNames.className, ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationFlags.isEnabled())
                    .put(ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeScreenNames.screenClassName, ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeFeatureFlags.isWelcomeEnabled())
                    .build());
        }

    }

}
