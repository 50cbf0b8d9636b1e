/*
 * Builds an activity intent that offers a chooser of apps able to view the URL as a PDF.
 */
package ru.zalvovik.newwallet.presentation.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PdfViewerScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    public final String pdfUrl;
    public final String chooserTitle;

    public PdfViewerScreen(String pdfUrl, String chooserTitle) {
        this.pdfUrl = pdfUrl;
        this.chooserTitle = chooserTitle;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(pdfUrl), "application/pdf");
        Intent chooserIntent = Intent.createChooser(intent, chooserTitle);
        // The new-task flag goes on the chooser, which is the intent actually started, so it can
        // launch from a context that is not an activity.
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return chooserIntent;
    }
}
