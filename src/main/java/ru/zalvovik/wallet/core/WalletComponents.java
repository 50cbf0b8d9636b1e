package ru.zalvovik.wallet.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import ru.zalvovik.wallet.core.ActivityComponentBuilder;
import ru.zalvovik.wallet.core.ActivityRetainedComponentBuilder;
import ru.zalvovik.wallet.core.FragmentComponentBuilder;
import ru.zalvovik.wallet.core.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.zalvovik.core.navigation.NavigationHolder;
import ru.zalvovik.core.presentation.resourse.ResourceProviderFactory;
import ru.zalvovik.newwallet.core.api.converters.AccountValidatorConverterModule;
import ru.zalvovik.newwallet.core.api.converters.BookmakerOptionsConverterModule;
import ru.zalvovik.newwallet.core.api.converters.DateTimeConverterModule;
import ru.zalvovik.newwallet.core.api.converters.PaymentTypeConverterModule;
import ru.zalvovik.newwallet.core.api.converters.ProbeStateConverterModule;
import ru.zalvovik.newwallet.di.ContextModule;
import ru.zalvovik.newwallet.di.app.DeviceInfoModule;

/**
 * Holds the builders for the scoped component tree. Each child builder takes its parents in the
 * constructor and keeps them in final fields, so every component it builds points at those same
 * parents. Nesting runs Singleton, then ActivityRetained, then Activity, then Fragment. The
 * ViewModel component hangs off Singleton and ActivityRetained only, never off Activity.
 */
public abstract class WalletComponents {

    /**
     * Builds the ViewModel component. Its parents are the singleton and activity-retained
     * components, not an activity. Both SavedStateHandle and ViewModelLifecycle must be set before
     * build().
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ViewModelCBuilder(SingletonComponentImpl singletonComponentParam,
                ActivityRetainedComponentImpl activityRetainedComponentParam) {
            singletonComponent = singletonComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
        }

        @Override
        public ViewModelComponentBase build() {
            // Throws IllegalStateException naming the missing class when the field is still null.
            // The handle is checked before the lifecycle, so when both are unset the handle is
            // reported.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // build() may be called more than once. Each call returns a new component that shares
            // this builder's handle, lifecycle and parent components.
            return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // checkNotNull throws NullPointerException at the setter, so a null is reported where
            // it is passed instead of at build().
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Same null rule as the handle setter. Returning this lets the two setters be chained
            // before build().
            viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }
    }

    /**
     * Builds the Fragment component under one activity component. All three parents are fixed at
     * construction, and only the Fragment varies per build.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        public FragmentCBuilder(SingletonComponentImpl singletonComponentParam,
                ActivityRetainedComponentImpl activityRetainedComponentParam,
                ActivityComponentImpl activityComponentParam) {
            singletonComponent = singletonComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
            activityComponent = activityComponentParam;
        }

        @Override
        public FragmentComponentBase build() {
            // Throws IllegalStateException if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
            // Rejects null immediately with NullPointerException.
            fragment = Preconditions.checkNotNull(fragmentParam);
            return this;
        }
    }

    /**
     * Builds the Activity component beneath an activity-retained component. The Activity is the
     * only per-build input.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityCBuilder(SingletonComponentImpl singletonComponentParam,
                ActivityRetainedComponentImpl activityRetainedComponentParam) {
            singletonComponent = singletonComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
        }

        @Override
        public ActivityCBuilder activity(Activity activityParam) {
            // Rejects null immediately with NullPointerException.
            activity = Preconditions.checkNotNull(activityParam);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // Throws IllegalStateException if activity() was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Builds the activity-retained component from the singleton component and a
     * SavedStateHandleHolder. ViewModel and Activity builders later take the result as their
     * retained parent.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public SavedStateHandleHolder savedStateHandleHolder;
        public final SingletonComponentImpl singletonComponent;

        public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentParam) {
            singletonComponent = singletonComponentParam;
        }

        @Override
        public RetainedComponentBase build() {
            // Throws IllegalStateException if savedStateHandleHolder() was never called.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // Rejects null immediately with NullPointerException.
            savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }
    }

    /**
     * Returns a new builder on every call, so separate callers never share module fields.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Only ApplicationContextModule is required, and it is the only one with a setter. The other
     * nine modules fall back to fresh no-argument instances in build().
     */
    public static final class AppComponentBuilder {
        public AccountValidatorConverterModule accountValidatorConverterModule;
        public ApplicationContextModule applicationContextModule;
        public ContextModule contextModule;
        public BookmakerOptionsConverterModule bookmakerOptionsConverterModule;
        public DateTimeConverterModule dateTimeConverterModule;
        public DeviceInfoModule deviceInfoModule;
        public NavigationHolder navigationHolder;
        public PaymentTypeConverterModule paymentTypeConverterModule;
        public ProbeStateConverterModule probeStateConverterModule;
        public ResourceProviderFactory resourceProviderFactory;

