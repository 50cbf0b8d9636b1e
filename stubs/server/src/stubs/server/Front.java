package stubs.server;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * The stub server's listening socket. Requests pass through to the JDK HTTP server behind it, which cannot hand a
 * connection over to another protocol; a web-socket upgrade of ".../websocket" is answered here instead: STOMP over
 * the web socket, as the payment SDK's mobile core follows a payment's actions with it (CONNECT, SUBSCRIBE to
 * "/payment/{id}/action" or "/subscription/{id}/action", UNSUBSCRIBE, DISCONNECT). A subscription asks the server
 * behind for the action once a second, as polling does, sends it whenever it changes, and sends heart-beats between.
 */
final class Front {
    private static final byte[] END_OF_HEAD = {'\r', '\n', '\r', '\n'};
    private final ServerSocket listener;
    private final InetSocketAddress backend;
    private final ExecutorService pool;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    /** Actions sent over STOMP so far (for tests: the SDK followed them over the socket, not by polling). */
    final java.util.concurrent.atomic.AtomicInteger actionsSent = new java.util.concurrent.atomic.AtomicInteger();
    /** When set, a web-socket upgrade goes to the server behind like any request, which knows no such path (404). */
    volatile boolean webSocketsRefused;

    Front(int port, InetSocketAddress backend, ExecutorService pool) throws IOException {
        this.backend = backend;
        this.pool = pool;
        listener = new ServerSocket();
        listener.setReuseAddress(true);
        listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        Thread t = new Thread(this::accept, "stub-front");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return listener.getLocalPort();
    }

