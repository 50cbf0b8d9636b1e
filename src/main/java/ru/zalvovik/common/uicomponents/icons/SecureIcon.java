/*
 * Builds a 32-by-32 vector icon named "Secure" as a single filled path of three contours and keeps
 * it in a Lazy, so createSecureIcon runs on the first getIcon call only. The contours are an outer
 * outline, a second outline inside it and a mark in the middle. All three share one fill and one
 * fill type, so any change to the fill rule affects the outlines and the mark together.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.Lazy;

public abstract class SecureIcon {
    public static final Lazy<ImageVector> lazyIcon = kotlin.n.b(SecureIcon::createSecureIcon);

    public static final ImageVector createSecureIcon() {
        float size = (float) 32.0;
        ImageVector.Builder builder = new ImageVector.Builder("Secure", androidx.compose.ui.unit.h.h(size),
                androidx.compose.ui.unit.h.h(size), 32.0f, 32.0f, 0L, 0, false, 224, null);
        long color = s1.d(4278190080L);
        SolidColor fill = new SolidColor(color, null);
        int strokeCap = StrokeCap.b.a();
        int strokeJoin = StrokeJoin.b.b();
        int fillType = PathFillType.b.a();
        PathBuilder pathBuilder = new PathBuilder();
        // Outer outline: it starts on the right side at (26.977,11.453), runs down to a bottom tip
        // near (16,29), goes up the left side at about x = 5 and across a top edge between
        // (13.952,4.82) and (18.047,4.822), then returns to the start.
        pathBuilder.k(26.977f, 11.453f);
        pathBuilder.i(26.977f, 11.471f);
        pathBuilder.i(26.978f, 11.479f);
        pathBuilder.d(26.978f, 11.523f, 26.979f, 11.567f, 26.98f, 11.611f);
        pathBuilder.d(27.029f, 14.152f, 27.094f, 17.576f, 25.892f, 20.762f);
        pathBuilder.d(24.607f, 24.165f, 21.954f, 27.136f, 16.961f, 28.84f);
        pathBuilder.d(16.337f, 29.053f, 15.662f, 29.053f, 15.039f, 28.839f);
        pathBuilder.d(10.046f, 27.135f, 7.391f, 24.168f, 6.106f, 20.765f);
        pathBuilder.d(4.903f, 17.578f, 4.971f, 14.15f, 5.021f, 11.601f);
        pathBuilder.d(5.022f, 11.557f, 5.023f, 11.514f, 5.023f, 11.47f);
        pathBuilder.i(5.024f, 11.439f);
        pathBuilder.d(5.042f, 10.937f, 5.042f, 10.442f, 5.042f, 9.927f);
        pathBuilder.d(5.042f, 8.276f, 6.393f, 6.989f, 7.995f, 6.989f);
        pathBuilder.d(10.662f, 6.989f, 12.408f, 6.292f, 13.952f, 4.82f);
        pathBuilder.d(15.095f, 3.726f, 16.903f, 3.727f, 18.047f, 4.822f);
        pathBuilder.d(19.588f, 6.298f, 21.33f, 6.99f, 24.003f, 6.99f);
        pathBuilder.d(25.603f, 6.99f, 26.956f, 8.275f, 26.956f, 9.927f);
        pathBuilder.d(26.956f, 10.423f, 26.962f, 10.933f, 26.977f, 11.453f);
        pathBuilder.c();
        // The inner outline follows the outer one about 2 units in. Its sides sit at x 7.042 and
        // 24.956 instead of 5.042 and 26.956, and its top is at y 5.911 to 6.266 instead of about
        // 3.7 to 4.8, which leaves a band about 2 units wide between them.
        pathBuilder.k(15.333f, 6.266f);
        pathBuilder.d(15.704f, 5.911f, 16.293f, 5.911f, 16.663f, 6.266f);
        pathBuilder.d(18.63f, 8.15f, 20.893f, 8.99f, 24.003f, 8.99f);
        pathBuilder.d(24.529f, 8.99f, 24.956f, 9.41f, 24.956f, 9.927f);
        pathBuilder.d(24.956f, 10.441f, 24.963f, 10.97f, 24.978f, 11.509f);
        pathBuilder.i(24.978f, 11.517f);
        pathBuilder.d(25.077f, 16.75f, 25.214f, 23.911f, 16.313f, 26.948f);
        pathBuilder.d(16.11f, 27.017f, 15.891f, 27.017f, 15.688f, 26.948f);
        pathBuilder.d(6.783f, 23.91f, 6.92f, 16.76f, 7.023f, 11.509f);
        pathBuilder.d(7.042f, 10.966f, 7.042f, 10.437f, 7.042f, 9.927f);
        pathBuilder.d(7.042f, 9.409f, 7.469f, 8.989f, 7.995f, 8.989f);
        pathBuilder.d(11.103f, 8.989f, 13.367f, 8.142f, 15.333f, 6.266f);
        pathBuilder.c();
        // Middle mark, starting at (15.304,20.64): one arm runs to the upper right and ends
        // between (21.602,14.34) and (20.188,12.925); the other runs to the left and ends between
        // (11.708,15.758) and (10.293,17.172). Each end pair differs by about 1.414 on both axes,
        // which makes the arms about 2 units across, and the arms meet near (14.5,20.7).
        pathBuilder.k(15.304f, 20.64f);
        pathBuilder.i(21.602f, 14.34f);
        pathBuilder.d(21.602f, 14.34f, 21.602f, 14.34f, 21.602f, 14.34f);
        pathBuilder.d(21.992f, 13.949f, 21.992f, 13.316f, 21.602f, 12.925f);
        pathBuilder.d(21.211f, 12.535f, 20.578f, 12.535f, 20.188f, 12.925f);
        pathBuilder.d(20.188f, 12.925f, 20.188f, 12.925f, 20.188f, 12.925f);
        pathBuilder.i(14.531f, 18.58f);
        pathBuilder.i(11.708f, 15.758f);
        pathBuilder.d(11.317f, 15.367f, 10.683f, 15.367f, 10.293f, 15.757f);
        pathBuilder.d(9.902f, 16.148f, 9.902f, 16.781f, 10.293f, 17.172f);
        pathBuilder.i(13.809f, 20.687f);
        pathBuilder.i(13.824f, 20.704f);
        pathBuilder.d(13.867f, 20.747f, 13.913f, 20.785f, 13.961f, 20.818f);
        pathBuilder.d(14.351f, 21.093f, 14.894f, 21.056f, 15.243f, 20.707f);
        pathBuilder.d(15.264f, 20.685f, 15.285f, 20.663f, 15.304f, 20.64f);
        pathBuilder.c();
        ImageVector.Builder.d(builder, pathBuilder.f(), fillType, "", fill, 1.0f, null, 1.0f,
                0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }

    public static final ImageVector getIcon(IconSet $this$icon) {
        return lazyIcon.getValue();
    }
}
