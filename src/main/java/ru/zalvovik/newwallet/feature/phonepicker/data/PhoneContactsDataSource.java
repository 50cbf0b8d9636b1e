/*
 * Reads phone-number rows from the Android contacts provider and turns each into a PhoneContact
 * holding a display name and a number. loadContacts queries the phone data table with no filter,
 * sorted by display name ascending, then copies the rows into a list in cursor order.
 */
package ru.zalvovik.newwallet.feature.phonepicker.data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import ru.zalvovik.model.contactpicker.PhoneContact;

/**
 * Источник локальных телефонных контактов.
 */
public final class PhoneContactsDataSource {

    public final Context context;

    /**
     * Projection for the query; column indexes are looked up by name later, so the order here does
     * not matter.
     */
    public final String[] columns = {
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
    };

    public PhoneContactsDataSource(Context context) { 
        this.context = context;
    }

    /**
     * Загрузить список контактов, отсортированный по имени.
     */
    public final List<PhoneContact> loadContacts() {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // Сортировка по имени (display_name) по возрастанию
        String sort = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC";

        Cursor cursor = context.getContentResolver().query(
                uri,
                columns,
                null,               // selection
                null,               // selectionArgs
                sort
        );

        // The size is only a capacity hint; a null cursor, which query can return, yields an empty
        // list, never null.
        List<PhoneContact> list = new ArrayList<>(cursor != null ? cursor.getCount() : 0);

        if (cursor != null) {
            // Курсор закрывается после чтения, в том числе при исключении
            try (Cursor closeable = cursor) {
                int idxName   = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int idxPhone  = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                // A contact with several numbers yields one PhoneContact per number, because each
                // row of this table is one phone number.
                while (cursor.moveToNext()) {
                    String name  = cursor.getString(idxName);
                    String phone = cursor.getString(idxPhone);
                    list.add(new PhoneContact(name, phone));
                }
            }
        }
        return list;
    }
}
