/*
 * Writes any Number into progress as a Long, dropping fractional parts.
 */
package spay.payment

internal class ProgressValueSetter(private val viewModel: CashbackUiState) : (Number) -> Unit {
    override fun invoke(value: Number) {
        viewModel.progress.value = value.toLong()
    }
}
