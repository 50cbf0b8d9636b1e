/*
 * Gives a Cicerone router a navigator that only records the commands it receives, then calls
 * EmailConfirmationNavigator.navigateTo. It checks the single Forward command's screen by building
 * its fragment and reading the one value in its arguments. The source IDENTIFICATION_SCREEN
 * arrives there as the name Identification.
 */
package ru.zalvovik.feature.emailconfirmation.impl

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.feature.emailconfirmation.api.EmailConfirmationDialogScreenParams
import ru.zalvovik.feature.emailconfirmation.api.EmailConfirmationSource
import ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogParams
import ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogScreen

/**
 * "Confirm e-mail" job: the screen API opens the confirmation sheet with the message and the name of
 * the screen that asked for it.
 */
@RunWith(RobolectricTestRunner::class)
class EmailConfirmationNavigatorTest {

    @Test
    fun navigateToOpensTheSheetWithMessageAndSourceName() {
        val commands = mutableListOf<Command>()
        val cicerone = Cicerone.create(MainRouter())
        // The navigator records commands instead of applying them, so no activity is needed.
        cicerone.navigatorHolder.setNavigator { commands += it }

        EmailConfirmationNavigator(cicerone.router)
            .navigateTo(EmailConfirmationDialogScreenParams("Confirm your e-mail", EmailConfirmationSource.IDENTIFICATION_SCREEN))

        val screen = (commands.single() as Forward).screen as EmailConfirmationDialogScreen
        val arguments = screen.createFragment().requireArguments()
        // The arguments must hold exactly one entry, or single fails; only its value is checked,
        // not its key.
        val params = arguments.keySet().map { @Suppress("DEPRECATION") arguments.get(it) }.single()
        assertEquals(EmailConfirmationDialogParams("Confirm your e-mail", "Identification"), params)
    }
}
