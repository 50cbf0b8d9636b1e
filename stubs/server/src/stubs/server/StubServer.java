package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubs.server.Call.a;
import static stubs.server.Call.o;

/**
 * Stands in for all of the program's servers on one loopback port, each base URL under its own path prefix:
 * "/profile-api/" wallet API, "/pci/" card-data host, "/lapi/" remote strings, "/frontend/" web pages,
 * "/pcapi/" payment SDK backend, "/subscription-clients-api/" subscription SDK backend, "/dradadex/" anti-fraud
 * service, "/sdk-static/" payment SDK feature flags, "/tracer/" crash and metrics uploads. State is kept in memory; the public methods below let tests
 * read what the server "sent" (SMS codes, captcha answers) and arrange accounts and payments.
 */
public final class StubServer {
    private final HttpServer http;
    private final Front front;
    private final ExecutorService pool;
    private final State state = new State();
    private final WalletApi wallet = new WalletApi(state);
    private final PaymentApi payments = new PaymentApi(state);
    private final AntifraudApi antifraud = new AntifraudApi(state);
    private final StringsApi strings = new StringsApi(state);
    private final java.util.Map<String, Integer> requests = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Set<String> refused = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private StubServer(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            // the JDK server listens behind the front socket, which also answers the SDK's STOMP web socket
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            front = new Front(port, http.getAddress(), pool);
        } catch (IOException e) {
            throw new UncheckedIOException("stub server cannot listen on port " + port, e);
        }
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
        http.start();
    }

    /** Starts the server on the port (0 = any free port) of the loopback address. */
    public static StubServer start(int port) {
        return new StubServer(port);
    }

    public int port() {
        return front.port();
    }

    public void stop() {
        front.close();
        http.stop(0);
        pool.shutdownNow();
    }

    /** Runs on the port of the system property "stub.port" (default 18080) until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(Integer.getInteger("stub.port", 18080));
        System.out.println("stub server listening on http://localhost:" + server.port() + "/");
        Thread.currentThread().join();
    }

    private void dispatch(HttpExchange ex) {
        String full = ex.getRequestURI().getRawPath();
        String rest = full.startsWith("/") ? full.substring(1) : full;
        int slash = rest.indexOf('/');
        String prefix = slash < 0 ? rest : rest.substring(0, slash);
        Call c = new Call(ex, slash < 0 ? "" : rest.substring(slash + 1));
        requests.merge(ex.getRequestMethod() + " " + rest, 1, Integer::sum);
        boolean sdk = prefix.matches("(pcapi|subscription-clients-api|scapi)(-s\\d+)?");
        try {
            if (refused.remove(c.method + " " + c.path)) throw new Fail("SERVICE_UNAVAILABLE", "Сервис недоступен", 503, null);
            synchronized (state) {
                switch (prefix.replaceFirst("-s\\d+$", "")) { // the SDKs' numbered paths (-sN) are served as the plain ones
                    case "profile-api": wallet.handle(c); break;
                    case "pci": wallet.handlePci(c); break;
                    case "frontend": wallet.frontend(c); break;
                    case "lapi": strings.handle(c); break;
                    case "sdk-static": strings.sdkOptions(c); break;
                    case "dradadex": antifraud.handle(c); break;
                    case "tracer": tracer(c); break;
                    case "subscription-clients-api":
                    case "scapi": payments.subscription(c); break;
                    default:
                        if (sdk) payments.handle(c);
                        else c.json(404, o("error", "no server under /" + prefix + "/"));
                }
            }
        } catch (Fail f) {
            String code = sdk ? PaymentApi.sdkCode(f.code) : f.code;
            Object violations = f.field == null ? (sdk ? a() : null) : a(o("field", f.field, "description", f.getMessage()));
            c.json(f.http, o("status", "error", "error", o("errorCode", code, "description", f.getMessage(),
                    "constraintViolations", violations)));
        } catch (RuntimeException e) {
            c.json(500, o("status", "error", "error", o("errorCode", sdk ? "internalError" : "INTERNAL_ERROR",
                    "description", String.valueOf(e), "constraintViolations", null)));
        } finally {
            if (!c.sent) c.send(500, null, null);
        }
    }

    /** Tracer uploads: POST crash/upload, sessions, metrics, samples/{label}; each is kept with its size. */
    private void tracer(Call c) {
        boolean known = c.is("POST", "crash/upload") || c.is("POST", "sessions") || c.is("POST", "metrics") || c.is("POST", "samples/{label}");
        if (!known) {
            c.json(404, o("error", "no tracer endpoint " + c.method + " " + c.path));
            return;
        }
        byte[] data = c.raw();
        state.tracerUploads.add(c.path + " " + data.length);
        c.json(200, o("id", state.tracerUploads.size(), "bytes", data.length));
    }

    /** The tracer uploads received so far, as "path bytes". */
    public java.util.List<String> tracerUploads() {
        synchronized (state) {
            return new java.util.ArrayList<>(state.tracerUploads);
        }
    }

    // ======================================================================================== for tests

    /** How many requests came as "METHOD path" (such as "POST profile-api/v1/customer/remove"). */
    public int requests(String call) {
        return requests.getOrDefault(call, 0);
    }

    /** The last code "sent by SMS" to the phone (any format), or mailed to the e-mail address, or null. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.lastSms(phone);
        }
    }

    /** How many payment actions the STOMP web socket has sent. */
    public int stompActionsSent() {
        return front.actionsSent.get();
    }

    /** From now on the STOMP web socket is not served (its upgrade gets 404), as on a server without one. */
    public void refuseWebSockets() {
        front.webSocketsRefused = true;
    }

    /** The id of the last captcha issued (picture of "v1/simpleCaptcha", SDK captcha or Dradadex task). */
    public String lastCaptchaId() {
        synchronized (state) {
            return state.lastCaptchaId;
        }
    }

    /** The expected answer of an issued captcha, or null. */
    public String captchaAnswer(String captchaId) {
        synchronized (state) {
            State.Captcha c = state.captchas.get(captchaId);
            return c == null ? null : c.answer;
        }
    }

    /** Makes the next captcha-protected call of the phone ("*" = any caller) need a captcha (Dradadex's when cbaf). */
    public void requireCaptcha(String phone, boolean cbaf) {
        synchronized (state) {
            state.captchaDemands.put("*".equals(phone) ? "*" : State.phone(phone), new State.Captcha("", "", cbaf));
        }
    }

    /** Whether the captcha was issued by the anti-fraud service (Dradadex's "captcha/generate"). */
    public boolean isAntifraudCaptcha(String captchaId) {
        synchronized (state) {
            State.Captcha c = state.captchas.get(captchaId);
            return c != null && c.cbaf;
        }
    }

    /** The next logout ("v1/sec/authentication/clear/current") answers 503, as a server out of service does. */
    public void refuseNextLogout() {
        synchronized (state) {
            state.logoutRefused = true;
        }
    }

    /** The next request of "METHOD path" (the path after the server's prefix, such as "GET registration/customerInfo") answers 503, as a server out of service does. */
    public void refuseNext(String call) {
        refused.add(call);
    }

    /** Registers a wallet with a PIN and e-mail, as registration by SMS would. */
    public void addAccount(String phone, String pin, String email) {
        synchronized (state) {
            if (state.account(phone) == null) state.createAccount(phone, pin, email);
        }
    }

    /** Puts money into the wallet as a bank-card refill (a history entry is added). */
    public void refill(String phone, String amount) {
        synchronized (state) {
            State.Account a = account(phone);
            State.Entry e = state.record(a, "REFILL", "Пополнение", "Банковская карта", new BigDecimal(amount), null);
            e.source = "Банковская карта";
        }
    }

    /** Credits the cashback the server pays for wallet purchases (a CASHBACK history entry). */
    public void cashback(String phone, String amount) {
        synchronized (state) {
            state.record(account(phone), "CASHBACK", "Кэшбэк", "За покупки из кошелька", new BigDecimal(amount), null);
        }
    }

    /** Records a bookmaker's account refilled from the wallet, as a paid refill does (the bookmaker's history entry with its cashback). */
    public void payBookmaker(String phone, String merchantId, String amount) {
        synchronized (state) {
            State.Merchant m = state.merchant(merchantId);
            State.Entry e = state.record(account(phone), "BOOKMAKERS", m.name, "Пополнение счёта", new BigDecimal(amount).negate(), m.id);
            e.cashback = new BigDecimal(amount).multiply(new BigDecimal(m.bonus)).divide(new BigDecimal(100), 2, java.math.RoundingMode.HALF_UP);
        }
    }

    public String balance(String phone) {
        synchronized (state) {
            return State.money(account(phone).balance);
        }
    }

    /** The push tokens the wallet's device registered with notifications on (v1/subscriptions/push/subscribe). */
    public java.util.List<String> pushTokens(String phone) {
        synchronized (state) {
            return new java.util.ArrayList<>(account(phone).pushTokens);
        }
    }

    /** The customer's name as the identification forms sent it ("firstName lastName"). */
    public String customerName(String phone) {
        synchronized (state) {
            return account(phone).name;
        }
    }

    /** The SNILS the online or ESIA identification form sent, or null. */
    public String snils(String phone) {
        synchronized (state) {
            return account(phone).snils;
        }
    }

    /** NOT_IDENTIFIED, SIMPLE or FULL. */
    public void setIdentification(String phone, String level) {
        synchronized (state) {
            account(phone).identification = level;
        }
    }

    /** Blocks the wallet with a reason ("NEED_VERIFICATION", "FMS"...), or unblocks it with null. */
    public void block(String phone, String reason) {
        synchronized (state) {
            account(phone).blockingReason = reason;
        }
    }

    /** Follows the confirmation link of the last e-mail the server sent to the wallet's address. */
    public void confirmEmail(String phone) {
        synchronized (state) {
            State.Account a = account(phone);
            a.emailConfirmed = !a.email.isEmpty();
            a.emailToken = null;
        }
    }

    /** Lets the access tokens of the phone run out, so the next call gets 401 and the app refreshes. */
    public void expireAccessTokens(String phone) {
        synchronized (state) {
            state.tokens.values().forEach(t -> { if (t.phone.equals(State.phone(phone)) && t.kind.equals("access")) t.expiresAt = 0; });
        }
    }

    /**
     * Creates a payment for the payment SDK, as the wallet API does for its refill and withdrawal screens.
     * merchantId null = the wallet itself; method "refill" or "withdraw"; viewStyle as in the SDK ("card", "sbp_wallet_refill"...).
     */
    public String createPayment(String phone, String merchantId, String method, String amount, String viewStyle) {
        synchronized (state) {
            State.Account a = account(phone);
            State.Payment p = state.newPayment(a.phone, method, new BigDecimal(amount));
            State.Merchant m = merchantId == null ? null : state.merchant(merchantId);
            p.merchantType = m == null ? "zalvovik" : "bookmaker";
            p.merchantId = m == null ? "zalvovik" : m.id;
            p.merchantName = m == null ? "Кошелёк" : m.name;
            p.channel = viewStyle.startsWith("sbp") ? "SBP" : "mobile_input".equals(viewStyle) ? "mts" : viewStyle.toUpperCase(); // paid from the phone at its operator
            p.viewStyle = viewStyle;
            return p.id;
        }
    }

    /** Makes the payment ask to confirm the wallet's e-mail before its form, as the server does for an unconfirmed address. */
    public void requireEmailConfirmation(String paymentId) {
        synchronized (state) {
            state.payments.get(paymentId).emailStep = "initial";
        }
    }

    /** The payer of the wallet payment signs in on Aida's web page: until signed in, its action asks for authorization with the page's redirectUri. */
    public void signInByAida(String paymentId) {
        synchronized (state) {
            state.payments.get(paymentId).aida = true;
        }
    }

    /** Creates a subscription ("SID…") for the subscription SDK. */
    public String createSubscription(String phone, String merchantName, String amount) {
        return createSubscription(phone, merchantName, amount, null);
    }

    /** Creates a subscription with the given id (null: "SID…"); the id's second digit picks the SDK's numbered path. */
    public String createSubscription(String phone, String merchantName, String amount, String id) {
        synchronized (state) {
            State.Payment p = state.newPayment(account(phone).phone, "refill", new BigDecimal(amount));
            state.payments.remove(p.id);
            p.id = id == null ? "SID" + p.id : id;
            p.subscription = true;
            p.merchantType = "bookmaker";
            p.merchantId = "sub-" + state.digits(4);
            p.merchantName = merchantName;
            p.channel = "SBP";
            p.viewStyle = "sbp_subscription";
            state.payments.put(p.id, p);
            return p.id;
        }
    }

    /** Registers a payment QR code (amount may be null for a QR without a sum) for "v2/payment/walletPurchaseC2bPull". */
    public void addQr(String qrId, String amount, String recipient) {
        synchronized (state) {
            state.qrCodes.put(qrId, (amount == null ? "" : amount) + "|" + recipient);
        }
    }

    public void setFeature(String name, boolean enabled) {
        synchronized (state) {
            state.features.put(name, enabled);
        }
    }

    /** Changes the remote strings dictionary; its ETag changes with it. */
    public void putString(String locale, String domain, String key, String value) {
        synchronized (state) {
            state.dictionaries.computeIfAbsent(locale + "/" + domain, k -> new java.util.LinkedHashMap<>()).put(key, value);
        }
    }

    /** Versions below min must update, below actual may update (answered in "v1/system/options"). */
    public void setAppVersions(String min, String actual) {
        synchronized (state) {
            state.minAppVersion = min;
            state.actualAppVersion = actual;
        }
    }

    private State.Account account(String phone) {
        State.Account a = state.account(phone);
        if (a == null) throw new IllegalArgumentException("no wallet for " + phone);
        return a;
    }
}
