/*
 * Named int constants with no logic; as static final compile-time values they are copied into the
 * code that reads them, so a changed value needs those callers rebuilt.
 */
package ru.zalvovik.features.goods.purchase.impl;

public abstract class PurchaseStringIds {
    public static final int amount_label = 2131951696;
    public static final int info_bottom_sheet_message = 2131952731;
    public static final int not_enough_money_from_wallet_init = 2131953059;
    public static final int payment_button_title = 2131953235;
    public static final int payment_type_header = 2131953295;
    public static final int payment_type_name = 2131953296;
    public static final int placeholder_email = 2131953312;
    public static final int placeholder_phone = 2131953313;
}
