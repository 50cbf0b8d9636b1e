/*
 * Fills a linear layout with a title view followed by one text view per text block of a
 * RestrictionsInfo model.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.renderers;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

import ru.zalvovik.newwallet.databinding.ResponsibleGameInfoTextBinding;
import ru.zalvovik.newwallet.databinding.ResponsibleGameInfoTitleBinding;
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.RestrictionsInfo;

public final class RestrictionsInfoRenderer {
    public final LayoutInflater inflater;
    public final LinearLayout container;

    public RestrictionsInfoRenderer(LayoutInflater inflater, LinearLayout container) {
        this.inflater = inflater;
        this.container = container;
    }

    public final void render(RestrictionsInfo model) {
        // Clearing first makes render replace the earlier content, so calling it again does not
        // duplicate views.
        container.removeAllViews();

        addHeaderText(model.getTitle());

        for (String textBlock : model.getTextBlocks()) {
            addItemText(textBlock);
        }
    }

    public final void addHeaderText(String text) {
        // Inflating with attachToParent set to true appends the view at the end of the container,
        // so call order sets display order.
        ResponsibleGameInfoTitleBinding.inflate(inflater, container, true)
                .getRoot()
                .setText(text);
    }

    public final void addItemText(String text) {
        ResponsibleGameInfoTextBinding.inflate(inflater, container, true)
                .getRoot()
                .setText(text);
    }
}
