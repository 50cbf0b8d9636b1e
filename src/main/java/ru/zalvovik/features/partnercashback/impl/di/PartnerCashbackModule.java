package ru.zalvovik.features.partnercashback.impl.di;

import retrofit2.Retrofit;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.partnercashback.api.PartnerCashbackLoader;
import ru.zalvovik.features.partnercashback.api.navigation.PartnerCashbackNavigation;
import ru.zalvovik.features.partnercashback.impl.SweetcardOptionsRepository;
import ru.zalvovik.features.partnercashback.impl.data.PartnerCashbackApi;
import ru.zalvovik.features.partnercashback.impl.navigation.PartnersNavigation;

/*
* Класс, предоставляющий имплементации зависимостей.
* Здесь происходит маппинг интерфейса к имплементации, прокинутой
* в метод.
* */
public final class PartnerCashbackModule {
    /**
     * Stateless, so one shared instance serves every factory call.
     */
    public static final PartnerCashbackModule INSTANCE = new PartnerCashbackModule();

    /*
    * Предоставить реализацию бэкенда.
    * */
    public final PartnerCashbackApi provideCashbackService(Retrofit retrofit) {
        // Retrofit builds the implementation from the interface's annotations; each call creates a
        // new proxy object.
        return retrofit
            .create(PartnerCashbackApi.class);
    }

    /**
     * The repository itself serves as the loader; no wrapper is created.
     */
    public final PartnerCashbackLoader provideCashbackApi(SweetcardOptionsRepository repository) {
        return repository;
    }

    /*
    * Предоставить навигатор.
    * Одна и та же имплементация навигатора возвращается как
    * два интерфейса навигатора.
    * */
    public final ArgsScreenProvider provideNavigator(PartnersNavigation navigator) {
        return navigator;
    }

    /**
     * Returns its argument unchanged, the same way provideNavigator does.
     */
    public final PartnerCashbackNavigation provideFeatureNavigation(PartnersNavigation navigator) {
        return navigator;
    }
}
