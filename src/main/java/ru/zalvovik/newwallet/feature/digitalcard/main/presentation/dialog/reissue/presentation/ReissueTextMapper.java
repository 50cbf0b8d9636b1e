package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation;

import java.util.Collections;
import java.util.Map;

import ru.zalvovik.data.model.Content;

public abstract class ReissueTextMapper {
    public static final ReissueTextBlock mapToTextBlock(Content content) {
        String text = content.getText();
        Map<String, String> links = content.getLinks();
        // Null links are replaced with an empty map before building the block.
        if (links == null) {
            links = Collections.emptyMap();
        }
        return new ReissueTextBlock(text, links);
    }
}
