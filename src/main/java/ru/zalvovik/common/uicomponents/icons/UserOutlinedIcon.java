/*
 * Builds a vector named "UserOutlined", sized from four 32.0F values, from one path chain made of
 * four subpaths, each opened by k and ended by c(). getIcon hands out the cached instance. On the
 * first call it builds that instance under the default synchronized lazy mode, so concurrent first
 * callers share one build.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The class is abstract and static-only, so it cannot be instantiated directly and only holds the
 * cached vector.
 */
public abstract class UserOutlinedIcon {

    // The vector is built once, on first access.
    public static final Lazy iconLazy = LazyKt.lazy(UserOutlinedIcon::buildIcon);

    /**
     * A direct call bypasses iconLazy and yields a new object on each call.
     */
    public static d buildIcon() {
        d.a builder = new d.a("UserOutlined", androidx.compose.ui.unit.h.h(32.0F), androidx.compose.ui.unit.h.h(32.0F), 32.0F, 32.0F, 0L, 0, false, 224, null);
        // The trailing arguments match those in DefaultIcon; only the color value passed to s1.d
        // differs.
        d.a.d(builder, new f().k(15.99f, 4f).d(22.564f, 4f, 28f, 9.433f, 28f, 16f).d(28f, 22.575f, 22.575f, 28f, 16f, 28f).d(9.436f, 28f, 4f, 22.576f, 4f, 16f).d(4f, 9.437f, 9.422f, 4f, 15.99f, 4f).c().k(26f, 16f).d(26f, 10.539f, 21.461f, 6f, 15.99f, 6f).d(10.529f, 6f, 6f, 10.539f, 6f, 16f).d(6f, 18.123f, 6.684f, 20.104f, 7.84f, 21.734f).d(8.867f, 19.887f, 10.555f, 18.424f, 12.583f, 17.637f).d(11.611f, 16.723f, 11f, 15.429f, 11f, 14f).d(11f, 11.26f, 13.252f, 9f, 15.997f, 9f).d(18.742f, 9f, 21f, 11.256f, 21f, 14f).d(21f, 15.43f, 20.389f, 16.726f, 19.415f, 17.64f).d(21.444f, 18.428f, 23.133f, 19.891f, 24.161f, 21.738f).d(25.317f, 20.107f, 26f, 18.125f, 26f, 16f).c().k(22.729f, 23.36f).d(21.666f, 20.843f, 19.04f, 19f, 15.992f, 19f).d(12.953f, 19f, 10.333f, 20.841f, 9.271f, 23.357f).d(11.057f, 24.994f, 13.426f, 26f, 16f, 26f).d(18.577f, 26f, 20.945f, 24.995f, 22.729f, 23.36f).c().k(19f, 14f).d(19f, 12.362f, 17.638f, 11f, 15.997f, 11f).d(14.359f, 11f, 13f, 12.362f, 13f, 14f).d(13f, 15.641f, 14.362f, 17f, 16f, 17f).d(17.641f, 17f, 19f, 15.641f, 19f, 14f).c().f(), u2.b.a(), "", new o3(s1.d(4278190080L), null), 1f, null, 1f, 0f, p3.b.a(), q3.b.b(), 4f, 0f, 0f, 0f, 14336, null);
        return builder.f();
    }

    public static d getIcon(IconSet iconSet) {
        // If buildIcon throws, the lazy value stays unset and the next call retries the build. The
        // cast is needed because the raw Lazy returns Object.
        return (d) iconLazy.getValue();
    }
}
