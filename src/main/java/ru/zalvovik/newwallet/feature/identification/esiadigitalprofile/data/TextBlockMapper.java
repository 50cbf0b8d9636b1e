package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data;

import java.util.Map;

import kotlin.collections.t0;

public abstract class TextBlockMapper {

    /**
     * Null links are replaced by t0.k(), so the API block is never built with null links.
     */
    public static final ru.zalvovik.features.identification.api.model.TextBlock toApiTextBlock(TextBlock block) {
        Map links = block.getLinks();
        return new ru.zalvovik.features.identification.api.model.TextBlock(block.getText(), links == null ? t0.k() : links);
    }
}
