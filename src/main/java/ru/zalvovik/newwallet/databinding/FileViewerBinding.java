/*
 * Binds a file viewer screen whose ConstraintLayout root contains a processing overlay, a zoomable
 * photo view, a progress bar, a toolbar and a WebView. bind looks up five children in order and
 * throws on the first missing one. Otherwise it passes them to the constructor along with the
 * root, which it also supplies as the content field.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.component.ResizableProgressBar;

public final class FileViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout fileProcessingProgress;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ResizableProgressBar progressBar;

  @NonNull
  public final ZalvovikToolbar toolbarChat;

  @NonNull
  public final WebView urlView;

  /**
   * The parameter order differs from the field order, with content fifth, so positional calls must
   * follow this signature; bind passes the same root object both as rootView and as content.
   */
  public FileViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fileProcessingProgress, @NonNull PhotoView photoView,
      @NonNull ResizableProgressBar progressBar, @NonNull ConstraintLayout content,
      @NonNull ZalvovikToolbar toolbarChat, @NonNull WebView urlView) {
    this.rootView = rootView;
    this.content = content;
    this.fileProcessingProgress = fileProcessingProgress;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.toolbarChat = toolbarChat;
    this.urlView = urlView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = ResourceIds.fileProcessingProgress;
      ConstraintLayout fileProcessingProgress = ViewBindings.findChildViewById(rootView, id);
      if (fileProcessingProgress == null) {
        break missingId;
      }

      id = ResourceIds.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ResizableProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself serves as content. It is cast rather than looked up, because
      // findChildViewById searches only below the given view and would not return it. A root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = ResourceIds.toolbarChat;
      ZalvovikToolbar toolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChat == null) {
        break missingId;
      }

      id = ResourceIds.urlView;
      WebView urlView = ViewBindings.findChildViewById(rootView, id);
      if (urlView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so every field of the new binding is
      // non-null.
      return new FileViewerBinding((ConstraintLayout) rootView, fileProcessingProgress,
          photoView, progressBar, content, toolbarChat, urlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
