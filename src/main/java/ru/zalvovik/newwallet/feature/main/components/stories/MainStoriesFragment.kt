/*
 * Shows the stories strip on the main screen through a Hilt-injected fragment. Its view model
 * comes from an assisted factory, fed with params parsed from the host activity's intent data.
 * Every state change reloads the stories. RecyclerView scroll states are passed to the view model
 * through one listener, added in onViewCreated and removed in onDestroyView.
 */
package ru.zalvovik.newwallet.feature.main.components.stories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.ItemStoriesBinding
import ru.zalvovik.newwallet.feature.stories.data.StoryDeeplinkParser
import ru.zalvovik.newwallet.utils.FragmentBindings

@AndroidEntryPoint
internal class MainStoriesFragment :
    BaseStoriesFragment<StoriesViewModel, MainStoriesState>() {

    private val binding: ItemStoriesBinding by FragmentBindings.createBinding(this, ItemStoriesBinding::bind)

    /**
     * Lazy, so it is first built when the view model is created. The uri is null if the fragment
     * has no activity or the intent carries no data.
     */
    val params: MainStoriesParams by lazy {
        val uri = activity?.intent?.data

        val storyId = StoryDeeplinkParser.parser.parse(uri)

        MainStoriesParams(storyId)
    }

    override val viewModel: StoriesViewModel by viewModels(
        extrasProducer = {
            // The assisted factory builds the view model from the deeplink params
            defaultViewModelCreationExtras.withCreationCallback<StoriesViewModel.Factory> { factory ->
                factory.create(params)
            }
        },
    )

    /**
     * Reloads on every emitted state, whatever the values of its flags.
     */
    override fun onStateChanged(state: MainStoriesState) {
        binding.storiesView.loadStories()
    }

    override val layoutId: Int
        get() = R.layout.item_stories

    /**
     * Kept as a single instance so the exact object added in onViewCreated can be removed later.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int,
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            viewModel.onScrollStateChanged(newState)
        }
    }

    /**
     * Removes the listener added in onViewCreated, so scroll events from this view stop reaching
     * the view model once the view is torn down.
     */
    override fun onDestroyView() {
        binding.storiesView.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.storiesView.addOnScrollListener(scrollListener)
    }
}
