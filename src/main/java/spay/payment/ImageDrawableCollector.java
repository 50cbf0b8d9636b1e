/*
 * Shows each drawable resource id emitted by a flow in the image view of the fragment's sheet
 * binding.
 */
package spay.payment;

import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ImageDrawableCollector implements FlowCollector {
   public final LogsFragment fragment;

   public ImageDrawableCollector(LogsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int drawableRes = ((Number)value).intValue();
      BindingFragment bindingFragment = this.fragment;
      int defaultId = LogsFragment.DEFAULT_ID;
      ViewBinding binding = bindingFragment.binding;
      // An emission that arrives while the fragment has no binding throws MissingBindingError
      // rather than being dropped.
      if (binding == null) {
         throw MissingBindingError.INSTANCE;
      }

      AppCompatImageView imageView = ((SheetBinding)binding).imageView;
      // The drawable is loaded with a null theme, so any theme attributes it references are not
      // resolved against the fragment's theme.
      imageView.setImageDrawable(ResourcesCompat.getDrawable(imageView.getResources(), drawableRes, (Resources.Theme)null));
      return Unit.INSTANCE;
   }
}
