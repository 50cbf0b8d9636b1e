/*
 * Bottom sheet that offers three attachment sources and reports the choice to the callback passed
 * to its constructor. onCreateDialog inflates the layout, binds each button to a static handler,
 * sets the layout as the dialog content and pads it by the system-bar insets. Each handler
 * dismisses the sheet and then calls the callback with a ChatScreenState object: gallery passes
 * Failed, camera passes Idle and document passes Loading.
 */
package ru.zalvovik.newwallet.presentation.chat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvovik.newwallet.databinding.DialogChatAttachmentSourceBinding;
import ru.zalvovik.newwallet.presentation.core.ViewClickBinder;

public final class ChatAttachmentBottomSheet extends BottomSheetDialogFragment {
    public final Function1 onOptionSelected;

    public ChatAttachmentBottomSheet(Function1 onOptionSelected) {
        this.onOptionSelected = onOptionSelected;
    }

    public static final Unit onGalleryClick(ChatAttachmentBottomSheet sheet) {
        // Dismissal is requested before the callback, so the callback runs while the sheet is
        // already closing.
        sheet.dismiss();
        sheet.onOptionSelected.invoke(ChatScreenState.Failed.INSTANCE);
        return Unit.INSTANCE;
    }

    public static final Unit onCameraClick(ChatAttachmentBottomSheet sheet) {
        sheet.dismiss();
        // Idle is the input that PhotoPickerContract.createPickerIntent turns into a camera
        // capture intent.
        sheet.onOptionSelected.invoke(ChatScreenState.Idle.INSTANCE);
        return Unit.INSTANCE;
    }

    public static final Unit onDocumentClick(ChatAttachmentBottomSheet sheet) {
        sheet.dismiss();
        sheet.onOptionSelected.invoke(ChatScreenState.Loading.INSTANCE);
        return Unit.INSTANCE;
    }

    // Pads the sheet content at the bottom by the system insets.
    public static final androidx.core.view.WindowInsetsCompat applyInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        // Left, top and right padding are forced to zero, which replaces any padding the layout
        // set.
        view.setPadding(0, 0, 0, insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).bottom);
        return insets;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the root becomes the dialog's content view.
        DialogChatAttachmentSourceBinding binding =
                DialogChatAttachmentSourceBinding.inflate(LayoutInflater.from(getContext()), null, false);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        ChatAttachmentBottomSheet sheet = this;
        ViewClickBinder.bindClickAction(binding.galleryButton, () -> onGalleryClick(sheet));
        ViewClickBinder.bindClickAction(binding.cameraButton, () -> onCameraClick(sheet));
        ViewClickBinder.bindClickAction(binding.documentButton, () -> onDocumentClick(sheet));
        dialog.setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, insets) -> applyInsets(view, insets));
        return dialog;
    }
}
