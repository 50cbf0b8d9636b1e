package stubs.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the data kept by the program's servers (the wallet API, the payment SDK backend, the
 * subscription backend, the anti-fraud captcha service): accounts by phone number, sessions, SMS codes,
 * captcha tasks, money, history, cards, SBP settings, payments. Everything lives in memory.
 */
final class State {
    static final ZoneId MSK = ZoneId.of("Europe/Moscow");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    static final DateTimeFormatter PLAIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long ACCESS_TTL_MS = Long.getLong("stub.accessTokenSeconds", 900) * 1000;
    static final long REFRESH_TTL_MS = 30L * 24 * 3600 * 1000;
    static final long CODE_TTL_MS = 5 * 60 * 1000;
    static final int PIN_ATTEMPTS = 5;
    static final long PAYMENT_TTL_S = 900;

    final SecureRandom random = new SecureRandom();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<String, Code> codes = new LinkedHashMap<>();
    final Map<String, List<String>> sms = new LinkedHashMap<>();
    final Map<String, Captcha> captchas = new LinkedHashMap<>();
    final Map<String, Captcha> captchaDemands = new LinkedHashMap<>();
    final Map<String, int[]> strikes = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<String, Map<String, String>> dictionaries = new LinkedHashMap<>();
    final Map<String, Boolean> features = new LinkedHashMap<>();
    final Map<String, String> qrCodes = new LinkedHashMap<>();
    final List<Merchant> merchants = new ArrayList<>();
    final List<Good> goods = new ArrayList<>();
    final List<Bank> banks = new ArrayList<>();
    final List<Channel> channels = new ArrayList<>();
    final List<String> kmpScenarios = new ArrayList<>();
    final List<String> tracerUploads = new ArrayList<>();
    String sdkLogLevel = "none";
    String lastCaptchaId;
    boolean logoutRefused;
    String minAppVersion = "2.0.0";
    String actualAppVersion = "2.42.2";
    long seq = 1000;

    State() {
        for (String f : new String[]{"STORIES", "PAYMENT_HISTORY_ANALYTIC", "LOYALTY_AGGREGATOR", "INTERNAL_SBP_C2C",
                "DEFAULT_BANK_DELETE_ALLOWED", "BALANCE_PLATFORM_VERIFICATION", "WALLET_PURCHASE_C2B_PULL",
                "AUTOREFILL_ALLOWED", "GAME_BANNER", "QR_AUTOREFILL_ALLOWED", "BOOKMAKER_AUTOREFILL",
                "AUTOREFILL_DISABLING_ALLOWED", "AUTOREFILL_LIMIT_ALLOWED"}) {
            features.put(f, true);
        }
        merchants.add(new Merchant("bk_alpha", "Альфа-Бет", "1E88E5", true, "10"));
        merchants.add(new Merchant("bk_sigma", "Сигма Спорт", "43A047", true, "5"));
        merchants.add(new Merchant("bk_omega", "Омега", "E53935", false, "0"));
        goods.add(new Good("STEAM", "Steam", "GAME", "Игры", "Логин Steam", "TEXT", "^[A-Za-z0-9_]{3,32}$", "0"));
        goods.add(new Good("psn", "PlayStation Store", "GAME", "Игры", "E-mail аккаунта", "EMAIL", "^\\S+@\\S+\\.\\S+$", "2"));
        goods.add(new Good("mts", "МТС", "PURCHASE_MOBILE", "Мобильная связь", "Номер телефона", "PHONE", "^\\+?7\\d{10}$", "0"));
        goods.add(new Good("beeline", "Билайн", "PURCHASE_MOBILE", "Мобильная связь", "Номер телефона", "PHONE", "^\\+?7\\d{10}$", "0"));
        banks.add(new Bank("100000000111", "Сбербанк", "sber", 1, "220220"));
        banks.add(new Bank("100000000004", "Т-Банк", "tbank", 2, "553691"));
        banks.add(new Bank("100000000005", "ВТБ", "vtb", 3, "418868"));
        banks.add(new Bank("100000000008", "Альфа-Банк", "alfa", 4, "548673"));
        banks.add(new Bank("100000000015", "Открытие", "open", 5, "220029"));
        channels.add(new Channel("walletRefill", "SBP", "СБП", "sbp_wallet_refill", "0", "0", null, true));
        channels.add(new Channel("walletRefill", "CARD", "Банковская карта", "card", "1", "0", null, true));
        channels.add(new Channel("walletRefill", "SBP4WALLET", "СБП", "sbp_wallet_refill", "0", "0", "AUTOREFILL_ALLOWED", false));
        channels.add(new Channel("walletRefill", "SBP_M2M_PULL", "СБП", "sbp_wallet_refill", "0", "0", "AUTOREFILL_ALLOWED", false));
        channels.add(new Channel("walletWithdrawal", "SBP_C2C", "По номеру телефона", "sbp_wallet_withdrawal_c2c", "0", "0", "INTERNAL_SBP_C2C", true));
        channels.add(new Channel("walletWithdrawal", "SBP", "СБП", "sbp", "0", "0", null, true));
        channels.add(new Channel("walletWithdrawal", "CARD", "На карту", "card", "1.5", "50", null, true));
        channels.add(new Channel("walletWithdrawal", "BANK_ACCOUNT", "На банковский счёт", "bank_account", "0", "0", null, true));
        channels.add(new Channel("bkRefill", "WALLET", "Кошелёк", "wallet", "0", "0", null, true));
        channels.add(new Channel("bkRefill", "SBP", "СБП", "bookmaker_refill_sbp_to_wallet", "0", "0", null, true));
        channels.add(new Channel("bkRefill", "CARD", "Банковская карта", "bookmaker_refill_push_card", "2", "0", null, true));
    }

