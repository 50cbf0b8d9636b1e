/*
 * Geometry helpers for scanned QR points. mapPointToPreview maps a camera-buffer point into
 * preview coordinates using a center-crop scale, then packs the result into a long, with x's float
 * bits high and y's low. allPointsInside reads that same packing back and tests each point against
 * a rectangle.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation;

import android.graphics.Point;
import android.graphics.RectF;
import android.util.Size;

import androidx.compose.ui.geometry.e;

import java.util.Collection;
import java.util.List;

import kotlin.r;
import kotlin.y;

public abstract class QrScanGeometryKt {
   public static final boolean allPointsInside(List points, RectF bounds) {
      Iterable iterable = (Iterable) points;
      // An empty list counts as inside. Edges are inclusive, and the first point outside returns
      // false.
      if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
         return true;
      }

      for (e point : (Iterable<e>) iterable) {
         // x is packed in the high 32 bits, y in the low 32 bits
         long packed = point.t();
         int xBits = (int) (packed >> 32);
         if (Float.intBitsToFloat(xBits) >= bounds.left && Float.intBitsToFloat(xBits) <= bounds.right) {
            int yBits = (int) (packed & 0xffffffffL);
            if (Float.intBitsToFloat(yBits) >= bounds.top && Float.intBitsToFloat(yBits) <= bounds.bottom) {
               continue;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Note that previewHeight comes before previewWidth. For 90 or 270 degrees the buffer's width
    * and height are swapped to match the rotated image; any other value, 0 and 180 included, keeps
    * them as they are.
    */
   public static final long mapPointToPreview(Point point, Size bufferSize, int previewHeight, int previewWidth, int sensorOrientation) {
      r rawSize;
      if (sensorOrientation != 90 && sensorOrientation != 270) {
         rawSize = y.a(bufferSize.getWidth(), bufferSize.getHeight());
      } else {
         rawSize = y.a(bufferSize.getHeight(), bufferSize.getWidth());
      }

      int srcW = ((Number) rawSize.a()).intValue();
      int srcH = ((Number) rawSize.b()).intValue();
      float scale = 0.0F;
      float offsetX = 0.0F;
      float offsetY = 0.0F;
      // center-crop the buffer into the preview
      if ((float) srcW / (float) srcH > (float) previewWidth / (float) previewHeight) {
         scale = (float) previewHeight / (float) srcH;
         offsetX = ((float) previewWidth - (float) srcW * scale) / (float) 2;
      } else {
         scale = (float) previewWidth / (float) srcW;
         offsetY = ((float) previewHeight - (float) srcH * scale) / (float) 2;
      }

      float x = point.x * scale + offsetX;
      float y = point.y * scale + offsetY;
      // Masking y to its low 32 bits stops a negative y's sign extension from overwriting the x
      // bits.
      return e.e((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
   }
}
