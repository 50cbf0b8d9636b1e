/*
 * Event object holding the hint item that the close click refers to.
 */
package spay.payment

data class OnCloseHintClickEvent(val item: HintItem) : BaseHolder2()
