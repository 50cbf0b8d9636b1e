/*
 * Hosts Compose content in a bottom sheet dialog that opens fully expanded. The strings API comes
 * from Hilt in onAttach and must be set before onCreateView. There the composition nests the
 * theme, the strings provider and the sheet container around renderSheetContent, so subclass
 * content can read both the theme and the strings.
 */
package ru.zalvovik.core.ui.compose.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.EntryPointAccessors
import ru.zalvovik.core.ui.StyleRes
import ru.zalvovik.core.ui.compose.bottomsheet.components.BottomSheetContainer
import ru.zalvovik.core.ui.compose.provider.strings.di.StringsDependencies
import ru.zalvovik.core.ui.compose.provider.strings.localDictionaryManager
import ru.zalvovik.lapi.api.LocalStringsApi
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Базовый BottomSheetDialogFragment с Compose‑контентом.
 *
 * Класс настраивает `BottomSheetDialog`, подключает тему, провайдер строк и
 * контейнер `BottomSheetContainer`; наследники задают содержимое через [renderSheetContent].
 */
abstract class BaseComposeBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Провайдер строк/словарей, получается из `StringsDependencies` при присоединении к контексту.
     */
    private lateinit var stringsProvider: LocalStringsApi

    /**
     * Содержимое шторки, отрисовывается внутри темы, провайдера строк и `BottomSheetContainer`.
     */
    @Suppress("FunctionName", "ComposableNaming")
    @Composable
    open fun renderSheetContent() {
        // Контент определяется в наследниках
    }

    override fun onAttach(context: Context) {
        // Resolved from the fragment's Hilt entry point before any view exists; if the lateinit
        // field were read earlier it would throw UninitializedPropertyAccessException.
        stringsProvider = EntryPointAccessors.fromFragment(
            this,
            StringsDependencies::class.java
        ).api
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Swaps in the dialog subclass below, so sheets from this base start expanded unless a
        // subclass overrides this, and uses the shared bottom sheet theme.
        return FullHeightBottomSheetDialog(requireContext(), StyleRes.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The ComposeView becomes the dialog's content; the nesting order matters, since
        // renderSheetContent only sees the dictionary value inside CompositionLocalProvider.
        return ComposeView(requireContext()).apply {
            setContent {
                ZalvovikTheme(false) {
                    CompositionLocalProvider(localDictionaryManager provides stringsProvider) {
                        BottomSheetContainer {
                            renderSheetContent()
                        }
                    }
                }
            }
        }
    }

    /**
     * BottomSheetDialog, который сразу открывается развёрнутым, минуя свёрнутое состояние.
     */
    private class FullHeightBottomSheetDialog(
        context: Context,
        theme: Int
    ) : BottomSheetDialog(context, theme) {

        override fun onAttachedToWindow() {
            // Runs after super so the Material sheet view is in place; if it is missing, the
            // behavior is left unchanged.
            super.onAttachedToWindow()
            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    // Height follows the content, and skipCollapsed makes a downward drag go
                    // straight to hidden instead of stopping at the peek height.
                    isFitToContents = true
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
