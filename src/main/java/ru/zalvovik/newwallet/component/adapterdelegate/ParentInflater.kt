/*
 * Builds a LayoutInflater from a parent ViewGroup's context; TextAdapterDelegate passes it as its
 * layout inflater factory.
 */
package ru.zalvovik.newwallet.component.adapterdelegate

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflater : ((ViewGroup) -> LayoutInflater) {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
