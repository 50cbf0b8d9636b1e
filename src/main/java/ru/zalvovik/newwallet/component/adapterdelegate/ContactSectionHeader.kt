package ru.zalvovik.newwallet.component.adapterdelegate

/** A section title in the contact list, drawn by TextAdapterDelegate. */
data class ContactSectionHeader(val title: String)
