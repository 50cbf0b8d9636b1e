/*
 * Gives bottom sheet fragments an edge-to-edge setup: a subclass supplies only a layout, and the
 * fragment inflates it into a CustomBottomSheetDialog built with the module theme. The dialog
 * stops its window fitting system bars and keeps the sheet container's bottom padding at zero, so
 * the inflated view alone pads itself by the bottom bar inset.
 */
package ru.zalvovik.core.ui.presentation.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Базовый класс BottomSheetDialogFragment.
 *
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Inflated in onCreateView without being attached to the container.
     */
    @get:LayoutRes
    abstract val layoutResId: Int

    @StyleRes
    override fun getTheme(): Int = ru.zalvovik.core.ui.R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves through getTheme above unless a subclass overrides it.
        return CustomBottomSheetDialog(requireContext(), theme)
    }

    @SuppressLint("PrivateResource")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(layoutResId, container, false)

        // Runs on every inset dispatch and replaces only the bottom padding: a 48 px navigation
        // bar gives bottom padding 48, discarding any bottom padding set in the layout.
        ViewCompat.setOnApplyWindowInsetsListener(view) { listenerView, insets ->
            val bottomSystemBarHeight = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            ).bottom

            listenerView.setPadding(
                listenerView.paddingLeft,
                listenerView.paddingTop,
                listenerView.paddingRight,
                bottomSystemBarHeight
            )

            // Insets are returned unconsumed so child views still receive them.
            insets
        }
        return view

    }

    class CustomBottomSheetDialog(context: Context,theme: Int): BottomSheetDialog(context, theme) {
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // Lets the sheet draw behind the system bars, leaving the bottom inset to the content
            // view's listener.
            window?.let { instanceWindow ->
                WindowCompat.setDecorFitsSystemWindows(instanceWindow, false)
            }

            val sheetContainer =
                @Suppress("PrivateResource")
                findViewById<View>(R.id.container)

            if (sheetContainer != null) {
                // Forces the container's bottom padding to zero on every inset dispatch, so the
                // bottom inset appears only as the content view's padding.
                ViewCompat.setOnApplyWindowInsetsListener(sheetContainer) { listenerView, insets ->
                    listenerView.setPadding(
                        listenerView.paddingLeft,
                        listenerView.paddingTop,
                        listenerView.paddingRight,
                        0
                    )
                    insets
                }
            }

        }
    }

}