    // ---- model -------------------------------------------------------------------------------

    static final class Account {
        final String phone;
        final String userCode;
        String name = "";
        String snils;  // as the online or ESIA form sent it
        String email = "";
        boolean emailConfirmed;
        String emailToken;
        String pin;
        String password;
        int pinFailures;
        String identification = "NOT_IDENTIFIED";
        String blockingReason;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        final List<Entry> history = new ArrayList<>();
        final List<Pocket> pockets = new ArrayList<>();
        final List<Map<String, String>> outbox = new ArrayList<>();
        final List<Map<String, String>> notices = new ArrayList<>();
        final List<Map<String, String>> events = new ArrayList<>();
        final Map<Integer, String> paymentOrders = new LinkedHashMap<>();
        final Map<String, Object> restrictions = new LinkedHashMap<>();
        final List<String> pushTokens = new ArrayList<>();
        boolean zalvovikIsDefaultBank;
        String otherDefaultBankId = "100000000111";
        boolean paidNotifications;
        AutoRefill autoRefill;
        boolean autoRefillLimitEnabled;  // the auto-refill daily limit: a customer restriction, set up or not
        BigDecimal autoRefillLimit;
        Card card = new Card();
        String fendatiaToken;

        Account(String phone, String userCode) {
            this.phone = phone;
            this.userCode = userCode;
        }
    }

    static final class Card {
        String status = "NOT_ISSUED";
        String processId;
        String pan;
        String expMonth;
        String expYear;
        String cvc;
        boolean pinSet;
        boolean blocked;
        long readyAt;
        String pendingStatus;
    }

    static final class AutoRefill {
        String bankId;
        String status = "active";
        boolean enabled = true;
    }

    static final class Token {
        final String value;
        final String kind;
        final String phone;
        long expiresAt;

        Token(String value, String kind, String phone, long expiresAt) {
            this.value = value;
            this.kind = kind;
            this.phone = phone;
            this.expiresAt = expiresAt;
        }
    }

    static final class Code {
        final String code;
        final long expiresAt;
        int attemptsLeft = 3;
        final long sentAt = System.currentTimeMillis();

