package ru.zalvovik.features.autorefill.impl.promo.presentation

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph

/** Auto-refill promo job (graph): "connect" clears the stack and opens the auto-refill screen over the account tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PromoAutoRefillViewModelTest {

    @Test
    fun connectOpensAutoRefillOverTheAccountTab() {
        val singleton = TestGraph.app()
        val commands = mutableListOf<Command>()
        singleton.navigationHolder.mainNavigatorHolder.setNavigator(Navigator { commands += it })
        val promo = TestGraph.viewModels(singleton).hiltViewModelMap[PromoAutoRefillViewModel::class.java]!!.get() as PromoAutoRefillViewModel

        promo.onButtonClick()

        val screens = commands.map { ((it as? Replace)?.screen ?: (it as? Forward)?.screen)?.javaClass?.simpleName ?: it.javaClass.simpleName }
        assertEquals("TabRouter", screens[screens.size - 2])
        assertEquals("AutoRefillDestination", screens.last())
    }
}
