package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class TextBlockMapper {

    /**
     * Null links are replaced by MapsKt.emptyMap(), so the API block is never built with null links.
     */
    public static final ru.zalvovik.features.identification.api.model.TextBlock toApiTextBlock(TextBlock block) {
        Map links = block.getClickableMap();
        return new ru.zalvovik.features.identification.api.model.TextBlock(block.getText(), links == null ? MapsKt.emptyMap() : links);
    }
}