        Code(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class Captcha {
        final String id;
        final String answer;
        final boolean cbaf;
        boolean verified;

        Captcha(String id, String answer, boolean cbaf) {
            this.id = id;
            this.answer = answer;
            this.cbaf = cbaf;
        }
    }

    /** One operation of the wallet history. */
    static final class Entry {
        String id;
        Instant createdAt;
        String type;          // REFILL, WITHDRAWAL, PURCHASE, BOOKMAKERS, CASHBACK, DC_REFILL, DC_WITHDRAWAL
        String title;
        String subtitle;
        String merchantId;
        String channel;
        BigDecimal amount;    // signed: credits positive, debits negative
        BigDecimal fee = BigDecimal.ZERO;
        BigDecimal cashback = BigDecimal.ZERO;
        String status = "COMPLETED";
        String source;
        String discriminator = "PAYMENT";
    }

    static final class Pocket {
        String code;
        String channel;
        String type;          // CARD, BANK_ACCOUNT, SBP
        String title;
        String bin;
        String bic;
        String account;
    }

    static final class Merchant {
        final String id;
        final String name;
        final String colour;
        final boolean allowBind;
        final String bonus;

        Merchant(String id, String name, String colour, boolean allowBind, String bonus) {
            this.id = id;
            this.name = name;
            this.colour = colour;
            this.allowBind = allowBind;
            this.bonus = bonus;
        }
    }

    /** category: the app's GoodCategoryType name; fieldType: its AccountFieldType name; validator: the server's own check. */
    static final class Good {
        final String channel, name, category, categoryName, accountLabel, fieldType, validator;
        final BigDecimal feePercent;

        Good(String channel, String name, String category, String categoryName, String accountLabel,
             String fieldType, String validator, String feePercent) {
            this.channel = channel;
            this.name = name;
            this.category = category;
            this.categoryName = categoryName;
            this.accountLabel = accountLabel;
            this.fieldType = fieldType;
            this.validator = validator;
            this.feePercent = new BigDecimal(feePercent);
        }

        /** The fee of an amount: feePercent of it, rounded half-up to kopecks. */
        BigDecimal fee(BigDecimal amount) {
            return amount.multiply(feePercent).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        }
    }

    static final class Bank {
        final String id, name, image, bin;
        final int priority;

        Bank(String id, String name, String image, int priority, String bin) {
            this.id = id;
            this.name = name;
            this.image = image;
            this.priority = priority;
            this.bin = bin;
        }
    }

    /**
     * A channel of the transfer screen (refill, withdrawal, bookmaker refill): offered while its feature is on (null =
     * always); an unlisted one is only accepted for a refill that sets up the auto-refill. Its fee rule: see
     * WalletApi.transferFee.
     */
    static final class Channel {
        final String direction, channel, title, viewStyle, feature;
        final BigDecimal feePercent, minFee;
        final boolean listed;

        Channel(String direction, String channel, String title, String viewStyle, String feePercent, String minFee,
                String feature, boolean listed) {
            this.direction = direction;
            this.channel = channel;
            this.title = title;
            this.viewStyle = viewStyle;
            this.feePercent = new BigDecimal(feePercent);
            this.minFee = new BigDecimal(minFee);
            this.feature = feature;
            this.listed = listed;
        }
    }

    /** A payment handled by the payment SDK backend (or a subscription of the subscription backend). */
    static final class Payment {
        String id;
        String phone;
        String method;        // refill | withdraw
        String viewStyle;
        String merchantType;  // zalvovik | bookmaker
        String merchantId;
        String merchantName;
        String channel;
        String entryType;
        String title;
        String externalAccount;
        BigDecimal amount;
        BigDecimal fee = BigDecimal.ZERO;
        String state = "NEW";  // NEW, STARTED, OTP, SBP_INIT, SBP, DONE, FAILED, CANCELLED
        String failMessage;
        String pocketName;
        String pocketCode;
        String recipientBankId;
        String senderMessage;
        String recipientPam;
        boolean autoRefill;
        long operationId;
        String deviceIdentity;
        String mirPayToken;
        String emailStep;     // e-mail confirmation asked before the form: initial, emailCode, smsCode, changing, newEmailCode, confirmed
        String newEmail;
        boolean codeChecked;  // SMS code checked before the start (bankAccount/checkMessage)
        boolean subscription;
        boolean aida;         // the payer signs in on Aida's web page (StubServer.signInByAida)
        boolean qrIssued;
        int polls;
        Instant completedAt;
        final long createdAt = System.currentTimeMillis();
    }

    // ---- helpers -----------------------------------------------------------------------------

    String newId(String prefix) {
        return prefix + (++seq) + Integer.toHexString(random.nextInt(0x10000));
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** "+7 (900) 123-45-67", "89001234567", "9001234567" all become "79001234567". */
    static String phone(String raw) {
        if (raw == null) return "";
        String d = raw.replaceAll("\\D", "");
        if (d.length() == 11 && d.startsWith("8")) d = "7" + d.substring(1);
        if (d.length() == 10) d = "7" + d;
        return d;
    }

    static String money(BigDecimal v) {
        return v == null ? null : v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal amount(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            return new BigDecimal(s.trim().replace(',', '.').replace(" ", "")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String iso(Instant t) {
        return t.atZone(MSK).format(ISO);
    }

    /** Reads the date forms the app sends: ISO with offset, "yyyy-MM-dd HH:mm:ss" (Moscow) or a bare date. */
    static Instant parseTime(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            return OffsetDateTime.parse(s, ISO).toInstant();
        } catch (Exception ignored) { }
        try {
            return ZonedDateTime.parse(s).toInstant();
        } catch (Exception ignored) { }
        try {
            return LocalDateTime.parse(s, PLAIN).atZone(MSK).toInstant();
        } catch (Exception ignored) { }
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s).atStartOfDay(MSK).toInstant();
        } catch (Exception ignored) { }
        return null;
    }

    Account account(String rawPhone) {
        return accounts.get(phone(rawPhone));
    }

    Account createAccount(String rawPhone, String pin, String email) {
        String p = phone(rawPhone);
        Account a = new Account(p, "U" + digits(8));
        a.pin = pin;
        a.email = email == null ? "" : email;
        accounts.put(p, a);
        notify(a, "Добро пожаловать", "Кошелёк для номера +" + p + " создан");
        return a;
    }

    // ---- tokens ------------------------------------------------------------------------------

    Token issue(String kind, String phone, long ttl) {
        Token t = new Token(kind.charAt(0) + hex(24), kind, phone, System.currentTimeMillis() + ttl);
        tokens.put(t.value, t);
        return t;
    }

    /** The token if it exists, has that kind and has not expired; "Bearer " is stripped. */
    Token token(String value, String kind) {
        if (value == null) return null;
        String v = value.trim();
        if (v.regionMatches(true, 0, "Bearer ", 0, 7)) v = v.substring(7).trim();
        Token t = tokens.get(v);
        if (t == null || !t.kind.equals(kind)) return null;
        if (t.expiresAt < System.currentTimeMillis()) return null;
        return t;
    }

    void revokeAll(String phone) {
        tokens.values().removeIf(t -> t.phone.equals(phone));
    }

    // ---- SMS codes ---------------------------------------------------------------------------

    /** Generates a 4-digit code, "sends" it to the phone (kept in the SMS log) and remembers it for the purpose. */
    Code sendCode(String phone, String purpose) {
        Code c = new Code(digits(purpose.startsWith("perm:defaultBank") ? 6 : 4), System.currentTimeMillis() + CODE_TTL_MS);  // SBP consent codes have 6 digits
        codes.put(phone + "|" + purpose, c);
        sms.computeIfAbsent(phone, k -> new ArrayList<>()).add(c.code);
        return c;
    }

    /** Checks and consumes a code; throws the error the app expects when it does not match. */
    void checkCode(String phone, String purpose, String code) {
        String key = phone + "|" + purpose;
        Code c = codes.get(key);
        if (c == null || c.expiresAt < System.currentTimeMillis()) {
            codes.remove(key);
            throw new Fail("EXPIRED_CODE", "Код устарел, запросите новый");
        }
        if (!c.code.equals(code == null ? "" : code.trim())) {
            c.attemptsLeft--;
            strike(phone);
            if (c.attemptsLeft <= 0) {
                codes.remove(key);
                throw new Fail("INVALID_OTP_REPEAT_PROHIBITED", "Неверный код. Попытки исчерпаны");
            }
            throw new Fail("INVALID_OTP_REPEAT_ALLOWED", "Неверный код. Осталось попыток: " + c.attemptsLeft);
        }
        codes.remove(key);
    }

    /** Codes sent for /v1/sec/permission/{resource}/otp: the code may be checked under any resource of the account. */
    void checkPermissionCode(String phone, String code) {
        String prefix = phone + "|perm:";
        String hit = null;
        for (Map.Entry<String, Code> e : codes.entrySet()) {
            if (e.getKey().startsWith(prefix) && e.getValue().code.equals(code == null ? "" : code.trim())) hit = e.getKey();
        }
        if (hit != null) {
            checkCode(phone, hit.substring(phone.length() + 1), code);
            return;
        }
        String latest = null;
        for (String k : codes.keySet()) if (k.startsWith(prefix)) latest = k;
        if (latest == null) throw new Fail("EXPIRED_CODE", "Код устарел, запросите новый");
        checkCode(phone, latest.substring(phone.length() + 1), code);
    }

    String lastSms(String rawPhone) {
        List<String> l = sms.get(rawPhone.contains("@") ? "email:" + rawPhone : phone(rawPhone));
        return l == null || l.isEmpty() ? null : l.get(l.size() - 1);
    }

    // ---- captcha -----------------------------------------------------------------------------

    Captcha newCaptcha(boolean cbaf) {
        Captcha c = new Captcha(hex(8), digits(5), cbaf);
        captchas.put(c.id, c);
        lastCaptchaId = c.id;
        return c;
    }

    /** Counts failures for a caller; after three a captcha is demanded from it. */
    void strike(String key) {
        int[] n = strikes.computeIfAbsent(key, k -> new int[1]);
        if (++n[0] >= 3) {
            captchaDemands.put(key, new Captcha("", "", false));
            n[0] = 0;
        }
    }

    /**
     * For calls that may be replayed with X-Captcha-Answer ("id:answer" or "CAPTCHA_CB:id:answer"): when a captcha
     * is demanded from the caller the answer must match a captcha issued by this server.
     */
    void captchaGate(String key, String answer) {
        Captcha demand = captchaDemands.get(key);
        if (demand == null) demand = captchaDemands.get("*");
        if (demand == null) return;
        if (answer == null || answer.isBlank()) {
            throw new Fail(demand.cbaf ? "NEED_CBAF_CAPTCHA" : "NEED_CAPTCHA", "Подтвердите, что вы не робот");
        }
        String a = answer.trim();
        boolean cb = a.startsWith("CAPTCHA_CB:");
        if (cb) a = a.substring("CAPTCHA_CB:".length());
        int i = a.indexOf(':');
        Captcha c = i < 0 ? null : captchas.get(a.substring(0, i));
        if (c == null || !c.answer.equalsIgnoreCase(a.substring(i + 1).trim())) {
            if (c != null) captchas.remove(c.id);
            throw new Fail("WRONG_CAPTCHA", "Неверно введены символы");
        }
        captchas.remove(c.id);
        captchaDemands.remove(key);
        captchaDemands.remove("*");
        strikes.remove(key);
    }

    boolean captchaDemanded(String key) {
        return captchaDemands.containsKey(key) || captchaDemands.containsKey("*");
    }

    // ---- money and history -------------------------------------------------------------------

    Entry record(Account a, String type, String title, String subtitle, BigDecimal signedAmount, String merchantId) {
        Entry e = new Entry();
        e.id = newId("P");
        // Whole seconds, each earlier entry at least one second older: the app pages back a second before the oldest shown.
        e.createdAt = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
        Instant next = e.createdAt;
        for (int i = a.history.size() - 1; i >= 0; i--) {
            Entry p = a.history.get(i);
            if (p.createdAt.isAfter(next.minusSeconds(1))) p.createdAt = next.minusSeconds(1);
            next = p.createdAt;
        }
        e.type = type;
        e.title = title;
        e.subtitle = subtitle;
        e.amount = signedAmount.setScale(2, RoundingMode.HALF_UP);
        e.merchantId = merchantId;
        a.history.add(e);
        a.balance = a.balance.add(e.amount);
        notify(a, title, (e.amount.signum() >= 0 ? "+" : "") + money(e.amount) + " ₽. Баланс " + money(a.balance) + " ₽");
        return e;
    }

    void notify(Account a, String title, String message) {
        Map<String, String> n = new LinkedHashMap<>();
        n.put("title", title);
        n.put("message", message);
        n.put("messageId", newId("N"));
        n.put("sentAt", iso(Instant.now()));
        a.notices.add(n);
    }

    Merchant merchant(String id) {
        for (Merchant m : merchants) if (m.id.equals(id)) return m;
        return null;
    }

    Good good(String channel) {
        for (Good g : goods) if (g.channel.equals(channel)) return g;
        return null;
    }

    Bank bank(String id) {
        for (Bank b : banks) if (b.id.equals(id)) return b;
        return null;
    }

    /** Daily and monthly limits by identification level. */
    static BigDecimal[] limits(String identification) {
        switch (identification) {
            case "FULL": return new BigDecimal[]{new BigDecimal("600000.00"), new BigDecimal("600000.00"), new BigDecimal("600000.00")};
            case "SIMPLE": return new BigDecimal[]{new BigDecimal("60000.00"), new BigDecimal("200000.00"), new BigDecimal("60000.00")};
            default: return new BigDecimal[]{new BigDecimal("15000.00"), new BigDecimal("40000.00"), new BigDecimal("15000.00")};
        }
    }

    /** Sum of debits of the account since the instant (absolute value). */
    static BigDecimal spent(Account a, Instant since) {
        BigDecimal s = BigDecimal.ZERO;
        for (Entry e : a.history) {
            if (e.amount.signum() < 0 && !e.createdAt.isBefore(since) && "COMPLETED".equals(e.status)) s = s.add(e.amount.negate());
        }
        return s.setScale(2, RoundingMode.HALF_UP);
    }

    Payment newPayment(String phone, String method, BigDecimal amount) {
        Payment p = new Payment();
        // The second digit stays 0 so that the SDK's sharding keeps the plain /pcapi/ path.
        p.id = "10" + digits(10);
        p.phone = phone;
        p.method = method;
        p.amount = amount.setScale(2, RoundingMode.HALF_UP);
        p.operationId = ++seq;
        payments.put(p.id, p);
        return p;
    }
}
