/*
 * View binding that holds a constraint layout root with confirm and cancel material buttons, all
 * fixed at construction; getRoot returns that layout and nothing here inflates or looks up views.
 */
package spay.payment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class SpayButtonsBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public final MaterialButton confirmButton;
  
  public final MaterialButton cancelButton;
  
  public SpayButtonsBinding(ConstraintLayout root, MaterialButton confirmButton, MaterialButton cancelButton) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}
