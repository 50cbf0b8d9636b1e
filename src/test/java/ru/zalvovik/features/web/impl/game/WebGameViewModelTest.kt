/*
 * Builds WebGameViewModel through the assisted factory in the test graph and records each
 * navigation command sent to the main navigator. The state's url must equal the address passed in,
 * and onSslError(null) must send exactly one command, whose class is named Back.
 */
package ru.zalvovik.features.web.impl.game

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.zalvovik.features.web.api.WebGameParams
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph

/** Web game job (graph): the game opens at its address; a TLS error in the page leaves the game screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WebGameViewModelTest {

    @Test
    fun aTlsErrorLeavesTheGame() {
        val singleton = TestGraph.app()
        val commands = mutableListOf<Command>()
        // Collects each command passed to the main navigator, so the test can compare their class
        // names in order.
        singleton.navigationHolder.mainNavigatorHolder.setNavigator(Navigator { commands += it })
        val factory = TestGraph.viewModels(singleton).hiltViewModelAssistedMap[WebGameViewModel::class.java] as WebGameViewModel.Factory
        val game = factory.create(WebGameParams("http://localhost:18080/frontend/game"))
        assertEquals("http://localhost:18080/frontend/game", game.state.url)

        game.onSslError(null)
        assertEquals(listOf("Back"), commands.map { it.javaClass.simpleName })
    }
}
