/*
 * Gives typed access to the item_block_bullet_list layout: a LinearLayout root holding a
 * RecyclerView and a TextView. bind resolves the children in a fixed order, list first and then
 * text, and fails on the first one that is absent. inflate creates the layout, attaches it if
 * asked, then delegates to bind.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.R;

/**
 * Объект доступа к разметке экрана по файлу разметки R.layout.item_block_bullet_list.
 */
public final class BulletListBinding implements ViewBinding {

    /**
     * Главный {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Список. [R.id.items]
     */
    @NonNull
    public final RecyclerView itemsList;

    /**
     * Текст. [R.id.text]
     */
    @NonNull
    public final TextView text;

    @NonNull
    public static BulletListBinding bind(@NonNull View view) {

        int id = R.id.items;
        RecyclerView itemsList = ViewBindings.findChildViewById(view, id);
        if (itemsList != null) {

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text != null) {
                // The cast assumes the bound view is the layout's LinearLayout root; any other
                // root type throws ClassCastException.
                return new BulletListBinding((LinearLayout) view, itemsList, text);
            }
        }
        // Reached only when a lookup returned null, so id names the missing view. For example, it
        // is R.id.text when the list was found but the text was not. The name is read from
        // resources for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static BulletListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.item_block_bullet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public BulletListBinding(@NonNull LinearLayout root, @NonNull RecyclerView itemsList, @NonNull TextView text) {
        this.root = root;
        this.itemsList = itemsList;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
