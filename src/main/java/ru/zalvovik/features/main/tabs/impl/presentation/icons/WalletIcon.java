/*
 * Builds the wallet tab icon as a Compose ImageVector and keeps it in a static Lazy, so
 * buildWalletIcon runs on the first getWalletIcon call and later calls return the same vector. The
 * icon is one filled path, drawn in the fill color value shared by all the tab icon classes here.
 */
package ru.zalvovik.features.main.tabs.impl.presentation.icons;

import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.h;

import kotlin.Lazy;
import kotlin.n;

public abstract class WalletIcon {

    /**
     * Lazy that holds buildWalletIcon's result, computed on the first getValue.
     */
    public static final Lazy walletIconLazy = n.b(WalletIcon::buildWalletIcon);

    public static final ImageVector buildWalletIcon() {
        // Named Wallet, with a 24 by 24 default size and a 24 by 24 viewport, and every coordinate
        // below stays between 0 and 24.
        ImageVector.Builder builder = new ImageVector.Builder("Wallet", h.h(24f), h.h(24f), 24f, 24f, 0L, 0, false, 224, null);
        // Adds the one path, filled with a SolidColor at full alpha, with no stroke brush and a
        // stroke width of zero.
        ImageVector.Builder.d(builder, new PathBuilder()
                .k(12f, 0f)
                .d(18.627f, 0f, 24f, 5.373f, 24f, 12f)
                .d(24f, 18.627f, 18.627f, 24f, 12f, 24f)
                .d(5.373f, 24f, 0f, 18.627f, 0f, 12f)
                .d(0f, 5.373f, 5.373f, 0f, 12f, 0f)
                .c()
                .k(8.246f, 7f)
                .i(2.214f, 17.065f)
                .g(16.538f)
                .i(18.082f, 14.166f)
                .g(13.407f)
                .d(11.949f, 14.166f, 11.639f, 13.092f, 12.333f, 11.912f)
                .d(12.896f, 10.955f, 14.012f, 10.054f, 15.144f, 10.054f)
                .g(19.872f)
                .i(21.693f, 7f)
                .g(8.246f)
                .c()
                .k(15.713f, 10.906f)
                .d(15.053f, 10.906f, 14.23f, 11.432f, 13.874f, 12.079f)
                .d(13.517f, 12.726f, 13.764f, 13.251f, 14.423f, 13.251f)
                .d(15.083f, 13.251f, 15.906f, 12.726f, 16.263f, 12.079f)
                .d(16.619f, 11.432f, 16.372f, 10.906f, 15.713f, 10.906f)
                .c().f(), PathFillType.b.a(), "", new SolidColor(s1.d(4281874748L), null), 1.0f, null, 1.0f, 0.0f, StrokeCap.b.a(), StrokeJoin.b.b(), 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // The vector is taken from the builder only after the path has been added.
        ImageVector imageVector = builder.f();

        return imageVector;
    }

    /**
     * Returns the vector held by walletIconLazy, building it on the first call.
     */
    public static final ImageVector getWalletIcon(TabsIcons walletIcon) {
        return (ImageVector) walletIconLazy.getValue();
    }
}
