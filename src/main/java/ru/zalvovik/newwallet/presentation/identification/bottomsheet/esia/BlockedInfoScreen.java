/*
 * Immutable UI state for a blocked-info screen that wraps one BlockedInfoContentResult, readable
 * either from the public final field or from getContent.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia;

import ru.zalvovik.core.ui.presentation.UiState;
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult;

public final class BlockedInfoScreen implements UiState {
    public final BlockedInfoContentResult content;

    public final BlockedInfoContentResult getContent() {
        return content;
    }

    public BlockedInfoScreen(BlockedInfoContentResult content) {
        this.content = content;
    }
}
