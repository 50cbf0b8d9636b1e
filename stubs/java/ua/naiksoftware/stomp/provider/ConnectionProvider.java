// Stand-in for StompProtocolAndroid (com.github.NaikSoftware:StompProtocolAndroid): the members the app calls.
package ua.naiksoftware.stomp.provider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

/** The socket under the STOMP client. */
public interface ConnectionProvider {

    Observable<String> messages();

    Completable send(String stompMessage);

    Observable<LifecycleEvent> lifecycle();

    Completable disconnect();
}
