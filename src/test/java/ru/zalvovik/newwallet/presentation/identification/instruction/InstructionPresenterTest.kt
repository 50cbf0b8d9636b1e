/*
 * Builds the in-person instruction presenter straight from the graph's assisted factory, with no
 * screen attached, and reads its first state.
 */
package ru.zalvovik.newwallet.presentation.identification.instruction

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.newwallet.domain.model.api.IdentificationMethodStatus
import ru.zalvovik.newwallet.presentation.identification.IdentificationType
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph

/** In-person identification job (graph): the method's steps are numbered (IdentificationFragmentTest opens the map by touch). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InstructionPresenterTest {

    @Test
    fun numberedSteps() {
        val singleton = TestGraph.app()
        val factory = TestGraph.viewModels(singleton).hiltViewModelAssistedMap[InstructionPresenter::class.java] as InstructionPresenter.Factory
        // Params are positional: two instruction steps and the service points URL on the stub's
        // port, with the other strings left empty.
        val presenter = factory.create(
            InstructionParams(
                "office", InstructionType.CONTACT, IdentificationMethodStatus.NONE, "", "В пункте обслуживания", "", "",
                listOf("Возьмите паспорт", "Назовите номер кошелька"), "http://localhost:18080/frontend/points", null,
                IdentificationType.FULL,
            )
        )

        // Steps are numbered by position with a trailing dot, so two steps give 1. and 2.; the
        // state is read at once, without waiting.
        assertEquals(listOf("1.", "2."), presenter.state.value!!.stepsList.map { it.numberOfStep })
    }
}
