package spay.payment

import kotlinx.coroutines.delay

class ClearSeenBanners(private val viewModel: BannerQueueViewModel) {
    suspend fun run() {
        // The removal happens only after a 300 ms pause.
        delay(300L)
        // Removes the first banner of the set
        val shownBanners = viewModel.shownBanners
        // Needs at least one shown banner; first() throws NoSuchElementException when empty.
        shownBanners.value = shownBanners.value - viewModel.shownBanners.value.first()
    }
}
