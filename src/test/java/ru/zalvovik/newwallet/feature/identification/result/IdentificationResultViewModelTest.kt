/*
 * Each call to finish builds a fresh graph and view model and sets a navigator that records the
 * main router's commands. It ends the identification flow for the given type and returns the
 * commands as text. Each command becomes its class name followed by its screen's class name for
 * Replace and Forward, and null for any other command such as BackTo. The test compares these
 * strings for ESIA and TINKOFF.
 */
package ru.zalvovik.newwallet.feature.identification.result

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import ru.zalvovik.newwallet.presentation.identification.web.IdentificationType
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph

/**
 * Identification result job (graph): after ESIA the account tab opens (with the education prompt);
 * after Tinkoff / Sber ID the account tab is the root with the education screen on top.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class IdentificationResultViewModelTest {

    private fun finish(type: IdentificationType?): String {
        val singleton = TestGraph.app()
        val commands = mutableListOf<Command>()
        singleton.navigationHolder.mainNavigatorHolder.setNavigator(Navigator { commands += it })
        val factory = TestGraph.viewModels(singleton).hiltViewModelAssistedMap[IdentificationResultViewModel::class.java] as IdentificationResultViewModel.ViewModelFactory
        // Only typeIdentification differs between the cases, and the other arguments are passed as
        // given.
        factory.create(IdentificationResultParams(0, 0, 0, typeIdentification = type)).finishIdentificationFlow()
        // The commands do not all arrive at once, so sleeping and idling the main looper 20 times
        // lets queued work reach the navigator before the list is read.
        repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        // A Replace of a TabRouter screen becomes "Replace:TabRouter". joinToString puts ", "
        // between commands, which gives the expected strings below.
        return commands.joinToString { it.javaClass.simpleName + ":" + ((it as? Replace)?.screen ?: (it as? Forward)?.screen)?.javaClass?.simpleName }
    }

    @Test
    fun theFlowEndsOnTheAccountTab() {
        assertEquals("Replace:TabRouter", finish(IdentificationType.ESIA))
        assertEquals("BackTo:null, Replace:TabRouter, Forward:EducationScreen", finish(IdentificationType.TINKOFF))
    }
}
