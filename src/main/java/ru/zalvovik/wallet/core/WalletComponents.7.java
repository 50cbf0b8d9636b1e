/*
 * Builds and wires the app's Hilt dependency graph. Each nested builder collects the Android
 * objects its child component needs and passes its parent components to that component's
 * constructor; the chain runs from SingletonComponentImpl through the retained, activity and
 * fragment levels. SingletonComponentImpl holds application-wide providers, each a
 * SwitchingProvider keyed by an integer and wrapped in a DoubleCheck or SingleCheck cache by the
 * initializeProvidersFrom methods, so objects are built on first get rather than during setup. Its
 * factory methods assemble interactors, routers, delegates and handlers from those providers, and
 * injectApp pushes dependencies into the App. Provider fields must be assigned before any method
 * reads them.
 */
package ru.zalvovik.wallet.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import okhttp3.OkHttpClient;

import ru.zalvovik.core.ui.utils.activity.ActivityMessenger;

/**
 * Serves only as a namespace for the builders and the singleton component; it has no members of
 * its own and is never instantiated.
 */
public abstract class WalletComponents {

    /**
     * Creates the component for one ViewModel. It needs both a SavedStateHandle and a
     * ViewModelLifecycle, and it shares the singleton and activity-retained components it was
     * given. Typical order is savedStateHandle(h), then viewModelLifecycle(l), then build().
     */
    public static final class ViewModelComponentBuilder implements ru.zalvovik.wallet.core.ViewModelComponentBuilder {
        /**
         * Stays null until savedStateHandle is called; build checks it rather than the setter, so
         * a builder that skips the setter fails only at build time.
         */
        public SavedStateHandle savedStateHandle;
        public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        /**
         * Delegates to the two-argument constructor, so both constructors produce identical
         * builders.
         */
        public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponent activityRetainedComponent, AppBaseMarker marker) {
            this(singletonComponent, activityRetainedComponent);
        }

        public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Throws IllegalStateException naming the missing class if either setter was skipped,
         * checking the handle first and then the lifecycle. Each successful call returns a new
         * ViewModelComponentImpl, and every component built this way shares the same parent
         * components.
         */
        @Override
        public ViewComponentBase build() {
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
            return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }

