/*
 * Shows the education screen, switching between a shimmer loader, the block list and an error
 * placeholder according to each rendered state. onViewCreated disables the content root's
 * transition, shifts both toolbars below the status bar, attaches the adapter and reports to the
 * view model once the stories block has a real height. renderState then toggles visibility, sets
 * items and theme, and schedules a one-shot pre-draw check that turns the transition back on if
 * the content overflows.
 */
package ru.zalvovik.newwallet.feature.education

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.inappstory.sdk.stories.ui.list.StoriesList

import ru.zalvovik.core.ui.utils.ThemeMode
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.EducationBinding as FragmentEducationBinding
import ru.zalvovik.newwallet.feature.education.adapter.EducationBlockDelegates
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
class EducationFragment : HiltBaseFragment<EducationViewModel, EducationState>() {

    companion object {

        fun create() =
            EducationFragment()
    }

    private val binding by createBinding(FragmentEducationBinding::bind)
    /**
     * Created on first access, which is the adapter assignment in onViewCreated, before any
     * renderState call.
     */
    private val adapter by lazy { createAdapter() }
    override val viewModel: EducationViewModel by viewModels()

    override val layoutResId: Int = R.layout.fragment_education

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only scheduleTransitionOnPreDraw can turn the transition back on, and nothing here turns
        // it off again after that.
        binding.contentRoot.getTransition(R.id.educationTransaction).isEnabled = false
        applyStatusBarInsets()

        binding.educationBlocks.adapter = adapter
        // The listener is never removed, so onStoriesReady can fire on every later layout pass
        // while the stories block has a height.
        observeLayoutChanges(binding.educationBlocks) {
            viewModel.onStoriesReady()
        }
        binding.contentToolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        binding.errorToolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        binding.errorPlaceholder.setOnClickListener { viewModel.retry() }
    }

    // Runs the action once the stories block has been laid out with a non-zero height
    private fun observeLayoutChanges(recyclerView: RecyclerView, action: () -> Unit) {
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val storiesList = view?.findViewById<StoriesList>(R.id.educationStoriesBlock)
            // view is null once the fragment view is gone, and a height of 0 means the block has
            // not been measured yet; both cases wait for a later layout.
            if (storiesList == null || storiesList.height == 0) return@addOnLayoutChangeListener
            action()
        }
    }

    private fun createAdapter() =
        EducationBlockDelegates.createDelegate()

    // Enables the collapsing transition only when the content is taller than its container
    private fun scheduleTransitionOnPreDraw() {
        val educationBinding = binding
        // Expects contentContainer to hold a child at index 0.
        val childAt = educationBinding.contentContainer.getChildAt(0)
        childAt.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                // For example, a child 1200 px tall in an 800 px container enables the transition,
                // while a 600 px child leaves it as it was.
                if (childAt.height > educationBinding.contentContainer.height) {
                    educationBinding.contentRoot.getTransition(R.id.educationTransaction).isEnabled = true
                }
                // Removing itself makes the check run once per renderState call; returning true
                // lets this frame draw.
                childAt.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    private fun applyStatusBarInsets() {
        val rectangle = Rect().also { rect ->
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
        }
        // The top of the visible display frame is used as the status bar height, so a frame top of
        // 63 px gives both toolbars a 63 px top margin.
        val statusBarHeight = rectangle.top
        binding.contentToolbar.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = statusBarHeight
        }
        // The error toolbar sits in a LinearLayout, so its params type differs from the content
        // toolbar's; a mismatched type would throw a ClassCastException.
        binding.errorToolbar.updateLayoutParams<LinearLayout.LayoutParams> {
            topMargin = statusBarHeight
        }
    }

    override fun renderState(state: EducationState) = with(state) {
        binding.shimmerLayout.isVisible = isLoading
        binding.educationBlocks.isInvisible = isLoading
        binding.errorContainer.isVisible = isErrorPlaceholderVisible
        // An empty list leaves the adapter's previous items in place rather than clearing them.
        if (educationBlocks.isNotEmpty()) {
            adapter.items = educationBlocks
        }
        theme = if (isErrorPlaceholderVisible) ThemeMode.DARK else ThemeMode.LIGHT
        scheduleTransitionOnPreDraw()
    }
}
