/*
 * Turns an InfoDigitalCardResponse into a MainDigitalCardData for the main card screen. Every
 * value except cardIssueData and cardReissueInProgressForm is read from the optional
 * CardIssuedForm, each with its own fallback, so a response without that form still maps.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.model;

import java.util.Optional;

import ru.zalvovik.data.model.BlockReason;
import ru.zalvovik.data.model.CardCanNotBeIssuedContent;
import ru.zalvovik.data.model.CardIssueData;
import ru.zalvovik.data.model.CardIssuedForm;
import ru.zalvovik.data.model.CardReissueInProgressForm;
import ru.zalvovik.data.model.InfoDigitalCardResponse;
import ru.zalvovik.newwallet.utils.MimeTypeUtils;
import ru.zalvovik.newwallet.utils.extensions.TextExtensions;

public abstract class DigitalCardDataMapper {

    /**
     * digitalCardResponse must be non-null. cardIssueData and cardReissueInProgressForm are passed
     * on as they come, null included.
     */
    public static final MainDigitalCardData mapToMainDigitalCardData(InfoDigitalCardResponse digitalCardResponse) {
        CardIssueData cardIssueData = digitalCardResponse.getCardIssueData();

        // Each Optional chain is empty when the form or the getter's value is null. Strings then
        // fall back to an empty string, pinSet to false, and the content, block reason and reissue
        // description to null.
        String paymentSystemLogoUrl = Optional.ofNullable(digitalCardResponse
                        .getCardIssuedForm())
                .map(CardIssuedForm::getPaymentSystemLogoUrl)
                .orElse("");

        String cardHolder = Optional.ofNullable(digitalCardResponse
                        .getCardIssuedForm())
                .map(CardIssuedForm::getCardholder)
                .orElse("");

        // The mask goes through maskAsterisks first and then replaceSpacesWithNbsp. If either step
        // returns null, the chain is empty and the card number is an empty string.
        String cardNumber = Optional.ofNullable(digitalCardResponse
                        .getCardIssuedForm())
                .map(CardIssuedForm::getCardMask)
                .map(MimeTypeUtils::maskAsterisks)
                .map(TextExtensions::replaceSpacesWithNbsp)
                .orElse("");

        String cardBackgroundUrl = Optional.ofNullable(digitalCardResponse
                        .getCardIssuedForm())
                .map(CardIssuedForm::getCardBackgroundUrl)
                .orElse("");

        CardCanNotBeIssuedContent cardCanNotBeIssuedContent = Optional.ofNullable(digitalCardResponse
                        .getCardIssuedForm())
                .map(CardIssuedForm::getContent)
                .orElse(null);

        boolean pinSet = Optional.ofNullable(digitalCardResponse
                        .getCardIssuedForm())
                .map(CardIssuedForm::isPinSet)
                .orElse(false);

        BlockReason blockReason = Optional.ofNullable(digitalCardResponse
                        .getCardIssuedForm())
                .map(CardIssuedForm::getBlockingCode)
                .orElse(null);

        CardCanNotBeIssuedContent reissueDescription = Optional.ofNullable(digitalCardResponse
                        .getCardIssuedForm())
                .map(CardIssuedForm::getReissueDescription)
                .orElse(null);

        CardReissueInProgressForm cardReissueInProgressForm = digitalCardResponse
                .getCardReissueInProgressForm();

        // Several arguments share a type: four Strings, plus cardCanNotBeIssuedContent and
        // reissueDescription. A swapped pair still compiles. pinSet is passed before
        // cardCanNotBeIssuedContent, unlike the order the locals are built in above.
        return new MainDigitalCardData(
                cardIssueData,
                paymentSystemLogoUrl,
                cardHolder,
                cardNumber,
                cardBackgroundUrl,
                pinSet,
                cardCanNotBeIssuedContent,
                blockReason,
                reissueDescription,
                cardReissueInProgressForm
        );
    }
}
