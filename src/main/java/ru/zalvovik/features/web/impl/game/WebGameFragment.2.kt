package ru.zalvovik.features.web.impl.game

import android.net.http.SslError
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import ru.zalvovik.features.web.impl.game.component.WebGameContent as WebGameComponentContent

/**
 * Shows the page at state.url. The default onSslError ignores certificate failures, so callers
 * that need to react to them must pass a handler.
 */
@Composable
internal fun WebGameContent(
    state: WebGameState,
    onSslError: (SslError) -> Unit = { _ -> },
) {
    Scaffold { padding ->
        if (LocalInspectionMode.current) {
            // Previews cannot render a real WebView
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent),
                contentAlignment = Alignment.Center,
            ) {
                Text("WebView placeholder", color = Color.Gray)
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
            ) {
                // The test tag lets UI tests locate the web view.
                WebGameComponentContent(
                    url = state.url,
                    onSslError = onSslError,
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("gameWebView"),
                )
            }
        }
    }
}
