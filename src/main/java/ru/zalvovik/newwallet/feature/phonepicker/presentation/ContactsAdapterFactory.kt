/*
 * Builds the list adapter for the contact picker, which diffs new item lists off the main thread
 * and draws rows through two delegates: TextAdapterDelegate and one built from the pick callback.
 */
package ru.zalvovik.newwallet.feature.phonepicker.presentation

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.zalvovik.model.contactpicker.PhoneContact
import ru.zalvovik.newwallet.component.adapterdelegate.ContactSectionHeader
import ru.zalvovik.newwallet.component.adapterdelegate.TextAdapterDelegate

fun createContactsAdapter(
    onContactPicked: (PhoneContact) -> Unit,
): AsyncListDifferDelegationAdapter<Any> =
    createContactsDelegationAdapter(onContactPicked)

fun createContactsDelegationAdapter(
    onContactPicked: (PhoneContact) -> Unit,
): AsyncListDifferDelegationAdapter<Any> =
    AsyncListDifferDelegationAdapter(
        object : DiffUtil.ItemCallback<Any>() {
            // Section headers match by title and PhoneContact items by phone; any other pair
            // counts as different items, so the differ treats it as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is ContactSectionHeader && newItem is ContactSectionHeader ->
                        oldItem.title == newItem.title

                    oldItem is PhoneContact && newItem is PhoneContact ->
                        oldItem.phone == newItem.phone

                    else -> false
                }
            }

            // Compares contents with the items' equals.
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        },
        TextAdapterDelegate.create(),
        adapterDelegate(onContactPicked),
    )
