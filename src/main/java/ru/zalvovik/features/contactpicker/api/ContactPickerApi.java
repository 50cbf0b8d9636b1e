/*
 * Navigation contract for the contact picker, whose screens are built from ContactPickerParams
 * arguments.
 */
package ru.zalvovik.features.contactpicker.api;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;
import ru.zalvovik.features.contactpicker.api.model.ContactPickerParams;

public interface ContactPickerApi extends ArgsNavigationScreenOwner<ContactPickerParams> {

}
