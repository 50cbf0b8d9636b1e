/*
 * Turns one payment tool from the list-of-cards response into a ToolItem for display. The title is
 * built first. Then one of five branches, tested in order, picks the description pattern and fills
 * the other fields. A payment account therefore overrides the compound-wallet flag, and any case
 * no earlier branch matches falls to the last one. Each read of the tool is guarded, falling back
 * to an empty string for texts and to null for the rest.
 */
package spay.payment;

import java.util.List;

import spay.sdk.R;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public abstract class ToolItemFactory {
    /**
     * Branches by flags: 1 is text, compound, not an account; 2 is text, plain card, not an
     * account; 3 is any payment account; 4 is no text, compound; 5 is everything else. Branches 1
     * and 4 use the nine-argument ToolItem constructor, and the others use ten.
     */
    public static ToolItem createToolItem(boolean showText, boolean isCompoundWallet, boolean isPaymentAccount,
            ListOfCardsResponseBody.PaymentToolInfo.Tool tool) {
        Integer bonuses = null;
        TextLabel title;
        // With showText, the title is the balance in the currency pattern; e.g. a tool without
        // amount data gives the pattern filled with two empty strings.
        if (showText) {
            int currencyPattern = R.string.spay_currency_pattern;
            ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData;
            String amount;
            // getAmountData is read separately for the amount and for the currency. Each falls
            // back to empty when the tool or its amount data is null.
            if (tool != null && (amountData = tool.getAmountData()) != null) {
                amount = FormatUtils.formatAmount(amountData.getAmount());
            } else {
                amount = null;
            }
            if (amount == null) {
                amount = "";
            }
            ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData currencyData;
            String currency;
            if (tool != null && (currencyData = tool.getAmountData()) != null) {
                currency = currencyData.getCurrency();
            } else {
                currency = null;
            }
            List args = kotlin.collections.ArraysKt.toList(new Object[]{amount, currency == null ? "" : currency});
            title = new PatternLabel(currencyPattern, args);
        } else {
            // Without showText, the title comes from the payment system type, or an empty string
            // when absent; the same value is passed both as the message and as the last argument.
            String paymentSystemType;
            if (tool != null) {
                paymentSystemType = tool.getPaymentSystemType();
            } else {
                paymentSystemType = null;
            }
            if (paymentSystemType == null) {
                paymentSystemType = "";
            }
            title = TextLabelFactory.fromMessage(paymentSystemType, "text", paymentSystemType);
        }
        // Branch 1 is the only text branch that carries the additional-cards plural and count, and
        // it uses the current compound-wallet pattern.
        if (showText && isCompoundWallet && !isPaymentAccount) {
            String productName;
            String trimmedName;
            // The product name is trimmed, e.g. "  Card  " becomes "Card". A missing name gives an
            // empty subtitle.
            if (tool != null && (productName = tool.getProductName()) != null) {
                trimmedName = kotlin.text.StringsKt.trim((CharSequence) productName).toString();
            } else {
                trimmedName = null;
            }
            String titleDescription = trimmedName == null ? "" : trimmedName;
            int description = R.string.spay_card_compound_wallet_number_pattern;
            Integer additionalCardsAmount = R.plurals.spay_order_compound_wallet_f;
            String cardNumber;
            if (tool != null) {
                cardNumber = tool.getCardNumber();
            } else {
                cardNumber = null;
            }
            String textDescription = cardNumber == null ? "" : cardNumber;
            // The count of additional cards stays null when the tool is null; it travels with the
            // plural resource for the description.
            Integer payloadSize = tool != null ? tool.getCountAdditionalCards() : null;
            String imageUrl = tool != null ? tool.getCardLogoUrl() : null;
            if (tool != null) {
                String precalculateBonuses = tool.getPrecalculateBonuses();
                if (precalculateBonuses != null) {
                    // A non-numeric value leaves bonuses null.
                    bonuses = ParseUtils.parseIntOrNull(precalculateBonuses);
                }
            }
            // Only this branch and branch 5 pass bonuses through FormatUtils.unboxOrZero. Branches
            // 2 to 4 pass the parsed value as it is, which may be null.
            Integer calculatedBonuses = FormatUtils.unboxOrZero(bonuses);
            return new ToolItem(title, titleDescription, description, additionalCardsAmount, textDescription,
                    payloadSize, imageUrl, false, calculatedBonuses);
        }
        // Branch 2 covers a plain card with text. It uses the current card-number pattern and has
        // no additional-card data.
        if (showText && !isCompoundWallet && !isPaymentAccount) {
            String productName;
            String trimmedName;
            if (tool != null && (productName = tool.getProductName()) != null) {
                trimmedName = kotlin.text.StringsKt.trim((CharSequence) productName).toString();
            } else {
                trimmedName = null;
            }
            String titleDescription = trimmedName == null ? "" : trimmedName;
            int description = R.string.spay_card_number_pattern;
            String cardNumber;
            if (tool != null) {
                cardNumber = tool.getCardNumber();
            } else {
                cardNumber = null;
            }
            String textDescription = cardNumber == null ? "" : cardNumber;
            String imageUrl = tool != null ? tool.getCardLogoUrl() : null;
            if (tool != null) {
                String precalculateBonuses = tool.getPrecalculateBonuses();
                if (precalculateBonuses != null) {
                    bonuses = ParseUtils.parseIntOrNull(precalculateBonuses);
                }
            }
            return new ToolItem(title, titleDescription, description, null, textDescription, null, imageUrl, false,
                    bonuses, 40);
        }
        // Branch 3 takes every payment account, whatever the other flags, because both text
        // branches above exclude accounts; e.g. showText=true, isCompoundWallet=true,
        // isPaymentAccount=true ends here.
        if (isPaymentAccount) {
            int description = R.string.spay_payment_account_pattern;
            String cardNumber;
            if (tool != null) {
                cardNumber = tool.getCardNumber();
            } else {
                cardNumber = null;
            }
            String textDescription = cardNumber == null ? "" : cardNumber;
            String imageUrl = tool != null ? tool.getCardLogoUrl() : null;
            if (tool != null) {
                String precalculateBonuses = tool.getPrecalculateBonuses();
                if (precalculateBonuses != null) {
                    bonuses = ParseUtils.parseIntOrNull(precalculateBonuses);
                }
            }
            // The subtitle is always empty here, unlike the text branches, which use the trimmed
            // product name.
            return new ToolItem(title, "", description, null, textDescription, null, imageUrl, true, bonuses, 40);
        }
        // isPaymentAccount is known to be false here. This is a compound wallet without text,
        // using the older pattern and plural resources.
        if (!showText && isCompoundWallet) {
            int description = R.string.spay_card_compound_wallet_number_pattern_old;
            Integer additionalCardsAmount = R.plurals.spay_order_compound_wallet_old_f;
            String cardNumber;
            if (tool != null) {
                cardNumber = tool.getCardNumber();
            } else {
                cardNumber = null;
            }
            String textDescription = cardNumber == null ? "" : cardNumber;
            Integer payloadSize = tool != null ? tool.getCountAdditionalCards() : null;
            String imageUrl = tool != null ? tool.getCardLogoUrl() : null;
            if (tool != null) {
                String precalculateBonuses = tool.getPrecalculateBonuses();
                if (precalculateBonuses != null) {
                    bonuses = ParseUtils.parseIntOrNull(precalculateBonuses);
                }
            }
            return new ToolItem(title, "", description, additionalCardsAmount, textDescription, payloadSize,
                    imageUrl, true, bonuses);
        }
        // Branch 5 is reached only when showText, isCompoundWallet and isPaymentAccount are all
        // false. It uses the older single-card pattern.
        int description = R.string.spay_card_number_pattern_old;
        String cardNumber;
        if (tool != null) {
            cardNumber = tool.getCardNumber();
        } else {
            cardNumber = null;
        }
        String textDescription = cardNumber == null ? "" : cardNumber;
        String imageUrl = tool != null ? tool.getCardLogoUrl() : null;
        if (tool != null) {
            String precalculateBonuses = tool.getPrecalculateBonuses();
            if (precalculateBonuses != null) {
                bonuses = ParseUtils.parseIntOrNull(precalculateBonuses);
            }
        }
        Integer calculatedBonuses = FormatUtils.unboxOrZero(bonuses);
        return new ToolItem(title, "", description, null, textDescription, null, imageUrl, true, calculatedBonuses,
                40);
    }
}
