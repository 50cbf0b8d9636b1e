/*
 * Displays the goods list with its header, and sends item clicks, show-all clicks and scroll state
 * changes to the presenter. render maps each MainGoodsState onto the views: it sets the adapter's
 * items and the header texts, shows or hides the whole block, and while isReadyToPay is false it
 * shows a loading view and dims, disables and freezes the list. render depends on
 * setupRecyclerView having installed a ToggleableLinearLayoutManager, because it casts the layout
 * manager. The scroll listener is one instance kept in a field, so onDestroyView detaches the same
 * object that was attached.
 */
package ru.zalvovik.newwallet.feature.main.components.goods

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ru.zalvovik.newwallet.R.layout as LayoutIds
import ru.zalvovik.newwallet.databinding.FragmentMainGoodsBinding
import ru.zalvovik.newwallet.feature.main.components.common.HeaderInfo
import ru.zalvovik.newwallet.feature.main.components.goods.adapterdelegate.mainGoodsAdapter
import ru.zalvovik.newwallet.feature.main.view.ToggleableLinearLayoutManager
import ru.zalvovik.newwallet.presentation.core.bindClickAction as bindClick
import ru.zalvovik.newwallet.utils.ButtonAlphaUtils
import ru.zalvovik.newwallet.utils.SpacingItemDecoration
import ru.zalvovik.newwallet.utils.viewBinding

class MainGoodsFragment : BaseMainGoodsFragment<MainGoodsPresenter, MainGoodsState>() {
    private val viewModel by viewModels<MainGoodsPresenter>()
    private val binding by viewBinding(FragmentMainGoodsBinding::bind)
    /**
     * Built lazily once per fragment instance, so a recreated view gets back the same adapter.
     */
    private val adapter by lazy { mainGoodsAdapter(viewModel::onGoodClick) }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only the new scroll state (idle, dragging or settling) reaches the presenter, not
            // scroll offsets.
            viewModel.onScrollStateChanged(newState)
        }
    }

    override fun getPresenter(): MainGoodsPresenter = viewModel

    override fun getLayoutRes(): Int = LayoutIds.fragment_main_goods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks go to the presenter; the button's visibility is set later from HeaderInfo in
        // render.
        binding.header.showAll.bindClick(viewModel::onShowAllClick)

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        with(binding.items) {
            adapter = this@MainGoodsFragment.adapter
            layoutManager = ToggleableLinearLayoutManager(requireContext())
            // Leading spacing before the first item and trailing spacing after the last one
            addItemDecoration(SpacingItemDecoration(left = ButtonAlphaUtils.dpToPx(14), position = SpacingItemDecoration.Position.FIRST))
            addItemDecoration(SpacingItemDecoration(right = ButtonAlphaUtils.dpToPx(14), position = SpacingItemDecoration.Position.LAST))
            addOnScrollListener(scrollListener)
        }
    }

    /**
     * When showAllVisible is false the show-all button is hidden, not just disabled.
     */
    private fun headerInfo(headerInfo: HeaderInfo) {
        with (binding.header) {
            title.text = headerInfo.title
            subtitle.text = headerInfo.description
            showAll.isVisible = headerInfo.showAllVisible
        }
    }

    override fun render(state: MainGoodsState) {
        adapter.items = state.items
        headerInfo(state.headerInfo)
        // An empty item list hides the whole root, header included, whatever the value of
        // isReadyToPay.
        binding.root.isVisible = state.items.isNotEmpty()
        // The loading view and the three list settings below all follow isReadyToPay, so they
        // switch together: not ready means loading shown, list dimmed, disabled and unscrollable.
        binding.loadingView.isVisible = !state.isReadyToPay
        binding.items.alpha = ButtonAlphaUtils.alphaFor(state.isReadyToPay)
        // The next line's cast holds only while the layout manager set in setupRecyclerView is
        // still in place; any other manager makes it throw.
        binding.items.isEnabled = state.isReadyToPay
        (binding.items.layoutManager as ToggleableLinearLayoutManager).scrollEnabled = state.isReadyToPay
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view still exists.
        binding.items.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    companion object
}
