/*
 * Binds an activity view model's state to a ComposeView, collecting it with lifecycle awareness
 * and rendering it inside the light app theme on a surface.
 */
@file:JvmName("ActivityComposeUtils")

package ru.zalvovik.core.ui.utils.activity

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.zalvovik.core.ui.presentation.BaseActivity
import ru.zalvovik.core.ui.presentation.ScreenStateHolder
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/** Renders whole activity content in provided compose container with [screenState] (that is
 * also provides [enableTransparentlyUiMode] support). */
@OptIn(ExperimentalComposeUiApi::class)
fun <S : ScreenStateHolder> BaseActivity<*, S>.setComposeContent(
    container: ComposeView,
    enableTransparentlyUiMode: Boolean = true,
    screenState: @Composable (S) -> Unit,
) {
    // The state holder is read once, outside setContent, so the composition keeps the holder
    // present at the time of the call.
    val owner = viewModel.state

    // The default strategy ties disposal to the view's window attachment rather than to the
    // activity lifecycle.
    container.setViewCompositionStrategy(ViewCompositionStrategy.Default)

    container.setContent {
        // Collection starts from the current value, so the first frame already has state; it
        // pauses while the lifecycle is below STARTED.
        val state by owner.asFlow().collectAsStateWithLifecycle(owner.value)
        // darkTheme is fixed to false, so the system dark setting never changes the palette.
        ZalvovikTheme(darkTheme = false) {
            // A transparent surface lets whatever is behind the view show through; otherwise the
            // theme background is drawn.
            val bgColor = if (enableTransparentlyUiMode) Color.Transparent else MaterialTheme.colorScheme.background
            Surface(
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                color = bgColor,
            ) {
                // Because S is erased, nothing is checked here, and a mismatched state type fails
                // only where its members are used.
                @Suppress("UNCHECKED_CAST")
                screenState(state as S)
            }
        }
    }
}
