/*
 * Builds the account tab icon as a Compose ImageVector from hard-coded path data and caches it in
 * a static Lazy. Nothing is built when the class loads: the first getAccountIcon call makes the
 * Lazy run buildAccountIcon, and later calls return that same vector. The shape is one filled path
 * that uses the same fill color value as every other tab icon class here.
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

public abstract class AccountIcon {

    /**
     * Lazy that holds buildAccountIcon's result. Under the Lazy contract, the value is computed on
     * the first getValue and does not change afterwards.
     */
    public static final Lazy accountIconLazy = n.b(AccountIcon::buildAccountIcon);

    public static final ImageVector buildAccountIcon() {
        // The vector is named Account, with a 24 by 24 default size and a 24 by 24 viewport, and
        // every path coordinate below lies between 0 and 24.
        ImageVector.Builder builder = new ImageVector.Builder("Account", h.h(24f), h.h(24f), 24f, 24f, 0L, 0, false, 224, null);
        // Adds the one path, filled with a SolidColor at full alpha, with no stroke brush and a
        // stroke width of zero.
        ImageVector.Builder.d(builder, new PathBuilder()
                .k(12f, 0f)
                .d(18.627f, 0f, 24f, 5.373f, 24f, 12f)
                .d(24f, 18.627f, 18.627f, 24f, 12f, 24f)
                .d(5.373f, 24f, 0f, 18.627f, 0f, 12f)
                .d(0f, 5.373f, 5.373f, 0f, 12f, 0f)
                .c()
                .k(7.734f, 10.063f)
                .d(6.947f, 10.063f, 6.216f, 10.475f, 5.809f, 11.148f)
                .i(2.25f, 17.031f)
                .g(17.385f)
                .i(21.599f, 10.063f)
                .g(17.651f)
                .d(16.394f, 11.661f, 13.863f, 12.313f, 11.761f, 12.313f)
                .d(11.348f, 12.313f, 11.001f, 12.244f, 10.691f, 12.152f)
                .d(10.673f, 12.145f, 10.663f, 12.129f, 10.644f, 12.129f)
                .d(10.063f, 11.945f, 9.669f, 11.609f, 9.5f, 11.165f)
                .q(11.158f)
                .d(9.407f, 10.906f, 9.487f, 10.468f, 9.602f, 10.063f)
                .g(7.734f)
                .c()
                .k(15.899f, 5f)
                .d(14.442f, 5f, 12.617f, 6.121f, 11.826f, 7.5f)
                .d(11.477f, 8.105f, 11.403f, 8.657f, 11.54f, 9.095f)
                .q(9.101f)
                .d(11.652f, 9.448f, 11.914f, 9.713f, 12.3f, 9.856f)
                .d(12.312f, 9.856f, 12.319f, 9.868f, 12.331f, 9.874f)
                .d(12.536f, 9.946f, 12.767f, 10f, 13.041f, 10f)
                .d(14.498f, 10f, 16.323f, 8.879f, 17.113f, 7.5f)
                .d(17.904f, 6.121f, 17.356f, 5f, 15.899f, 5f)
                .c().f(), PathFillType.b.a(), "", new SolidColor(s1.d(4281874748L), null), 1.0f, null, 1.0f, 0.0f, StrokeCap.b.a(), StrokeJoin.b.b(), 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // The vector is taken from the builder only after the path has been added to it.
        ImageVector imageVector = builder.f();

        return imageVector;
    }

    /**
     * Returns the cached vector from accountIconLazy, building it on the first call.
     */
    public static final ImageVector getAccountIcon(TabsIcons accountIcon) {
        return (ImageVector) accountIconLazy.getValue();
    }
}
