/*
 * Drives the QR scanner screen through a MainRouter, using the shared QrScannerScreen instance
 * that getScreen returns. onClear opens that screen, onShow navigates to it and onHide calls the
 * router's exit.
 */
package ru.zalvovik.features.c2b.qrscanner.impl;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.c2b.qrscanner.api.QrScannerNavigator;

public final class QrScannerNavigatorImpl implements QrScannerNavigator {
   public final MainRouter router;

   public QrScannerNavigatorImpl(MainRouter router) {
      this.router = router;
   }

   @Override
   public ru.terrakok.cicerone.android.support.SupportAppScreen getScreen() {
      return QrScannerScreen.instance;
   }

   @Override
   public void onClear() {
      this.router.openScreen(this.getScreen());
   }

    @Override
    public void onShow() {
        router.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        router.exit();
    }
}
