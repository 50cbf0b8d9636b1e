/*
 * Converts restriction blocks from the model into a flat list of list items, and turns edited
 * items back into snapshots. toBlockItems walks each block and emits a title and one item per
 * restriction. It then emits the block's footer items, unless the block holds a self restriction,
 * and closes the list with an enabled button. The single-item converters do the per-restriction
 * work for toBlockItems, while the snapshot methods read the current state back out of items.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import ru.zalvovik.newwallet.component.ButtonState;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.AmountInputSnapshot;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.Block;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.Footer;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.FooterBlock;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.Restriction;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.SelfRestrictionPeriod;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.SelfRestrictionSnapshot;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.AmountType;
import ru.zalvovik.newwallet.utils.extensions.TextExtensions;

public abstract class RestrictionItemMapper {

    public static List<BlockItem> toBlockItems(List<Block> model) {

        // An empty model yields an empty list, without the trailing button item.
        if (model.isEmpty())
            return CollectionsKt.emptyList();

        List<BlockItem> list = new ArrayList<>();

        // The label lets the self-restriction check below jump straight to the next block,
        // bypassing that block's footer.
        blocks:
        for (Block block : model) {

            list.add(new BlockItem.TitleItem(block.getTitle()));

            Iterable<Restriction> restrictions = block.getRestrictions();
            Collection<BlockItem> restrictionItems =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(restrictions, 10));
            for (Restriction blockList : restrictions) {
                BlockItem item;
                // SELF restrictions become self-restriction items that carry the block's footer;
                // both amount types share the amount input item; any other type throws
                // NoWhenBranchMatchedException.
                switch (blockList.getType()) {
                    case SELF:
                        item = toSelfRestrictionItem(blockList, block.getFooter());
                        break;
                    case AMOUNT_ONCE:
                    case AMOUNT_PERIOD:
                        item = toAmountInputItem(blockList);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                restrictionItems.add(item);
            }
            list.addAll(restrictionItems);

            // Блок с самоограничением сам показывает футер
            for (Restriction it : (Iterable<Restriction>) block.getRestrictions()) {
                if (it.getType() == AmountType.SELF)
                    continue blocks;
            }

            list.addAll(toFooterBlockItems(block.getFooter().getBlocks()));
        }

        // The button is appended once, after all blocks.
        list.add(new BlockItem.ButtonItem(ButtonState.ENABLE));

        return list;
    }

    public static List<BlockItem.FooterBlockItem> toFooterBlockItems(List<FooterBlock> footer) {
        List<BlockItem.FooterBlockItem> items =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(footer, 10));
        for (FooterBlock block : footer) {
            items.add(new BlockItem.FooterBlockItem(block.getText(), block.getLinks()));
        }
        return items;
    }

    public static BlockItem.SelfRestrictionItem toSelfRestrictionItem(Restriction model, Footer footer) {
        return new BlockItem.SelfRestrictionItem(
                model.getTitle(),
                model.isEnabled(),
                model.isOn(),
                toSelfRestrictionPeriodItems(model.getSelfRestrictionPeriods(), model),
                model.getChosenPeriod(),
                model.getStatus(),
                toFooterBlockItems(footer.getBlocks())
        );
    }

    public static BlockItem.AmountInputItem toAmountInputItem(Restriction model) {
        return new BlockItem.AmountInputItem(
                model.getType(),
                model.getAlert(),
                model.getAmount(),
                model.isEnabled(),
                model.isOn(),
                model.getMin(),
                model.getMax(),
                model.getPeriod(),
                model.getStatus(),
                false
        );
    }

    /**
     * The displayed amount text is reduced to a number by parseDigitsAmount, so the snapshot
     * carries the parsed value rather than the input string.
     */
    public static AmountInputSnapshot toAmountInputSnapshot(BlockItem.AmountInputItem item) {
        return new AmountInputSnapshot(
                item.isEnabled(),
                item.isOn(),
                TextExtensions.parseDigitsAmount(item.getAmount().getAmount())
        );
    }

    /**
     * Each period copies the restriction's enabled flag and is marked chosen when its name matches
     * the restriction's chosen period.
     */
    public static List<SelfRestrictionItemPeriod> toSelfRestrictionPeriodItems(List<SelfRestrictionPeriod> model, Restriction restriction) {
        List<SelfRestrictionItemPeriod> items =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(model, 10));
        for (SelfRestrictionPeriod period : model) {
            items.add(new SelfRestrictionItemPeriod(
                    period.getAlert(),
                    new SelfRestrictionItemPeriodInfo(
                            period.getPeriod().isAccent(),
                            period.getPeriod().getName(),
                            period.getPeriod().getTitle(),
                            period.getPeriod().getMonths(),
                            period.getDescription(),
                            restriction.getChosenPeriod() == period.getPeriod().getName(),
                            restriction.isEnabled()
                    )
            ));
        }
        return items;
    }

    /**
     * Captures only the enabled, on and chosen-period state of a self-restriction item; titles,
     * periods and footer are not carried over.
     */
    public static SelfRestrictionSnapshot toSelfRestrictionSnapshot(BlockItem.SelfRestrictionItem item) {
        return new SelfRestrictionSnapshot(
                item.isEnabled(),
                item.isOn(),
                item.getChosenPeriod()
        );
    }
}
