/*
 * Connectivity callback that notifies the web fragment's view model when a network is lost.
 */
package spay.payment;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkLossCallback extends ConnectivityManager.NetworkCallback {
    public final WebFragment owner;

    public NetworkLossCallback(WebFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLost(Network network) {
        // Base handling runs first. Then DefaultAnalyticsSink2 is sent as an event, and the cast
        // throws if the fragment's view model is not a WebViewModel.
        super.onLost(network);
        ((WebViewModel) this.owner.getViewModel()).onEvent(DefaultAnalyticsSink2.INSTANCE);
    }
}
