/*
 * Mirrors string resource IDs from R.string as static constants, so tab code can refer to all of
 * them through one holder class.
 */
package ru.zalvovik.features.main.tabs.impl;

public abstract class TabsStringResourceIds {
    /**
     * Five of the entries are single-word labels: account, digital_card, history, support and
     * wallet.
     */
    public static final int account = R.string.account;
    public static final int digital_card = R.string.digital_card;
    public static final int history = R.string.history;
    /**
     * The open_reg entries come in sets of three (a button title, a description and a title) for
     * each of the bk_reg, issue_card and wallet_refill completion cases, nine entries in all.
     */
    public static final int open_reg_bk_reg_completed_button_title = R.string.open_reg_bk_reg_completed_button_title;
    public static final int open_reg_bk_reg_completed_description = R.string.open_reg_bk_reg_completed_description;
    public static final int open_reg_bk_reg_completed_title = R.string.open_reg_bk_reg_completed_title;
    public static final int open_reg_issue_card_completed_button_title = R.string.open_reg_issue_card_completed_button_title;
    public static final int open_reg_issue_card_completed_description = R.string.open_reg_issue_card_completed_description;
    public static final int open_reg_issue_card_completed_title = R.string.open_reg_issue_card_completed_title;
    public static final int open_reg_wallet_refill_completed_button_title = R.string.open_reg_wallet_refill_completed_button_title;
    public static final int open_reg_wallet_refill_completed_description = R.string.open_reg_wallet_refill_completed_description;
    public static final int open_reg_wallet_refill_completed_title = R.string.open_reg_wallet_refill_completed_title;
    public static final int support = R.string.support;
    public static final int wallet = R.string.wallet;
}