        /**
         * Every field starts null. Nothing is filled in until build() runs.
         */
        public AppComponentBuilder() {}

        /**
         * A null argument throws NullPointerException here, not later in build().
         */
        public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModuleParam) {
            applicationContextModule = Preconditions.checkNotNull(applicationContextModuleParam);
            return this;
        }

        public ApplicationComponentBase build() {
            // A default is created only when the field is still null at build time. A module
            // placed in the public field beforehand is kept as given.
            if (accountValidatorConverterModule == null) {
                accountValidatorConverterModule = new AccountValidatorConverterModule();
            }
            // This check comes after the first default, so a missing ApplicationContextModule
            // still throws IllegalStateException. The AccountValidatorConverterModule created just
            // above then stays in its field.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (contextModule == null) {
                contextModule = new ContextModule();
            }
            if (bookmakerOptionsConverterModule == null) {
                bookmakerOptionsConverterModule = new BookmakerOptionsConverterModule();
            }
            if (dateTimeConverterModule == null) {
                dateTimeConverterModule = new DateTimeConverterModule();
            }
            if (deviceInfoModule == null) {
                deviceInfoModule = new DeviceInfoModule();
            }
            if (navigationHolder == null) {
                navigationHolder = new NavigationHolder();
            }
            if (paymentTypeConverterModule == null) {
                paymentTypeConverterModule = new PaymentTypeConverterModule();
            }
            if (probeStateConverterModule == null) {
                probeStateConverterModule = new ProbeStateConverterModule();
            }
            if (resourceProviderFactory == null) {
                resourceProviderFactory = new ResourceProviderFactory();
            }
            // Arguments must follow the constructor's parameter order. All ten types differ, so a
            // swap fails to compile instead of wiring the wrong module. Defaults were written back
            // into the fields above, so a second build() on the same builder passes the same ten
            // module objects again, and both singleton components share them.
            return new SingletonComponentImpl(accountValidatorConverterModule, applicationContextModule, contextModule, bookmakerOptionsConverterModule, dateTimeConverterModule, deviceInfoModule, navigationHolder, paymentTypeConverterModule, probeStateConverterModule, resourceProviderFactory);
        }
    }

    /**
     * Root of the component tree. Every builder in this file takes this instance as its top-level
     * parent.
     */
    public static final class SingletonComponentImpl extends ApplicationComponentBase {
        /**
         * The raw Provider type means get() yields Object, so every use needs a cast to the
         * expected type. A wrong cast surfaces only at runtime as ClassCastException.
         */
        public Provider provider1;
        public Provider provider2;
        public Provider provider3;
        public Provider provider4;
        public Provider provider5;
        public Provider provider6;
        public Provider provider7;
        public Provider provider8;
        public Provider provider9;
        public Provider provider10;
        public Provider provider11;
        public Provider provider12;
        public Provider provider13;
        public Provider provider14;
        public Provider provider15;
        public Provider provider16;
        public Provider provider17;
        public Provider provider18;
        public Provider provider19;
        public Provider provider20;
        public Provider provider21;
        public Provider provider22;
        public Provider provider23;
        public Provider provider24;
        public Provider provider25;
        public Provider provider26;
        public Provider provider27;
        public Provider provider28;
        public Provider provider29;
        public Provider provider30;
        public Provider provider31;
        public Provider provider32;
        public Provider provider33;
        public Provider provider34;
        public Provider provider35;
        public Provider provider36;
        public Provider provider37;
        public Provider provider38;
        public Provider provider39;
        public Provider provider40;
        public Provider provider41;
        public Provider provider42;
        public Provider provider43;
        public Provider provider44;
        public Provider provider45;
        public Provider provider46;
        public Provider provider47;
        public Provider provider48;
        public Provider provider49;
        public Provider provider50;
        public Provider provider51;
        public Provider provider52;
        public Provider provider53;
        public Provider provider54;
        public Provider provider55;
        public Provider provider56;
        public Provider provider57;
        public Provider provider58;
        public Provider provider59;
        public Provider provider60;
        public Provider provider61;
        public Provider provider62;
        public Provider provider63;
        public Provider provider64;
        public Provider provider65;
        public Provider provider66;
        public Provider provider67;
        public Provider provider68;
        public Provider provider69;
        public Provider provider70;
        public Provider provider71;
        public Provider provider72;
        public Provider provider73;
        public Provider provider74;
        public Provider provider75;
        public Provider provider76;
        public Provider provider77;
        public Provider provider78;
        public Provider provider79;
        public Provider provider80;
        public Provider provider81;
        public Provider provider82;
        public Provider provider83;
        public Provider provider84;
        public Provider provider85;
        public Provider provider86;
        public Provider provider87;
        public Provider provider88;
        public Provider provider89;
        public Provider provider90;
        public Provider provider91;
        public Provider provider92;
        public Provider provider93;
        public Provider provider94;
        public Provider provider95;
        public Provider provider96;
        public Provider provider97;
        public Provider provider98;
        public Provider provider99;
        public Provider provider100;
        public Provider provider101;
        public Provider provider102;
        public Provider provider103;
        public Provider provider104;
        public Provider provider105;
        public Provider provider106;
        public Provider provider107;
        public Provider provider108;
        public Provider provider109;
        public Provider provider110;
        public Provider provider111;
        public Provider provider112;
        public Provider provider113;
        public Provider provider114;
        public Provider provider115;
        public Provider provider116;
        public Provider provider117;
        public Provider provider118;
        public Provider provider119;
        public Provider provider120;
        public Provider provider121;
        public Provider provider122;
        public Provider provider123;
        public Provider provider124;
        public Provider provider125;
        public Provider provider126;
        public Provider provider127;
        public Provider provider128;
        public Provider provider129;
        public Provider provider130;
        public Provider provider131;
        public Provider provider132;
        public Provider provider133;
        public Provider provider134;
        public Provider provider135;
        public Provider provider136;
        public Provider provider137;
        public Provider provider138;
        public Provider provider139;
        public Provider provider140;
        public Provider provider141;
        public Provider provider142;
        public Provider provider143;
        public Provider provider144;
        public Provider provider145;
        public Provider provider146;
        public Provider provider147;
        public Provider provider148;
        public Provider provider149;
        public Provider provider150;
        public Provider provider151;
        public Provider provider152;
        public Provider provider153;
        public Provider provider154;
        public Provider provider155;
        public Provider provider156;
        public Provider provider157;
        public Provider provider158;
        public Provider provider159;
        public Provider provider160;
        public Provider provider161;
        public Provider provider162;
        public Provider provider163;
        public Provider provider164;
        public Provider provider165;
        public Provider provider166;
        public Provider provider167;
        public Provider provider168;
        public Provider provider169;
        public Provider provider170;
        public Provider provider171;
        public Provider provider172;
        public Provider provider173;
        public Provider provider174;
        public Provider provider175;
        public Provider provider176;
        public Provider provider177;
        public Provider provider178;
        public Provider provider179;
        public Provider provider180;
        public Provider provider181;
        public Provider provider182;
        public Provider provider183;
        public Provider provider184;
        public Provider provider185;
        public Provider provider186;
        public Provider provider187;
        public Provider provider188;
        public Provider provider189;
        public Provider provider190;
        public Provider provider191;
        public Provider provider192;
        public Provider provider193;
        public Provider provider194;
        public Provider provider195;
        public Provider provider196;
        public Provider provider197;
        public Provider provider198;
        public Provider provider199;
        public Provider provider200;
        public Provider provider201;
        public Provider provider202;
        public Provider provider203;
        public Provider provider204;
        public Provider provider205;
        public Provider provider206;
        public Provider provider207;
        public Provider provider208;
        public Provider provider209;
        public Provider provider210;
        public Provider provider211;
        public Provider provider212;
        public Provider provider213;
        public Provider provider214;
        public Provider provider215;
        public Provider provider216;
        public Provider provider217;
        public Provider provider218;
        public Provider provider219;
        public Provider provider220;
        public Provider provider221;
        public Provider provider222;
        public Provider provider223;
        public Provider provider224;
        public Provider provider225;
        public Provider provider226;
        public Provider provider227;
        public Provider provider228;
        public Provider provider229;
        public Provider provider230;
        public Provider provider231;
        public Provider provider232;
        public Provider provider233;
        public Provider provider234;
        public Provider provider235;
        public Provider provider236;
        public Provider provider237;
        public Provider provider238;
        public Provider provider239;
        public Provider provider240;
        public Provider provider241;
        public Provider provider242;
        public Provider provider243;
        public Provider provider244;
        public Provider provider245;
        public Provider provider246;
        public Provider provider247;
        public Provider provider248;
        public Provider provider249;
        public Provider provider250;
        public Provider provider251;
        public Provider provider252;
        public Provider provider253;
        public Provider provider254;
        public Provider provider255;
        public Provider provider256;
        public Provider provider257;
        public Provider provider258;
        public Provider provider259;
        public Provider provider260;
        public Provider provider261;
        public Provider provider262;
        public Provider provider263;
        public Provider provider264;
        public Provider provider265;
        public Provider provider266;
        public Provider provider267;
        public Provider provider268;
        public Provider provider269;
        public Provider provider270;
        public Provider provider271;
        public Provider provider272;
        public Provider provider273;
        public Provider provider274;
        public Provider provider275;
        public Provider provider276;
        public Provider provider277;
        public Provider provider278;
        public Provider provider279;
        public Provider provider280;
        public Provider provider281;
        public Provider provider282;
        public Provider provider283;
        public Provider provider284;
        public Provider provider285;
        public Provider provider286;
        public Provider provider287;
        public Provider provider288;
        public Provider provider289;
        public Provider provider290;
        public Provider provider291;
        public Provider provider292;
        public Provider provider293;
        public Provider provider294;
        public Provider provider295;
        public Provider provider296;
        public Provider provider297;
        public Provider provider298;
        public Provider provider299;
        public Provider provider300;
        public Provider provider301;
        public Provider provider302;
        public Provider provider303;
        public Provider provider304;
        public Provider provider305;
        public Provider provider306;
        public Provider provider307;
        public Provider provider308;
        public Provider provider309;
        public Provider provider310;
        public Provider provider311;
        public Provider provider312;
        public Provider provider313;
        public Provider provider314;
        public Provider provider315;
        public Provider provider316;
        public Provider provider317;
        public Provider provider318;
        public Provider provider319;
        public Provider provider320;
        public Provider provider321;
        public Provider provider322;
        public Provider provider323;
        public Provider provider324;
        public Provider provider325;
        public Provider provider326;
        public Provider provider327;
        public Provider provider328;
        public Provider provider329;
        public Provider provider330;
        public Provider provider331;
        public Provider provider332;
        public Provider provider333;
        public Provider provider334;
        public Provider provider335;
        public Provider provider336;
        public Provider provider337;
        public Provider provider338;
        public Provider provider339;
        public Provider provider340;
        public Provider provider341;
        public Provider provider342;
        public Provider provider343;
        public Provider provider344;
        public Provider provider345;
        public Provider provider346;
        public Provider provider347;
        public Provider provider348;
        public Provider provider349;
        public Provider provider350;
        public Provider provider351;
    }
}