        /**
         * Rejects null at once with a NullPointerException rather than deferring the failure to
         * build, and returns this so calls can be chained. A second call replaces the earlier
         * handle.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            savedStateHandle = (SavedStateHandle) dagger.internal.Preconditions.checkNotNull(handle);
            return this;
        }

        /**
         * Follows the same null rule and chaining as savedStateHandle; the two setters can be
         * called in either order.
         */
        @Override
        public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
            viewModelLifecycle = (dagger.hilt.android.ViewModelLifecycle) dagger.internal.Preconditions.checkNotNull(lifecycle);
            return this;
        }
    }

    /**
     * Creates a fragment-level component beneath a given activity component, handing the new
     * component all three ancestors so it can resolve bindings from any of them.
     */
    public static final class FragmentComponentBuilder implements ru.zalvovik.wallet.core.FragmentComponentBuilder {
        public Fragment fragment;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        /**
         * This activity component is the direct parent of every fragment component this builder
         * creates, so fragments built from one builder see the same activity-scoped objects.
         */
        public final ActivityComponentImpl activityComponent;

        public FragmentComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponentImpl activityComponent, AppBaseMarker marker) {
            this(singletonComponent, activityRetainedComponent, activityComponent);
        }

        public FragmentComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Fails with IllegalStateException if fragment was never set; otherwise it creates a new
         * FragmentComponentImpl on every call, and each one holds the same parents.
         */
        @Override
        public FragmentComponentBase build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        /**
         * Stores the fragment after a non-null check, so a null argument throws
         * NullPointerException here instead of at build.
         */
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = (Fragment) dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Creates the per-Activity component. It takes the shared singleton and retained components at
     * construction and the Activity through a setter.
     */
    public static final class ActivityComponentBuilder implements ru.zalvovik.wallet.core.ActivityComponentBuilder {
        public Activity activity;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ActivityComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponent activityRetainedComponent, AppBaseMarker marker) {
            this(singletonComponent, activityRetainedComponent);
        }

        public ActivityComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Throws NullPointerException on null; otherwise it keeps the Activity and returns this
         * for chaining into build().
         */
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = (Activity) dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * Requires activity to be set, or it throws IllegalStateException. The returned
         * ActivityComponentImpl receives both parents, which lets it later hand them to
         * FragmentComponentBuilder instances.
         */
        @Override
        public ActivityComponentBase build() {
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Creates the component that sits between the singleton and per-activity levels. Its only
     * required input is the SavedStateHandleHolder.
     */
    public static final class ActivityRetainedComponentBuilder implements ru.zalvovik.wallet.core.ActivityRetainedComponentBuilder {
        /**
         * Must be set through savedStateHandleHolder before build, or build throws
         * IllegalStateException.
         */
        public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
        public final SingletonComponentImpl singletonComponent;

        public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent, AppBaseMarker marker) {
            this(singletonComponent);
        }

        public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        /**
         * Returns a new ActivityRetainedComponent bound to this builder's singleton component and
         * the supplied holder. Calling it twice gives two independent retained components that
         * share the same singleton parent.
         */
        @Override
        public RetainedComponentBase build() {
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
            return new ActivityRetainedComponent(singletonComponent, savedStateHandleHolder);
        }

        /**
         * Validates the holder as non-null before storing it, so a NullPointerException points at
         * the caller rather than at build.
         */
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
            savedStateHandleHolder = (dagger.hilt.android.internal.managers.SavedStateHandleHolder) dagger.internal.Preconditions.checkNotNull(holder);
            return this;
        }
    }

    /**
     * Application-wide component. Provider fields are filled in batches by the
     * initializeProvidersFrom methods and are then read by factory methods, injectApp and the
     * child components. Many accessors return a fresh object per call, while the providers they
     * read cache their results.
     */
    public static final class SingletonComponentImpl extends ApplicationComponentBase {
        /**
         * Each Provider field is null until its initializeProvidersFrom method assigns it, and a
         * get on it before then throws NullPointerException. Once assigned, a field keeps the same
         * wrapper for the life of the component.
         */
        public dagger.internal.Provider binding158Provider;
        public dagger.internal.Provider sbpSettingsDataProvider;
        public dagger.internal.Provider binding159Provider;
        public dagger.internal.Provider binding160Provider;
        public dagger.internal.Provider binding161Provider;
        public dagger.internal.Provider binding116Provider;
        public dagger.internal.Provider binding115Provider;
        public dagger.internal.Provider binding112Provider;
        public dagger.internal.Provider binding118Provider;
        public dagger.internal.Provider permissionCaptchaFactoryProvider;
        public dagger.internal.Provider permissionConfirmationFactoryProvider;
        public dagger.internal.Provider binding120Provider;
        public dagger.internal.Provider binding121Provider;
        public dagger.internal.Provider binding122Provider;
        public dagger.internal.Provider binding123Provider;
        public dagger.internal.Provider binding125Provider;
        public dagger.internal.Provider binding126Provider;
        public dagger.internal.Provider binding124Provider;
        public dagger.internal.Provider binding128Provider;
        public dagger.internal.Provider binding127Provider;
        public dagger.internal.Provider binding129Provider;
        public dagger.internal.Provider binding134Provider;
        public dagger.internal.Provider binding133Provider;
        public dagger.internal.Provider binding132Provider;
        public dagger.internal.Provider binding131Provider;
        public dagger.internal.Provider paymentRouterProvider;
        public dagger.internal.Provider binding136Provider;
        public dagger.internal.Provider binding135Provider;
        public dagger.internal.Provider binding130Provider;
        public dagger.internal.Provider binding139Provider;
        public dagger.internal.Provider binding138Provider;
        public dagger.internal.Provider removeAccountDataProvider;
        public dagger.internal.Provider binding141Provider;
        public dagger.internal.Provider binding140Provider;
        public dagger.internal.Provider binding137Provider;
        public dagger.internal.Provider binding143Provider;
        public dagger.internal.Provider binding142Provider;
        public dagger.internal.Provider binding144Provider;
        public dagger.internal.Provider binding188Provider;
        public dagger.internal.Provider removeAccountDomainProvider;
        public dagger.internal.Provider featureToggleImplProvider;
        public dagger.internal.Provider changeEmailAnalyticsProvider;
        public dagger.internal.Provider sbpSettingsDomainProvider;
        public dagger.internal.Provider binding146Provider;
        public dagger.internal.Provider binding148Provider;
        public dagger.internal.Provider binding147Provider;
        public dagger.internal.Provider binding149Provider;
        public dagger.internal.Provider binding145Provider;
        public dagger.internal.Provider binding152Provider;
        public dagger.internal.Provider binding151SwitchingProvider;
        public dagger.internal.Provider okHttpClientProvider;
        public dagger.internal.Provider binding151Provider;
        public dagger.internal.Provider binding150Provider;
        public dagger.internal.Provider binding154SwitchingProvider;
        public dagger.internal.Provider logProvider;
        public dagger.internal.Provider binding154Provider;
        public dagger.internal.Provider binding153Provider;
        public dagger.internal.Provider sbpSettingsApiProvider;
        public dagger.internal.Provider welcomeCaptchaProvider;
        public dagger.internal.Provider binding155Provider;
        public dagger.internal.Provider binding156Provider;
        public dagger.internal.Provider binding157Provider;
        /**
         * Passed into every SwitchingProvider so each provider can call back into this same
         * component when it resolves its integer key.
         */
        public final SingletonComponentImpl self = this;

        /**
         * Assigns providers for one block of keys. Each field gets a SwitchingProvider built from
         * this component and a fixed integer, wrapped in DoubleCheck (cached under a lock, so at
         * most one instance) or SingleCheck (cached without a lock, so a race on first use may
         * build more than once). No object is constructed here; work happens only on the first
         * get. The module parameters are accepted but not read in this method.
         */
        public final void initializeProvidersFrom112(ru.zalvovik.newwallet.core.api.converters.PrimaryConvertersModule primaryConvertersModule, dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule,
                ru.zalvovik.newwallet.di.NewWalletModule newWalletModule, ru.zalvovik.newwallet.core.api.converters.SecondaryConvertersModule secondaryConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.TertiaryConvertersModule tertiaryConvertersModule, ru.zalvovik.newwallet.di.app.AppModule appModule,
                ru.zalvovik.core.navigation.NavigationModule navigationModule, ru.zalvovik.newwallet.core.api.converters.QuaternaryConvertersModule quaternaryConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.QuinaryConvertersModule quinaryConvertersModule, ru.zalvovik.core.presentation.resourse.ResourceModule resourceModule) {
            // The order of assignments within a batch does not matter for correctness, because
            // each wrapper resolves its dependencies lazily at get time, by which point every
            // batch should have run.
            binding116Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 116));
            binding115Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 115));
            // Uses SingleCheck, so two threads calling get at the same moment for the first time
            // may both run SwitchingProvider 112. After that, each call returns the cached
            // instance.
            binding112Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 112));
            binding118Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 118));
            // The field name does not match the numbered pattern, but the mechanism is the same: a
            // SingleCheck around SwitchingProvider key 117. permissionCaptchaDelegate reads this
            // field.
            permissionCaptchaFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 117));
            permissionConfirmationFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 119));
            binding120Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 120));
            binding121Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 121));
            binding122Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 122));
            binding123Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 123));
            binding125Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 125));
            binding126Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 126));
            binding124Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 124));
            binding128Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 128));
            binding127Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 127));
            binding129Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 129));
            binding134Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 134));
            binding133Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 133));
            binding132Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 132));
            binding131Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 131));
            binding136Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 136));
            binding135Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 135));
            binding130Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 130));
            binding139Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 139));
            binding138Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 138));
        }

        /**
         * Builds a new welcome captcha delegate and hands it to
         * WelcomeCaptchaModule.provideCaptchaHandler. Each call repeats both steps, so callers
         * should not assume they get the same handler back.
         */
        public ru.zalvovik.features.captcha.api.CaptchaHandler welcomeCaptchaHandler() {
            return ru.zalvovik.features.aida.welcome.impl.di.WelcomeCaptchaModule.provideCaptchaHandler(welcomeCaptchaDelegate());
        }

        /**
         * Unscoped, so every call makes a new RemoveAccountInteractor around the result of
         * removeAccountRepository().
         */
        public ru.zalvovik.features.removeaccount.domain.RemoveAccountInteractor removeAccountInteractor() {
            return new ru.zalvovik.features.removeaccount.domain.RemoveAccountInteractor(removeAccountRepository());
        }

        /**
         * Returns a new checker per call, built from whatever featureToggleSource() yields at that
         * moment.
         */
        public ru.zalvovik.common.featuretoggle.impl.FeatureToggleChecker featureToggleChecker() {
            return new ru.zalvovik.common.featuretoggle.impl.FeatureToggleChecker(featureToggleSource());
        }

        /**
         * Casts the cached provider's value to OkHttpClient. How often the client is built depends
         * on the wrapper stored in okHttpClientProvider, and the field must be assigned before
         * this is called.
         */
        @Override
        public OkHttpClient okHttpClient() {
            return (OkHttpClient) okHttpClientProvider.get();
        }

        /**
         * Reads the Logger through logProvider on each call and wraps it in a new
         * ChangeEmailAnalytics.
         */
        public ru.zalvovik.features.changeemail.impl.analytics.ChangeEmailAnalytics changeEmailAnalytics() {
            return new ru.zalvovik.features.changeemail.impl.analytics.ChangeEmailAnalytics((ru.zalvovik.log.api.Logger) logProvider.get());
        }

        /**
         * Combines a fresh sbpSettingsRepository() with the API instance cached by
         * sbpSettingsApiProvider, so separate interactors can share one API while holding their
         * own repository.
         */
        public ru.zalvovik.features.sbpsettings.impl.domain.SbpSettingsInteractor sbpSettingsInteractor() {
            return new ru.zalvovik.features.sbpsettings.impl.domain.SbpSettingsInteractor(sbpSettingsRepository(), (ru.zalvovik.features.sbpsettings.api.SbpSettingsApi) sbpSettingsApiProvider.get());
        }

        /**
         * Second batch of provider assignments, following the same wrapping rules as
         * initializeProvidersFrom112. It must run before any code reads the fields it sets, for
         * example binding151Provider or binding154Provider.
         */
        public final void initializeProvidersFrom137(ru.zalvovik.newwallet.core.api.converters.PrimaryConvertersModule primaryConvertersModule, dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule,
                ru.zalvovik.newwallet.di.NewWalletModule newWalletModule, ru.zalvovik.newwallet.core.api.converters.SecondaryConvertersModule secondaryConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.TertiaryConvertersModule tertiaryConvertersModule, ru.zalvovik.newwallet.di.app.AppModule appModule,
                ru.zalvovik.core.navigation.NavigationModule navigationModule, ru.zalvovik.newwallet.core.api.converters.QuaternaryConvertersModule quaternaryConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.QuinaryConvertersModule quinaryConvertersModule, ru.zalvovik.core.presentation.resourse.ResourceModule resourceModule) {
            binding141Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 141));
            binding140Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 140));
            // SingleCheck here and DoubleCheck on the two neighbouring keys. Only the DoubleCheck
            // ones guarantee a single instance under concurrent first access.
            binding137Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 137));
            binding143Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 143));
            binding142Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 142));
            binding144Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 144));
            binding146Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 146));
            binding148Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 148));
            binding147Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 147));
            binding149Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 149));
            binding145Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 145));
            binding152Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 152));
            // The assignment inside the argument stores the raw SwitchingProvider in
            // binding151SwitchingProvider while binding151Provider gets the cached wrapper. Code
            // that reads the raw field therefore bypasses this DoubleCheck cache.
            binding151Provider = dagger.internal.DoubleCheck.provider(binding151SwitchingProvider = new SwitchingProvider(self, 151));
            binding150Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 150));
            // Same split as key 151: binding154SwitchingProvider keeps the raw provider and
            // binding154Provider the DoubleCheck wrapper.
            binding154Provider = dagger.internal.DoubleCheck.provider(binding154SwitchingProvider = new SwitchingProvider(self, 154));
            binding153Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 153));
            binding155Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 155));
            binding156Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 156));
            binding157Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 157));
            binding158Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 158));
            binding159Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 159));
            binding160Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 160));
            binding161Provider = dagger.internal.SingleCheck.provider(new SwitchingProvider(self, 161));
        }

        /**
         * Each call builds a ChangeEmailCaptchaDelegate and passes it through
         * ChangeEmailCaptchaModule.provideCaptchaHandler, so the handler and its delegate are new
         * every time.
         */
        public ru.zalvovik.features.captcha.api.CaptchaHandler changeEmailCaptchaHandler() {
            return ru.zalvovik.features.changeemail.impl.ChangeEmailCaptchaModule.provideCaptchaHandler(changeEmailCaptchaDelegate());
        }

        /**
         * Wraps the shared Router from routerProvider. Many routers made this way all drive the
         * same Router whenever that provider caches it.
         */
        public ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillRouter removeAutoRefillRouter() {
            return new ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillRouter((ru.zalvovik.core.navigation.old.Router) routerProvider.get());
        }

        /**
         * Builds a new delegate per call around the CustomerInteractor obtained from
         * customerInteractorProvider.
         */
        public ru.zalvovik.common.domain.customer.impl.domain.delegate.CustomerDelegate customerDelegate() {
            return new ru.zalvovik.common.domain.customer.impl.domain.delegate.CustomerDelegate((ru.zalvovik.common.domain.customer.api.domain.CustomerInteractor) customerInteractorProvider.get());
        }

        /**
         * Returns a new Lazy on every call. Each Lazy caches the first value it gets from
         * lazyDependencyProvider, so nothing is built until get is called.
         */
        @Override
        public dagger.Lazy lazyDependency() {
            return dagger.internal.DoubleCheck.lazy(lazyDependencyProvider);
        }

        /**
         * Fetches the source factory through changeEmailCaptchaSourceFactoryProvider and passes it
         * to a new delegate.
         */
        public ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaDelegate changeEmailCaptchaDelegate() {
            return new ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaDelegate((ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaSource.Factory) changeEmailCaptchaSourceFactoryProvider.get());
        }

        /**
         * Takes the repository from blockingReasonsDataProvider, which is assigned in
         * initializeProvidersFrom180 under key 198, along with the data store. Calling this before
         * that batch runs throws NullPointerException.
         */
        public ru.zalvovik.features.blockingreasons.impl.domain.BlockingReasonsInteractor blockingReasonsInteractor() {
            return new ru.zalvovik.features.blockingreasons.impl.domain.BlockingReasonsInteractor((ru.zalvovik.features.blockingreasons.impl.data.BlockingReasonsRepository) blockingReasonsDataProvider.get(),
                    (ru.zalvovik.features.blockingreasons.impl.data.datastore.BlockingReasonsDataStore) blockingReasonsDataStoreProvider.get());
        }

        /**
         * Third batch. Every binding here uses DoubleCheck, so each key yields a single instance
         * even under concurrent first use.
         */
        public final void initializeProvidersFrom162(ru.zalvovik.newwallet.core.api.converters.PrimaryConvertersModule primaryConvertersModule, dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule,
                ru.zalvovik.newwallet.di.NewWalletModule newWalletModule, ru.zalvovik.newwallet.core.api.converters.SecondaryConvertersModule secondaryConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.TertiaryConvertersModule tertiaryConvertersModule, ru.zalvovik.newwallet.di.app.AppModule appModule,
                ru.zalvovik.core.navigation.NavigationModule navigationModule, ru.zalvovik.newwallet.core.api.converters.QuaternaryConvertersModule quaternaryConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.QuinaryConvertersModule quinaryConvertersModule, ru.zalvovik.core.presentation.resourse.ResourceModule resourceModule) {
            // Keeps the raw SwitchingProvider for key 163 in its own field next to the cached
            // wrapper; keys 166, 169, 170, 171, 173 and 174 in this batch do the same.
            binding163Provider = dagger.internal.DoubleCheck.provider(binding163SwitchingProvider = new SwitchingProvider(self, 163));
            binding162Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 162));
            binding164Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 164));
            binding165Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 165));
            binding166Provider = dagger.internal.DoubleCheck.provider(binding166SwitchingProvider = new SwitchingProvider(self, 166));
            binding168Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 168));
            binding167Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 167));
            binding169Provider = dagger.internal.DoubleCheck.provider(binding169SwitchingProvider = new SwitchingProvider(self, 169));
            binding170Provider = dagger.internal.DoubleCheck.provider(binding170SwitchingProvider = new SwitchingProvider(self, 170));
            binding171Provider = dagger.internal.DoubleCheck.provider(binding171SwitchingProvider = new SwitchingProvider(self, 171));
            binding172Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 172));
            binding173Provider = dagger.internal.DoubleCheck.provider(binding173SwitchingProvider = new SwitchingProvider(self, 173));
            binding174Provider = dagger.internal.DoubleCheck.provider(binding174SwitchingProvider = new SwitchingProvider(self, 174));
            binding176Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 176));
            binding175Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 175));
            binding177Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 177));
            binding178Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 178));
            binding179Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 179));
        }

        /**
         * Passes a new digitalCardCaptchaDelegate() to
         * DigitalCardCaptchaModule.provideCaptchaHandler on each call.
         */
        public ru.zalvovik.features.captcha.api.CaptchaHandler digitalCardCaptchaHandler() {
            return ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha.DigitalCardCaptchaModule.provideCaptchaHandler(digitalCardCaptchaDelegate());
        }

        /**
         * Depends on permissionCaptchaFactoryProvider, which is set in initializeProvidersFrom112
         * under key 117, and casts its value to PermissionCaptchaSource.Factory.
         */
        public ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionCaptchaDelegate permissionCaptchaDelegate() {
            return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionCaptchaDelegate((ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionCaptchaSource.Factory) permissionCaptchaFactoryProvider.get());
        }

        /**
         * Wraps the value from customerDataStoreProvider, cast to androidx.datastore.core.i, in a
         * new repository instance.
         */
        public ru.zalvovik.common.domain.customer.impl.domain.CustomerLocalRepository customerLocalRepository() {
            return new ru.zalvovik.common.domain.customer.impl.domain.CustomerLocalRepository((androidx.datastore.core.i) customerDataStoreProvider.get());
        }

        /**
         * Entry point used by the application class to have its fields filled; it simply routes to
         * injectApp.
         */
        @Override
        public void injectAppFieldInjector(App app) {
            injectApp(app);
        }

        /**
         * Same pattern as removeAutoRefillRouter: a new ChangeEmailRouter around the Router held
         * by routerProvider.
         */
        public ru.zalvovik.features.changeemail.impl.ChangeEmailRouter changeEmailRouter() {
            return new ru.zalvovik.features.changeemail.impl.ChangeEmailRouter((ru.zalvovik.core.navigation.old.Router) routerProvider.get());
        }

        /**
         * Reads both use cases from their providers at call time and passes them to a new
         * BookmakersInteractor.
         */
        public ru.zalvovik.common.domain.bookmaker.impl.domain.BookmakersInteractor bookmakersInteractor() {
            return new ru.zalvovik.common.domain.bookmaker.impl.domain.BookmakersInteractor((ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakersUseCase) getBookmakersUseCaseProvider.get(),
                    (ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakerDetailsUseCase) getBookmakerDetailsUseCaseProvider.get());
        }

        /**
         * Fourth batch, all DoubleCheck. It includes blockingReasonsDataProvider, which
         * blockingReasonsInteractor depends on.
         */
        public final void initializeProvidersFrom180(ru.zalvovik.newwallet.core.api.converters.PrimaryConvertersModule primaryConvertersModule, dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule,
                ru.zalvovik.newwallet.di.NewWalletModule newWalletModule, ru.zalvovik.newwallet.core.api.converters.SecondaryConvertersModule secondaryConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.TertiaryConvertersModule tertiaryConvertersModule, ru.zalvovik.newwallet.di.app.AppModule appModule,
                ru.zalvovik.core.navigation.NavigationModule navigationModule, ru.zalvovik.newwallet.core.api.converters.QuaternaryConvertersModule quaternaryConvertersModule,
                ru.zalvovik.newwallet.core.api.converters.QuinaryConvertersModule quinaryConvertersModule, ru.zalvovik.core.presentation.resourse.ResourceModule resourceModule) {
            binding180Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 180));
            binding181Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 181));
            binding183Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 183));
            binding182Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 182));
            binding186Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 186));
            binding185Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 185));
            binding184Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 184));
            binding188Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 188));
            binding187Provider = dagger.internal.DoubleCheck.provider(binding187SwitchingProvider = new SwitchingProvider(self, 187));
            binding189Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 189));
            binding190Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 190));
            binding191Provider = dagger.internal.DoubleCheck.provider(binding191SwitchingProvider = new SwitchingProvider(self, 191));
            binding192Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 192));
            binding194Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 194));
            binding193Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 193));
            binding195Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 195));
            binding196Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 196));
            // This field is keyed 198 but is assigned between keys 196 and 197; because resolution
            // is lazy, the position in the list has no effect.
            blockingReasonsDataProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 198));
            binding197Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 197));
            binding199Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 199));
            binding202Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 202));
            binding203Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 203));
            binding201Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 201));
        }

        /**
         * Turns a new welcomeOtpDelegate() into an OtpHandler through
         * WelcomeOtpModule.provideOtpHandler.
         */
        public ru.zalvovik.features.otp.common.api.domain.OtpHandler welcomeOtpHandler() {
            return ru.zalvovik.features.aida.welcome.impl.otp.WelcomeOtpModule.provideOtpHandler(welcomeOtpDelegate());
        }

        /**
         * Uses permissionConfirmationFactoryProvider, which is set in initializeProvidersFrom112
         * under key 119, to build a new confirmation delegate.
         */
        public ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionConfirmationDelegate permissionConfirmationDelegate() {
            return new ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionConfirmationDelegate((ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.PermissionConfirmationSource.Factory) permissionConfirmationFactoryProvider.get());
        }

        /**
         * Gives each new VerificationAnalytics the tracker from analyticsTrackerProvider.
         */
        public ru.zalvovik.newwallet.data.analytics.verification.VerificationAnalytics verificationAnalytics() {
            return new ru.zalvovik.newwallet.data.analytics.verification.VerificationAnalytics((ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker) analyticsTrackerProvider.get());
        }

        /**
         * Each call wraps okHttpClientProvider in a new Lazy, so the client is not requested until
         * get is called on it.
         */
        @Override
        public dagger.Lazy lazyOkHttpClient() {
            return dagger.internal.DoubleCheck.lazy(okHttpClientProvider);
        }

        /**
         * Builds a repository per call around the ChangeEmailApi from changeEmailApiProvider.
         */
        public ru.zalvovik.features.changeemail.impl.data.repository.ChangeEmailRepository changeEmailRepository() {
            return new ru.zalvovik.features.changeemail.impl.data.repository.ChangeEmailRepository((ru.zalvovik.features.changeemail.impl.data.api.ChangeEmailApi) changeEmailApiProvider.get());
        }

        /**
         * Creates a new loader each time around the BookmakersRepository taken from
         * bookmakersRepositoryProvider.
         */
        public ru.zalvovik.common.domain.bookmaker.impl.domain.BookmakersLoader bookmakersLoader() {
            return new ru.zalvovik.common.domain.bookmaker.impl.domain.BookmakersLoader((ru.zalvovik.common.domain.bookmaker.api.data.BookmakersRepository) bookmakersRepositoryProvider.get());
        }

        /**
         * Fills the App's fields in a fixed order and returns the same App. The worker factory,
         * session manager, activity messenger, logger and payment router are resolved at once, so
         * their providers are triggered during injection; only the HTTP client is deferred.
         */
        public final App injectApp(App app) {
            // hiltWorkerFactory() runs on every injection, so a second call to injectApp builds a
            // new worker factory.
            App_MembersInjector.injectWorkerFactory(app, hiltWorkerFactory());
            // Passes a Lazy instead of the client itself, so the App does not force the client to
            // be created during injection.
            App_MembersInjector.injectOkHttpClient(app, dagger.internal.DoubleCheck.lazy(okHttpClientProvider));
            App_MembersInjector.injectInactiveSession(app, (ru.zalvovik.common.session.inactive.InactiveSessionManager) inactiveSessionProvider.get());
            // The field is named activityHolder, but it receives the object cast to
            // ActivityMessenger.
            App_MembersInjector.injectActivityHolder(app, (ActivityMessenger) activityMessengerProvider.get());
            App_MembersInjector.injectLogger(app, (ru.zalvovik.log.api.Logger) logProvider.get());
            App_MembersInjector.injectPaymentRouter(app, (ru.zalvovik.features.paymentsdk.api.router.PaymentRouter) paymentRouterProvider.get());
            // Returning the argument lets callers chain on the injected App.
            return app;
        }

        /**
         * Same delegate-to-handler pattern as welcomeOtpHandler, using removeAccountOtpDelegate()
         * and RemoveAccountOtpModule.
         */
        public ru.zalvovik.features.otp.common.api.domain.OtpHandler removeAccountOtpHandler() {
            return ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpModule.provideOtpHandler(removeAccountOtpDelegate());
        }

        /**
         * Each call creates a ReportsNavigator around the Router from routerProvider.
         */
        public ru.zalvovik.features.reports.impl.domain.ReportsNavigator reportsNavigator() {
            return new ru.zalvovik.features.reports.impl.domain.ReportsNavigator((ru.zalvovik.core.navigation.old.Router) routerProvider.get());
        }

        /**
         * Builds a new sender around the MetricsWorkScheduler from metricsWorkProvider on each
         * call.
         */
        public ru.zalvovik.log.bi.metrics.impl.BiMetricsSender biMetricsSender() {
            return new ru.zalvovik.log.bi.metrics.impl.BiMetricsSender((ru.zalvovik.log.bi.metrics.impl.work.MetricsWorkScheduler) metricsWorkProvider.get());
        }
    }
}
