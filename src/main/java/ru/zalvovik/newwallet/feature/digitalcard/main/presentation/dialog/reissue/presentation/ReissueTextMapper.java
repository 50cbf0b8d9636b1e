package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation;

import java.util.Map;

import kotlin.collections.t0;

import ru.zalvovik.data.model.Content;

public abstract class ReissueTextMapper {
    public static final ReissueTextBlock mapToTextBlock(Content content) {
        String text = content.getText();
        Map<String, String> links = content.getLinks();
        // Null links are replaced with t0.k() before building the block.
        if (links == null) {
            links = t0.k();
        }
        return new ReissueTextBlock(text, links);
    }
}