    void close() {
        closeQuietly(listener);
        open.forEach(Front::closeQuietly);
    }

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket s = listener.accept();
                open.add(s);
                pool.execute(() -> serve(s));
            } catch (IOException | RejectedExecutionException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            client.setTcpNoDelay(true);
            InputStream in = new BufferedInputStream(client.getInputStream());
            byte[] head = readHead(in);
            if (head == null) return;
            String text = new String(head, StandardCharsets.ISO_8859_1);
            Map<String, String> headers = headers(text);
            String[] line = text.substring(0, text.indexOf('\r')).split(" ");
            if (!webSocketsRefused && "GET".equals(line[0]) && line[1].matches("/[^/?]+/websocket(\\?.*)?") && "websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                new Stomp(client, in, line[1].substring(1, line[1].indexOf("/websocket")), headers).run();
                return;
            }
            try (Socket back = new Socket(backend.getAddress(), backend.getPort())) {
                back.setTcpNoDelay(true);
                OutputStream up = back.getOutputStream();
                up.write(head);
                up.flush();
                pool.execute(() -> pipe(in, up, () -> shutdownOutput(back)));
                pipe(back.getInputStream(), client.getOutputStream(), () -> { });
            }
        } catch (IOException | RuntimeException ignored) {
            // the peer went away
        } finally {
            open.remove(client);
            closeQuietly(client);
        }
    }

    /** The request line and headers, up to and with the empty line; null when the connection ends first. */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        while (matched < END_OF_HEAD.length) {
            int b = in.read();
            if (b < 0 || head.size() > 65536) return null;
            head.write(b);
            matched = b == END_OF_HEAD[matched] ? matched + 1 : b == '\r' ? 1 : 0;
        }
        return head.toByteArray();
    }

    private static Map<String, String> headers(String head) {
        Map<String, String> h = new LinkedHashMap<>();
        for (String l : head.split("\r\n")) {
            int i = l.indexOf(':');
            if (i > 0) h.put(l.substring(0, i).trim().toLowerCase(Locale.ROOT), l.substring(i + 1).trim());
        }
        return h;
    }

    private static void pipe(InputStream from, OutputStream to, Runnable atEnd) {
        byte[] buf = new byte[16384];
        try {
            for (int n; (n = from.read(buf)) >= 0; ) {
                to.write(buf, 0, n);
                to.flush();
            }
        } catch (IOException ignored) {
            // closed on either side
        } finally {
            atEnd.run();
        }
    }

    private static void shutdownOutput(Socket s) {
        try {
            s.shutdownOutput();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** One STOMP session over a web socket (RFC 6455 frames; the client's frames are masked, the server's are not). */
    private final class Stomp {
        private final Socket socket;
        private final InputStream in;
        private final OutputStream out;
        private final String prefix;
        private final Map<String, String> request;
        private final Map<String, String> subscriptions = new ConcurrentHashMap<>();
        private volatile boolean connected;
        private int messages;

        Stomp(Socket socket, InputStream in, String prefix, Map<String, String> request) throws IOException {
            this.socket = socket;
            this.in = in;
            this.out = new BufferedOutputStream(socket.getOutputStream());
            this.prefix = prefix;
            this.request = request;
        }

        void run() throws IOException {
            String protocol = null;
            for (String p : request.getOrDefault("sec-websocket-protocol", "").split(",")) {
                if (protocol == null && p.trim().contains("stomp")) protocol = p.trim();
            }
            String accept = Base64.getEncoder().encodeToString(sha1(request.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept
                    + (protocol == null ? "" : "\r\nSec-WebSocket-Protocol: " + protocol) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                if (b0 < 0) return;
                int b1 = in.read();
                long len = b1 & 0x7F;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] data = in.readNBytes((int) len);
                for (int i = 0; mask != null && i < data.length; i++) data[i] ^= mask[i % 4];
                int op = b0 & 0x0F;
                if (op == 8) {
                    send(8, new byte[0]);
                    return;
                } else if (op == 9) {
                    send(10, data);
                } else if (op <= 2) {
                    message.write(data);
                    if ((b0 & 0x80) != 0) {
                        if (!frame(message.toString(StandardCharsets.UTF_8))) return;
                        message.reset();
                    }
                }
            }
        }

        /** Handles one STOMP frame; false when the session ends. */
        private boolean frame(String text) throws IOException {
            String f = text.replaceFirst("^[\r\n]+", "");
            if (f.isEmpty()) return true; // a heart-beat
            int headEnd = f.indexOf("\n\n");
            String[] lines = (headEnd < 0 ? f : f.substring(0, headEnd)).split("\r?\n");
            Map<String, String> h = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int c = lines[i].indexOf(':');
                if (c > 0) h.putIfAbsent(lines[i].substring(0, c), lines[i].substring(c + 1));
            }
            switch (lines[0]) {
                case "CONNECT":
                case "STOMP":
                    connected = true;
                    stomp("CONNECTED", "version:1.2\nheart-beat:1000,0", "");
                    pool.execute(this::follow);
                    return true;
                case "SUBSCRIBE":
                    String dest = h.getOrDefault("destination", "");
                    if (!dest.matches("/(payment|subscription)/[^/]+/action")) {
                        stomp("ERROR", "message:unknown destination", dest);
                        return false;
                    }
                    subscriptions.put(h.getOrDefault("id", "0"), dest);
                    return true;
                case "UNSUBSCRIBE":
                    subscriptions.remove(h.getOrDefault("id", "0"));
                    return true;
                case "DISCONNECT":
                    if (h.containsKey("receipt")) stomp("RECEIPT", "receipt-id:" + h.get("receipt"), "");
                    return false;
                default:
                    stomp("ERROR", "message:unsupported frame", lines[0]);
                    return false;
            }
        }

        /** Sends each subscription's action when it changes, and a heart-beat twice a second, while the session lasts. */
        private void follow() {
            Map<String, String> last = new ConcurrentHashMap<>();
            try {
                for (long tick = 0; connected && !socket.isClosed(); tick++) {
                    if (tick % 2 == 0) {
                        for (Map.Entry<String, String> s : subscriptions.entrySet()) {
                            String action = action(s.getValue());
                            if (action != null && !action.equals(last.put(s.getKey(), action))) {
                                stomp("MESSAGE", "destination:" + s.getValue() + "\nsubscription:" + s.getKey() + "\nmessage-id:" + (++messages)
                                        + "\ncontent-type:application/json", action);
                                actionsSent.incrementAndGet();
                            }
                        }
                    }
                    send(1, "\n".getBytes(StandardCharsets.UTF_8));
                    Thread.sleep(500);
                }
            } catch (IOException | InterruptedException e) {
                connected = false;
            }
        }

        /** The action as GET .../action answers it (the whole envelope), from the server behind; null unless 200. */
        private String action(String destination) throws IOException {
            String path = destination.startsWith("/subscription/") ? "/subscription-clients-api" + destination : "/" + prefix + destination;
            try (Socket s = new Socket(backend.getAddress(), backend.getPort())) {
                s.getOutputStream().write(("GET " + path + " HTTP/1.1\r\nHost: " + request.getOrDefault("host", "localhost")
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                String response = new String(s.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                return response.startsWith("HTTP/1.1 200") ? response.substring(response.indexOf("\r\n\r\n") + 4) : null;
            }
        }

        private void stomp(String command, String headers, String body) throws IOException {
            send(1, (command + "\n" + headers + (headers.isEmpty() ? "" : "\n") + "\n" + body + "\u0000").getBytes(StandardCharsets.UTF_8));
        }

        private void send(int op, byte[] data) throws IOException {
            synchronized (out) {
                out.write(0x80 | op);
                if (data.length < 126) {
                    out.write(data.length);
                } else if (data.length < 65536) {
                    out.write(126);
                    out.write(data.length >> 8);
                    out.write(data.length & 0xFF);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) out.write((int) ((long) data.length >> (8 * i)) & 0xFF);
                }
                out.write(data);
                out.flush();
            }
        }
    }

    private static byte[] sha1(String s) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.ISO_8859_1));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
