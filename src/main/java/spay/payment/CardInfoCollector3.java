/*
 * Flow collector that renders each emitted CardInfo into a view holder: it resolves the title
 * through the context, swaps the icon drawable, and sets the description only when one is present.
 */
package spay.payment;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardInfoCollector3 implements FlowCollector {
    public final TypeHolder holder;
    public final Context context;

    public CardInfoCollector3(TypeHolder typeHolder, Context context) {
        this.holder = typeHolder;
        this.context = context;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CardInfo cardInfo = (CardInfo) value;
        this.holder.titleText.setText(TextResolver.resolveText(cardInfo.title, this.context));
        ShapeableImageView shapeableImageView = this.holder.iconView;
        int drawableRes = cardInfo.iconRes;
        // ResourcesCompat.getDrawable with a null theme loads the icon from the image view's own
        // resources, and invalidate forces the view to redraw with it.
        shapeableImageView.setImageDrawable(ResourcesCompat.getDrawable(shapeableImageView.getResources(), drawableRes, null));
        shapeableImageView.invalidate();
        String cardDescription = cardInfo.description;
        // A null description leaves the description view's text and visibility exactly as an
        // earlier emission left them.
        if (cardDescription != null) {
            this.holder.descriptionText.setText(cardDescription);
            boolean isBlank = kotlin.text.StringsKt.isBlank(cardDescription);
            TextView textView = this.holder.descriptionText;
            // 8 and 0 are View.GONE and View.VISIBLE: a blank description such as "  " is still
            // set as text but hidden, while any other description is shown.
            int i = 8;
            if (!isBlank) {
                i = 0;
            }
            textView.setVisibility(i);
        }
        return Unit.INSTANCE;
    }
}
