// Stand-in for StompProtocolAndroid (com.github.NaikSoftware:StompProtocolAndroid): the members the app calls.
package ua.naiksoftware.stomp;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;
import ua.naiksoftware.stomp.provider.ConnectionProvider;

/** A STOMP 1.2 client over a {@link ConnectionProvider}. */
public class StompClient {

    private final ConnectionProvider connectionProvider;
    private final PublishSubject<LifecycleEvent> lifecycle = PublishSubject.create();
    private final PublishSubject<StompMessage> messages = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private volatile boolean connected;

    public StompClient(ConnectionProvider connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public synchronized void connect() {
        if (connected || disposables.size() > 0) return;
        disposables.add(connectionProvider.lifecycle().subscribe(event -> {
            if (event.getType() == LifecycleEvent.Type.OPENED) {
                List<StompHeader> headers = new ArrayList<>();
                headers.add(new StompHeader("accept-version", "1.2"));
                // This stub only announces the heart-beat intervals in the CONNECT frame; it never
                // sends heart-beats or watches the server's, so FAILED_SERVER_HEARTBEAT never
                // reaches the lifecycle stream, whereas the library does both.
                headers.add(new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat));
                send(new StompMessage("CONNECT", headers, null));
            } else {
                connected = false;
                lifecycle.onNext(event);
            }
        }));
        disposables.add(connectionProvider.messages().subscribe(text -> {
            StompMessage message = StompMessage.from(text);
            if (message == null) return;
            if ("CONNECTED".equals(message.getStompCommand())) {
                connected = true;
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
            } else {
                messages.onNext(message);
            }
        }, error -> lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                error instanceof Exception ? (Exception) error : new Exception(error)))));
    }

    public synchronized void disconnect() {
        connected = false;
        disposables.clear();
        connectionProvider.disconnect().onErrorComplete().subscribe();
        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    /** Frames sent to the destination while subscribed. */
    public Flowable<StompMessage> topic(String destinationPath, List<StompHeader> headerList) {
        String id = UUID.randomUUID().toString();
        return messages
                .filter(message -> "MESSAGE".equals(message.getStompCommand()) && id.equals(message.findHeader("subscription")))
                .doOnSubscribe(d -> {
                    List<StompHeader> headers = new ArrayList<>(headerList);
                    headers.add(new StompHeader("id", id));
                    headers.add(new StompHeader("destination", destinationPath));
                    send(new StompMessage("SUBSCRIBE", headers, null));
                })
                .doOnDispose(() -> {
                    List<StompHeader> headers = new ArrayList<>();
                    headers.add(new StompHeader("id", id));
                    send(new StompMessage("UNSUBSCRIBE", headers, null));
                })
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        return connected;
    }

    private void send(StompMessage message) {
        connectionProvider.send(message.compile()).onErrorComplete().subscribe();
    }
}
