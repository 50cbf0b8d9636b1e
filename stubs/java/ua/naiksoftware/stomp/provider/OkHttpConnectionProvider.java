// Stand-in for StompProtocolAndroid (com.github.NaikSoftware:StompProtocolAndroid): the members the app calls.
package ua.naiksoftware.stomp.provider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.util.Map;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

/** A web socket opened with OkHttp when the messages are first observed. */
public class OkHttpConnectionProvider implements ConnectionProvider {

    private final String uri;
    private final Map<String, String> connectHttpHeaders;
    private final OkHttpClient okHttpClient;
    private final PublishSubject<String> messages = PublishSubject.create();
    private final PublishSubject<LifecycleEvent> lifecycle = PublishSubject.create();
    private volatile WebSocket socket;

    public OkHttpConnectionProvider(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.connectHttpHeaders = connectHttpHeaders;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public Observable<String> messages() {
        return messages.doOnSubscribe(d -> open());
    }

    @Override
    public Completable send(String stompMessage) {
        return Completable.fromAction(() -> {
            WebSocket current = socket;
            if (current == null) throw new IllegalStateException("Not connected");
            current.send(stompMessage);
        });
    }

    @Override
    public Observable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    @Override
    public Completable disconnect() {
        return Completable.fromAction(() -> {
            WebSocket current = socket;
            socket = null;
            if (current != null) current.close(1000, "");
        });
    }

    private synchronized void open() {
        if (socket != null) return;
        Request.Builder request = new Request.Builder().url(uri.replaceFirst("^http", "ws"));
        for (Map.Entry<String, String> header : connectHttpHeaders.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        socket = okHttpClient.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
            }

            // Only text frames are passed on; this stub has no handler for binary frames, which
            // the library's provider turns into text.
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                messages.onNext(text);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                socket = null;
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                socket = null;
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, t instanceof Exception ? (Exception) t : new Exception(t)));
            }
        });
    }
}
