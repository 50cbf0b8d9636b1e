/*
 * Wraps the activity's root layout, whose top-level view is itself the FragmentContainerView that
 * hosts fragments. The inflate overloads build the view tree from the layout resource and pass it
 * to bind. bind casts that view and stores the same object as both the root and the content
 * container, so no child lookup happens.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.paymentsdk.R;

/**
 * Корневой binding-класс для <code>cp_activity_root.xml</code>.
 * <p>
 * Класс используется для связывания UI-компонентов с кодом.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class CpActivityRootBinding implements ViewBinding {

    private final androidx.fragment.app.FragmentContainerView rootView;

    /**
     * Контейнер для {@link androidx.fragment.app.Fragment}.
     *
     * @see androidx.fragment.app.Fragment
     * @see androidx.fragment.app.FragmentContainerView
     */
    public final androidx.fragment.app.FragmentContainerView content;

    public static CpActivityRootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false because passing true would make the inflater return the
     * parent instead of the new view. When attachToParent is true, parent must be non-null.
     */
    public static CpActivityRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cp_activity_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public androidx.fragment.app.FragmentContainerView getRoot() {
        return rootView;
    }

    private CpActivityRootBinding(androidx.fragment.app.FragmentContainerView rootView, androidx.fragment.app.FragmentContainerView content) {
        this.rootView = rootView;
        this.content = content;
    }

    public static CpActivityRootBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the container, so content and rootView refer to one object. A root of
        // any other type fails here with ClassCastException.
        androidx.fragment.app.FragmentContainerView content = (androidx.fragment.app.FragmentContainerView) rootView;

        return new CpActivityRootBinding((androidx.fragment.app.FragmentContainerView) rootView, content);
    }
}
