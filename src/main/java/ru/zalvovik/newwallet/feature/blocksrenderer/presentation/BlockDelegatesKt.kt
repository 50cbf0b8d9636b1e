/*
 * Builds the RecyclerView adapter that renders Block items; AsyncListDifferDelegationAdapter works
 * out list changes off the main thread. The diff callback decides whether two blocks are the same
 * item by their kind plus text or title. It then decides whether the contents changed by equality.
 * The delegates passed after the callback render the block kinds, and only four of them receive
 * onClick.
 */
package ru.zalvovik.newwallet.feature.blocksrenderer.presentation

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.zalvovik.newwallet.feature.blocksrenderer.domain.Block
import ru.zalvovik.newwallet.utils.extensions.ClickableType

fun create(onClick: (ClickableType) -> Unit): AsyncListDifferDelegationAdapter<Block> =
    AsyncListDifferDelegationAdapter(
        object : DiffUtil.ItemCallback<Block>() {
            override fun areItemsTheSame(oldItem: Block, newItem: Block): Boolean {
                return itemsEqual(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItem: Block, newItem: Block): Boolean {
                return contentsEqual(oldItem, newItem)
            }

            // Blocks of the same kind are the same item when their text or title matches.
            private fun itemsEqual(left: Block, right: Block): Boolean {
                // Any pair not listed falls to else, including two blocks of different kinds. Such
                // a pair counts as different items, so DiffUtil removes one and inserts the other
                // instead of updating in place. For example, two Paragraphs with text "A" match
                // here even if their other fields differ, and areContentsTheSame then decides
                // whether the row is rebound.
                return when {
                    left is Block.Paragraph && right is Block.Paragraph -> left.text == right.text
                    left is Block.BulletList && right is Block.BulletList -> left.title == right.title
                    left is Block.Footnote && right is Block.Footnote -> left.text == right.text
                    left is Block.NumericList && right is Block.NumericList -> left.title == right.title
                    left is Block.Remark && right is Block.Remark -> left.text == right.text
                    left is Block.BasePercent && right is Block.BasePercent -> left.text == right.text
                    left is Block.IncreasedPercent && right is Block.IncreasedPercent -> left.text == right.text
                    else -> false
                }
            }

            private fun contentsEqual(left: Block, right: Block): Boolean {
                // This uses Block's own equals, so a row is rebound whenever that equals reports a
                // difference.
                return left == right
            }
        },
        paragraphDelegate(onClick),
        createFootnoteDelegate(onClick),
        createBulletListDelegate(onClick),
        numericListDelegate(onClick),
        createRemarkDelegate(),
        basePercentDelegate(),
        increasedPercentDelegate(),
    )
