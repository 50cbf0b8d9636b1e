/*
 * Builds a prefilled feedback email and hands it to a mail app. sendFeedbackEmail calls
 * buildMailUri, which calls buildEmailBody, so the grade, the user details, the recipient and the
 * subject all end up as query parameters of one mailto URI. Labels are read from string resources
 * through a Context.
 */
package ru.zalvovik.features.rateapp.impl.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ru.zalvovik.features.rateapp.impl.RatingStringIds;
import ru.zalvovik.features.rateapp.impl.presentation.model.FeedbackModel;

public final class FeedbackUtils {
    /**
     * Used only by sendFeedbackEmail; the two builder methods read resources from the Context
     * passed to them instead.
     */
    public final Context context;

    public FeedbackUtils(Context context) {
        this.context = context;
    }

    /**
     * Generate email body
     * @param details user details
     * @param grade user rating
     * @param feedback user feedback
     */
    public String buildEmailBody(
            Context context,
            int grade,
            FeedbackModel details,
            String feedback
    ) {
        // trimIndent drops the blank first and last lines and removes the smallest indent found on
        // the non-blank lines from every line. Null values from the FeedbackModel getters are
        // written as the text null by string concatenation.
        return StringsKt.trimIndent(
                "\n               " + context.getString(RatingStringIds.rating_email_grade) + " " + grade + "\n                " +
                        "\n               " + context.getString(RatingStringIds.rating_email_feedback) + " " + feedback + "\n                " +
                        "\n                " +
                        "\n                " +
                        "\n                " + context.getString(RatingStringIds.rating_email_tech) + "\n                " +
                        context.getString(RatingStringIds.rating_email_phone) + " " + details.getPhone() + "\n                " +
                        context.getString(RatingStringIds.rating_email_email) + " " + details.getEmail() + "\n                " +
                        context.getString(RatingStringIds.rating_email_other) + " " + details.getOtherInfo() + ",\n                Android " +
                        details.getAndroidVersion() + ", " + details.getDeviceModel() + "\n    "
        );

    }

    public Uri buildMailUri(Context context, int grade, FeedbackModel feedback) {
        // appendQueryParameter percent-encodes each value, so spaces and line breaks in the body
        // survive inside the URI. The body is built with an empty feedback string, which leaves
        // only the label on that line.
        return Uri.parse("mailto:").buildUpon()
                .appendQueryParameter(
                        "to", "help@mail.example"
                )
                .appendQueryParameter(
                        "subject", context.getString(RatingStringIds.rating_email_subject)
                )
                .appendQueryParameter(
                        "body", buildEmailBody(context, grade, feedback, "")
                )
                .build();
    }

    /**
     * Send email with app feedback
     * @param grade app grade
     * @param feedback user details
     * @param onSuccess called when a mail app was started
     * @param onError called when no app can handle the mail intent
     */
    public void sendFeedbackEmail(int grade, FeedbackModel feedback, Function0 onSuccess, Function0 onError) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(buildMailUri(context, grade, feedback));
        // Needed because the stored Context need not be an Activity, and starting an activity from
        // such a Context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Checking for a handler first avoids ActivityNotFoundException. onSuccess only means a
        // mail app was opened, not that a message was sent.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            onSuccess.invoke();
        } else {
            onError.invoke();
        }
    }
}
