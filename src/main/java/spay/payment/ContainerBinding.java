/*
 * View binding for a container layout. getRoot returns the LinearLayoutCompat passed in, which is
 * the view the host attaches as this binding's content.
 */
package spay.payment;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    public final LinearLayoutCompat rootLayout;

    public ContainerBinding(LinearLayoutCompat rootLayout, RecyclerView recycler) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
