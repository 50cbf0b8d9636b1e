/*
 * Answers wallet-API and web-page requests by reading and changing the shared in-memory State, and
 * reports errors by throwing Fail. handle first tries the sign-in and start endpoints, which need
 * no session. Otherwise it finds the account through the Authorization access token, throwing an
 * unauthorized Fail when there is none, and offers the call to each endpoint group in turn. Each
 * group either answers and returns true, or returns false so the next group can try. A call that
 * no group claims ends as a Fail with HTTP 404. The times of recent SMS sends per phone are kept
 * in this object, not in State, and decide when sending a code starts to require a captcha.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.State.Account;

import static stubs.server.Call.a;
import static stubs.server.Call.money;
import static stubs.server.Call.o;

/**
 * Stands in for the program's wallet API server ("profile-api": sign-in, registration, PIN, OTP, captcha, customer,
 * history, reports, digital card, SBP, auto-refill, settings) and for its small web pages ("frontend").
 * Every answer is computed from the request and the in-memory {@link State}.
 */
final class WalletApi {
    private static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";
    /**
     * PKCS#8 private key of the card-PIN certificate made for this build (src/main/res/raw/zalvovik1_cert.pem, self-signed,
     * RSA 2048): the app encrypts the card PIN with the certificate's public key (RSA/ECB/PKCS1Padding, hex).
     */
    private static final String PIN_KEY = "MIIEvuYJFVJBSlykeabG2u3GVPBQXNKKFLomaqVvEuPZWiGILIApiXuvZrODtbsuAcm5VxgbzUlM82TwZM379Idp6DsYSxF5++jO"
            + "lL9ZzNEUJk4o1PC28C17ez/uadK5RTNZ8ImGQZBIddmrgRv2awQlBAwoFMea5kndmn4Ce5XLwD45foLLdVshW4SiNImRgDbpUnTE"
            + "HAgX5xbUksW6n/UiJ8B9jL7as1VIfMqmLYCvRulcfzTouXhXjHMapDOIU/3IOm6yyi+MRsN2eyDBdGzZrMPsI0VE7p1YQ4z6Sjoc"
            + "yNM4cs3O8qzIs8JpkESMxeJWBAjoFebhcGbFqDqxWZDAbZT/AS1KG/EPXnuMjtUgBMmD5r7Qyaighv+8AmH1MFjHak2AMmMFUJYN"
            + "ggEAGQDcjr3drJBb9bbc1OgU3VBNmnFdNWpKFFTD5zHwpWeImP0yboIBPFiKyppVHfUf4paA3wRvlZP3iOrOJ4oXZ+BUsZwPLLi2"
            + "XMsD97rEBJ4WduQnBlHycI/4oCpvdkrRIIynQm7loLYroF00LLtMKsGYn0iHhxIsIOspAgnu8xxlwzm8ict7QiGrDwesRZmKQYmi"
            + "P/4brDqJTwO7LzdlrLbzbitxZFu/oMBgvNnQ0Aa8JlydeczBcGlP+Kdkvc5ARtvWxKFVvqOiDUAkFI8xB96Dr6pu69g0S0dL1hli"
            + "NUf96OgZ3NJE7B6VMzc6eQWt8x31dmn1EuC1dNE2bAYQUCHYaUSHYBP60fMExqkB/FJ41AiiPufzcliu8hW1zLB+mslURBbf37uE"
            + "Z2LnimFqpPmVYPaFnEcyQhRKvpNeU6ZGgunZou+Onb6jWaVo8tShQv1RtJMPA8ltYW8nQI+bHxI6NOwVds/cYoK/hAa7ERX3n0J9"
            + "2D5ZMm/uE1nUcDGuZcE/JnRSnSHQzirSyhRtuUU/WMT+4QjiLnJtsMQZWRGKVUEMhABQvfTHpMNXRFzaYP0/1R0neFbQt/cIKayl"
            + "IM1EG9E+N7apVGxG8J2KInLX8OuIcT9A032/gDt23YKl1SVFXXy4Du9muL/77/a4TVRU4HLLAuLdtvPiuRtgMg8vp0ijFBS/IMDX"
            + "gHRyatcD2HVdwIRVc4Lh768eXCITfdwtr5WFF0jcGRNLPJ/exRbSkDV0XEq/f/89mHM9Z1q8UVfCx1jGlRYAAUBTNoTgBRtXAqyk"
            + "t1x0i9kT9fyvsTCmVWEK4O4/Ulmw3VEbgSTeTsCHNh/B2f61zab5yhZtuo/EK6ra8p3Nmur6JbOARBpbbrXqJC7UNpBfaQsVX+4Z"
            + "BxjhvmqNoW6f0219OVr0IOnanr+ocCaH6bp4IRsXzSr5qPjcNUT7rleC3/+5QFpfx5kMZRcQiAnz+WzRlZe5UoV46AaIRgDiS6zV"
            + "/pphe5ir6ON6AFsu+PBRyOq5NcjHvd2yvNBlSKWuEkmJhtQWVnAGCJyh3y1Rt1mU1Tmzr+txF680iZS2xZko3IdVsldGMKJOGg0y"
            + "K4/nTcZJQxm1NQFIT2vrVeL8EdllsIXsWgJ+b+VtWCNRzDgTd1Mfx9Io7Bn/ZqE6c/BcBgBBw8rgTlT9QalSrPhIaWDBuTT1Eleh"
            + "4R+wAw+YhMHWQSNuYZ/6I16b";
    private final State s;
    private final Map<String, List<Long>> otpSends = new LinkedHashMap<>();

    WalletApi(State s) {
        this.s = s;
    }

    // ======================================================================================== routing

    void handle(Call c) {
        if (open(c)) return;
        Account a = me(c);
        if (customer(c, a) || history(c, a) || card(c, a) || sbp(c, a) || funds(c, a) || transfer(c, a) || settings(c, a)) return;
        throw new Fail("INTERNAL_ERROR", "Unknown endpoint " + c.method + " " + c.path, 404, null);
    }

    private Account me(Call c) {
        State.Token t = s.token(c.header("Authorization"), "access");
        Account a = t == null ? null : s.accounts.get(t.phone);
        if (a == null) throw Fail.unauthorized();
        return a;
    }

    private static String msk(Instant t) {
        return t.atZone(State.MSK).format(State.PLAIN);
    }

    // ======================================================================================== start, sign-in

    private boolean open(Call c) {
        if (c.is("GET", "v1/system/options")) {
            c.ok(options(c));
        } else if (c.is("GET", "v1/system/features")) {
            List<String> on = new ArrayList<>();
            s.features.forEach((k, v) -> { if (v) on.add(k); });
            c.ok(o("features", on));
        } else if (c.is("GET", "v1/simpleCaptcha")) {
            State.Captcha cap = s.newCaptcha(false);
            c.ex.getResponseHeaders().set("x-captcha", cap.id);
            c.send(200, "image/png", AntifraudApi.png(cap.answer));
        } else if (c.is("POST", "v1/check/unauthorized/isRequired")) {
            String key = callerKey(c);
            String answer = c.str("captcha");
            if (answer != null && !answer.isBlank()) s.captchaGate(key, answer);
            State.Captcha d = s.captchaDemands.getOrDefault(key, s.captchaDemands.get("*"));
            c.ok(o("captchaRequired", d == null ? "CAPTCHA_FREE" : d.cbaf ? "CAPTCHA_CB" : "CAPTCHA_ZALVOVIK"));
        } else if (c.is("POST", "v1/sec/identification")) {
            String phone = phone(c);
            sendOtp(c, phone, "welcome");
            c.ok(o("identification", s.accounts.containsKey(phone) ? "REGISTERED" : "NOT_REGISTERED"));
        } else if (c.is("POST", "v1/auth/probe")) {
            String phone = phone(c);
            State.Code code = sendOtp(c, phone, "welcome");
            c.ok(o("state", s.accounts.containsKey(phone) ? "Registered" : "New",
                    "session", s.issue("otp", phone, State.CODE_TTL_MS).value, "timeout", remaining(code)));
        } else if (c.is("POST", "v2/sec/authentication/byOtp/otp")) {
            c.ok(o("remainingSeconds", remaining(sendOtp(c, phone(c), "welcome"))));
        } else if (c.is("POST", "v2/sec/authentication/byOtp/confirm")) {
            String phone = phone(c);
            s.captchaGate(phone, c.header("X-Captcha-Answer"));
            s.checkCode(phone, "welcome", c.need("otp"));
            c.ok(o("accessToken", s.issue("otp", phone, State.CODE_TTL_MS * 2).value,
                    "registration", s.accounts.containsKey(phone) ? "REGISTERED" : "NOT_REGISTERED"));
        } else if (c.is("POST", "v1/sec/authentication/byOtp/otp")) {
            String phone = phone(c);
            if (!s.accounts.containsKey(phone)) throw new Fail("UNKNOWN_CUSTOMER", "Кошелёк не найден");
            c.ok(o("remainingSeconds", remaining(sendOtp(c, phone, "auth"))));
        } else if (c.is("POST", "v1/sec/authentication/byOtp/confirm")) {
            String phone = phone(c);
            s.captchaGate(phone, c.header("X-Captcha-Answer"));
            Account a = s.accounts.get(phone);
            if (a == null) throw new Fail("UNKNOWN_CUSTOMER", "Кошелёк не найден");
            String pin = pin(c);
            s.checkCode(phone, "auth", c.need("otp"));
            setPin(a, pin);
            c.ok(tokens(a, true));
        } else if (c.is("POST", "v2/sec/authentication/setPin")) {
            State.Token t = otpToken(c);
            s.captchaGate(t.phone, c.header("X-Captcha-Answer"));
            Account a = s.accounts.get(t.phone);
            if (a == null) throw new Fail("UNKNOWN_CUSTOMER", "Кошелёк не найден");
            setPin(a, pin(c));
            s.tokens.remove(t.value);
            c.ok(tokens(a, true));
        } else if (c.is("POST", "v1/sec/registration/byOtp/otp")) {
            String phone = phone(c);
            if (s.accounts.containsKey(phone)) throw new Fail("USER_ALREADY_REGISTERED", "Номер уже зарегистрирован");
            c.ok(o("remainingSeconds", remaining(sendOtp(c, phone, "registration"))));
        } else if (c.is("POST", "v1/sec/registration/byOtp/confirm")) {
            String phone = phone(c);
            s.captchaGate(phone, c.header("X-Captcha-Answer"));
            String pin = pin(c);
            String email = registrationChecks(c, phone);
            s.checkCode(phone, "registration", c.need("otp"));
            c.ok(tokens(s.createAccount(phone, pin, email), true));
        } else if (c.is("POST", "v2/sec/registration/setPin")) {
            State.Token t = otpToken(c);
            s.captchaGate(t.phone, c.header("X-Captcha-Answer"));
            String pin = pin(c);
            String email = registrationChecks(c, t.phone);
            s.tokens.remove(t.value);
            c.ok(tokens(s.createAccount(t.phone, pin, email), true));
        } else if (c.is("POST", "v1/sec/authentication/byPin")) {
            byPin(c);
        } else if (c.is("POST", "v1/sec/authentication/refresh")) {
            State.Token rt = anyToken(c.body(), "refresh");
            if (rt == null || !s.accounts.containsKey(rt.phone)) throw new Fail("UNKNOWN_TOKEN", "Сессия не найдена");
            c.ok(o("accessToken", s.issue("access", rt.phone, State.ACCESS_TTL_MS).value, "refreshToken", rt.value));
        } else if (c.is("POST", "v1/sec/authentication/clear/current") || c.is("POST", "v1/auth/token/logout")) {
            if (s.logoutRefused) {
                s.logoutRefused = false;
                throw new Fail("SERVICE_UNAVAILABLE", "Сервис недоступен", 503, null);
            }
            State.Token rt = anyToken(c.body(), "refresh");
            if (rt != null) s.tokens.remove(rt.value);
            State.Token at = s.token(c.header("Authorization"), "access");
            if (at != null) s.tokens.remove(at.value);
            c.ok();
        } else if (c.is("POST", "v1/sec/authentication/clear/all")) {
            State.Token rt = anyToken(c.body(), "refresh");
            Account a = rt == null ? null : s.accounts.get(rt.phone);
            if (a == null) throw new Fail("UNKNOWN_TOKEN", "Сессия не найдена");
            s.captchaGate(a.phone, c.header("X-Captcha-Answer"));
            checkPin(a, c.need("pin"));
            s.revokeAll(a.phone);
            c.ok();
        } else {
            return false;
        }
        return true;
    }

    private JsonObject options(Call c) {
        String ua = c.header("X-AppVersion");
        String version = ua == null ? s.actualAppVersion : ua.split(",")[0].trim();
        String requirement = compare(version, s.minAppVersion) < 0 ? "REQUIRED"
                : compare(version, s.actualAppVersion) < 0 ? "OPTIONAL" : "NOT_REQUIRED";
        String b = c.base();
        return o("isMasterpassEnabled", false, "isDradadexEnabled", true,
                "offerUrl", b + "/frontend/offer", "privacyPolicyUrl", b + "/frontend/privacy",
                "pinCodeEnterAttemptLimit", State.PIN_ATTEMPTS, "sbpTermsAndConditionsLink", b + "/frontend/sbp-terms",
                "storiesOptionsData", o("apiKey", "stories-" + Integer.toHexString(b.hashCode()), "userId", null),
                "isSpecialCheckEnabled", false,
                "versionInfo", o("passCodeRequirement", requirement, "actualVersion", s.actualAppVersion, "minVersion", s.minAppVersion),
                "aida", true, "aidaV2", true,
                "dradadex", o("url", b + "/dradadex/", "team", "wallet", "path", "android"));
    }

    private static int compare(String v1, String v2) {
        String[] a = v1.split("\\."), b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseInt(a[i]) : 0, y = i < b.length ? parseInt(b[i]) : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }

    private static int parseInt(String v) {
        try {
            return Integer.parseInt(v.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String callerKey(Call c) {
        State.Token t = s.token(c.header("Authorization"), "access");
        if (t != null) return t.phone;
        String d = c.header("X-Device-Id");
        return d == null ? "*" : "device:" + d;
    }

    private String phone(Call c) {
        String p = State.phone(c.need("phone"));
        if (p.length() != 11) throw Fail.field("phone", "Неверный номер телефона");
        return p;
    }

    private String pin(Call c) {
        String pin = c.need("pin");
        if (!pin.matches("\\d{4,6}")) throw new Fail("ILLEGAL_PASSWORD", "Код должен состоять из 4–6 цифр");
        return pin;
    }

    private void setPin(Account a, String pin) {
        a.pin = pin;
        a.pinFailures = 0;
    }

    /** Sends an SMS code; more than three sends to one phone within ten minutes make the next send need a captcha. */
    private State.Code sendOtp(Call c, String phone, String purpose) {
        s.captchaGate(phone, c.header("X-Captcha-Answer"));
        long now = System.currentTimeMillis();
        List<Long> sends = otpSends.computeIfAbsent(phone, k -> new ArrayList<>());
        sends.removeIf(t -> t < now - 600_000);
        sends.add(now);
        if (sends.size() > 3) {
            s.captchaDemands.put(phone, new State.Captcha("", "", false));
            sends.clear();
        }
        return s.sendCode(phone, purpose);
    }

    private static long remaining(State.Code code) {
        return Math.max(0, 60 - (System.currentTimeMillis() - code.sentAt) / 1000);
    }

    private State.Token otpToken(Call c) {
        State.Token t = s.token(c.header("Authorization"), "otp");
        if (t == null) throw Fail.unauthorized();
        return t;
    }

    private String registrationChecks(Call c, String phone) {
        if (s.accounts.containsKey(phone)) throw new Fail("USER_ALREADY_REGISTERED", "Номер уже зарегистрирован");
        if (!c.bool("isAdultAndAcceptedOffer")) throw new Fail("INSUFFICIENT_AGE", "Нужно подтвердить возраст и принять оферту");
        String email = c.need("email");
        if (!email.matches(EMAIL)) throw Fail.field("email", "Неверный e-mail");
        return email;
    }

    private JsonObject tokens(Account a, boolean grant) {
        JsonObject o = o("accessToken", s.issue("access", a.phone, State.ACCESS_TTL_MS).value,
                "refreshToken", s.issue("refresh", a.phone, State.REFRESH_TTL_MS).value);
        if (grant) o.addProperty("grantToken", s.issue("grant", a.phone, State.ACCESS_TTL_MS).value);
        return o;
    }

    private State.Token anyToken(JsonObject body, String kind) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                State.Token t = s.token(e.getValue().getAsString(), kind);
                if (t != null) return t;
            }
        }
        return null;
    }

    private void byPin(Call c) {
        State.Token rt = s.token(c.str("refreshToken"), "refresh");
        Account a = rt == null ? null : s.accounts.get(rt.phone);
        if (a == null) throw new Fail("UNKNOWN_TOKEN", "Сессия не найдена, войдите по SMS");
        s.captchaGate(a.phone, c.header("X-Captcha-Answer"));
        checkPin(a, c.need("pin"));
        c.ok(o("accessToken", s.issue("access", a.phone, State.ACCESS_TTL_MS).value, "refreshToken", rt.value));
    }

    /** Wrong PINs count down from the attempt limit; from the third a captcha is demanded, at the last the sessions end. */
    private void checkPin(Account a, String pin) {
        if (a.pinFailures >= State.PIN_ATTEMPTS) throw new Fail("WRONG_PIN_ATTEMPTS_EXHAUSTED", "Попытки исчерпаны, войдите по SMS");
        if (pin.equals(a.pin)) {
            a.pinFailures = 0;
            return;
        }
        a.pinFailures++;
        int left = State.PIN_ATTEMPTS - a.pinFailures;
        if (left <= 0) {
            s.revokeAll(a.phone);
            throw new Fail("WRONG_PIN_ATTEMPTS_EXHAUSTED", "Попытки исчерпаны, войдите по SMS");
        }
        if (a.pinFailures >= 3) s.captchaDemands.put(a.phone, new State.Captcha("", "", false));
        throw new Fail(left == 1 ? "WRONG_PIN_LAST_ATTEMPT" : "WRONG_PIN", "Неверный код. Осталось попыток: " + left);
    }

    // ======================================================================================== customer, main tab

    private boolean customer(Call c, Account a) {
        if (c.is("GET", "v1/customer")) {
            BigDecimal[] lim = State.limits(a.identification);
            List<String> cats = new ArrayList<>();
            if (a.blockingReason != null) cats.add("Blocked");
            if ("NOT_IDENTIFIED".equals(a.identification)) cats.add("NoIdentified");
            if (!"FULL".equals(a.identification)) cats.add("AllowExternalIdentification");
            if (a.blockingReason == null) cats.add("AllowPayment");
            c.ok(o("amount", money(a.balance), "dayLimit", money(lim[0]), "monthLimit", money(lim[1]), "categories", cats,
                    "name", a.name, "email", a.email, "identification", a.identification,
                    "emailConfirmed", a.emailConfirmed, "userCode", a.userCode));
        } else if (c.is("GET", "v1/customer/blockingReason")) {
            JsonObject reason = o("content", a.blockingReason == null ? null
                            : o("title", "Кошелёк заблокирован", "blocks", a(o("title", null, "text",
                            "Пройдите повторную проверку личности", "type", "Text", "items", null, "links", null))),
                    "timeToNextAttempt", 0);
            // An account that is not blocked has no reason; the key is left out rather than sent as null.
            if (a.blockingReason != null) reason.addProperty("blockingReason", a.blockingReason);
            c.ok(reason);
        } else if (c.is("GET", "v2/verification/fendatia/token")) {
            if (a.fendatiaToken == null) a.fendatiaToken = s.hex(16);
            c.ok(o("token", a.fendatiaToken));
        } else if (c.is("GET", "v1/stories/options")) {
            c.ok(o("userId", a.userCode, "apiKey", "stories-" + Integer.toHexString(c.base().hashCode())));
        } else if (c.is("GET", "v1/sweetcard/options")) {
            c.ok(o("url", c.base() + "/frontend/sweetcard?user=" + a.userCode));
        } else if (c.is("GET", "v1/customer/redirectToLot")) {
            c.ok(o("url", c.base() + "/frontend/lot?user=" + a.userCode));
        } else if (c.is("GET", "v1/bookmaker")) {
            JsonArray list = new JsonArray();
            for (State.Merchant m : s.merchants) list.add(merchant(c, m));
            c.ok(o("merchants", list));
        } else if (c.is("GET", "v1/payment/frequent")) {
            c.ok(o("payments", frequent(c, a)));
        } else if (c.is("GET", "v1/bookmaker/{merchantId}/loyalty")) {
            State.Merchant m = s.merchant(c.var("merchantId"));
            if (m == null) throw new Fail("UNKNOWN_MERCHANT", "Букмекер не найден");
            BigDecimal cashback = BigDecimal.ZERO;
            for (State.Entry e : a.history) if (m.id.equals(e.merchantId)) cashback = cashback.add(e.cashback);
            c.ok(o("amount", State.money(cashback), "promocode", (m.id + a.userCode).toUpperCase().replaceAll("[^A-Z0-9]", ""),
                    "badges", bonusBadges(m), "conditions", o("title", "Условия", "blocks", a(
                            o("title", "Кэшбэк", "text", "Кэшбэк " + m.bonus + "% от суммы пополнений", "type", "Text",
                                    "items", a(), "links", o())))));
        } else if (c.is("GET", "v1/purchase/goods")) {
            Map<String, JsonObject> cats = new LinkedHashMap<>();
            for (State.Good g : s.goods) {
                cats.computeIfAbsent(g.category, k -> o("goodCategory", g.category, "goodCategoryName", g.categoryName,
                        "goods", new JsonArray(), "goodCategoryIconUrl", c.base() + "/frontend/img/" + g.category.toLowerCase() + ".png"))
                        .getAsJsonArray("goods").add(o("good", g.channel, "goodName", g.name,
                                "goodIconUrl", c.base() + "/frontend/img/" + g.channel + ".png",
                                "goodProviderAccountLabel", g.accountLabel, "goodProviderAccountValidator", g.fieldType));
            }
            c.ok(o("categories", new ArrayList<>(cats.values())));
        } else if (c.is("GET", "v1/purchase/{good}")) {
            State.Good g = good(c);
            c.ok(o("good", g.channel, "goodCategory", g.category, "goodCategoryIconUrl", c.base() + "/frontend/img/" + g.category.toLowerCase() + ".png",
                    "goodIconUrl", c.base() + "/frontend/img/" + g.channel + ".png", "goodName", g.name,
                    "goodProviderAccountLabel", g.accountLabel, "goodProviderAccountValidator", g.fieldType));
        } else if (c.is("POST", "v1/purchase/{good}/fee/calculate")) {
            State.Good g = good(c);
            BigDecimal amount = State.amount(Call.str(Call.obj(c.body(), "amount"), "amount"));
            BigDecimal fee = amount == null ? BigDecimal.ZERO : g.fee(amount);
            feeAnswer(c, amount, fee, new BigDecimal("10.00"), new BigDecimal("15000.00"),
                    amount == null || amount.add(fee).compareTo(a.balance) <= 0,
                    "Комиссия " + g.feePercent.stripTrailingZeros().toPlainString() + "%");
        } else if (c.is("POST", "v2/payment/walletPurchase")) {
            State.Good g = s.good(c.need("channel"));
            if (g == null) throw new Fail("CHANNEL_UNAVAILABLE", "Услуга недоступна");
            String account = c.need("externalAccount");
            if (!account.matches(g.validator)) throw Fail.field("externalAccount", "Проверьте " + g.accountLabel.toLowerCase());
            BigDecimal amount = positive(Call.str(Call.obj(c.body(), "amount"), "amount"));
            BigDecimal fee = g.fee(amount);
            if (amount.add(fee).compareTo(a.balance) > 0) throw Fail.field("amount", "Недостаточно средств");
            State.Payment p = s.newPayment(a.phone, "withdraw", amount);
            p.fee = fee;
            p.viewStyle = "wallet_purchase_withdrawal";
            p.merchantType = "zalvovik";
            p.merchantId = "zalvovik";
            p.merchantName = g.name;
            p.channel = g.channel;
            p.entryType = "PURCHASE";
            p.title = g.name;
            p.externalAccount = account;
            c.ok(o("paymentId", p.id));
        } else if (c.is("GET", "v1/customer/notification-history")) {
            int count = parseInt(c.query("count") == null ? "20" : c.query("count"));
            JsonArray list = new JsonArray();
            for (int i = a.notices.size() - 1; i >= 0 && list.size() < Math.max(count, 1); i--) {
                Map<String, String> n = a.notices.get(i);
                list.add(o("title", n.get("title"), "message", n.get("message"), "messageId", n.get("messageId"),
                        "iconUrl", c.base() + "/frontend/img/notice.png", "sentAt", n.get("sentAt")));
            }
            c.json(200, o("status", "ok", "responseData", list));
        } else if (c.is("POST", "v1/subscriptions/push/subscribe")) {
            String token = c.need("pushToken");
            a.pushTokens.remove(token);
            if (c.bool("isPushEnabled")) a.pushTokens.add(token);
            c.ok();
        } else if (c.is("POST", "v1/customer/action/{customerActionType}/register")) {
            Map<String, String> ev = new LinkedHashMap<>();
            ev.put("type", c.var("customerActionType"));
            c.body().entrySet().forEach(e -> ev.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            a.events.add(ev);
            c.ok();
        } else if (c.is("GET", "v1/webim/session")) {
            long expires = Instant.now().plus(1, ChronoUnit.DAYS).getEpochSecond();
            JsonObject fields = o("id", a.userCode, "display_name", a.name.isEmpty() ? "+" + a.phone : a.name,
                    "phone", "+" + a.phone, "email", a.email);
            c.ok(o("webimAccountName", "wallet", "webimDomain", c.base(), "webimLocation", "mobile",
                    "webimUrl", c.base() + "/frontend/chat/", "webimStartDepartmentKey", null,
                    "webimVisitor", o("hash", sha256(fields.toString() + expires), "expires", expires, "fields", fields)));
        } else {
            return false;
        }
        return true;
    }

    private JsonObject merchant(Call c, State.Merchant m) {
        List<String> options = new ArrayList<>();
        options.add("AllowPayment");
        if (m.allowBind) options.add("AllowBind");
        String img = c.base() + "/frontend/img/" + m.id;
        return o("channel", m.id, "name", m.name, "status", o("textNeutral", "Пополнение без комиссии", "textImperative", "Пополните счёт"),
                "iconUrl", img + "-icon.png", "logoUrl", img + "-logo.png", "backgroundImageUrl", img + "-bg.png",
                "backgroundColour", m.colour, "plotSecondaryColour", m.colour, "options", options,
                "warning", "", "bonusValue", m.bonus, "descriptionUrl", c.base() + "/frontend/bookmaker/" + m.id,
                "cleanName", m.name, "badges", bonusBadges(m));
    }

    private static List<String> bonusBadges(State.Merchant m) {
        List<String> badges = new ArrayList<>();
        if (!"0".equals(m.bonus)) badges.add("Кэшбэк " + m.bonus + "%");
        return badges;
    }

    /** Bookmakers the account paid most often, each with its last amount. */
    private JsonArray frequent(Call c, Account a) {
        Map<String, int[]> counts = new LinkedHashMap<>();
        Map<String, BigDecimal> last = new LinkedHashMap<>();
        for (State.Entry e : a.history) {
            if (e.merchantId == null || s.merchant(e.merchantId) == null || e.amount.signum() >= 0) continue;
            counts.computeIfAbsent(e.merchantId, k -> new int[1])[0]++;
            last.put(e.merchantId, e.amount.negate());
        }
        List<String> ids = new ArrayList<>(counts.keySet());
        ids.sort(Comparator.comparingInt((String id) -> -counts.get(id)[0]));
        JsonArray list = new JsonArray();
        for (String id : ids) {
            State.Merchant m = s.merchant(id);
            String img = c.base() + "/frontend/img/" + m.id;
            list.add(o("channel", m.id, "name", m.name, "iconUrl", img + "-icon.png", "logoUrl", img + "-logo.png",
                    "backgroundImageUrl", img + "-bg.png", "amount", money(last.get(id))));
        }
        return list;
    }

    private State.Good good(Call c) {
        State.Good g = s.good(c.var("good"));
        if (g == null) throw new Fail("CHANNEL_UNAVAILABLE", "Услуга недоступна");
        return g;
    }

    private static BigDecimal positive(String raw) {
        BigDecimal v = State.amount(raw);
        if (v == null || v.signum() <= 0) throw Fail.field("amount", "Введите сумму");
        return v;
    }

    // ======================================================================================== history, reports

    private boolean history(Call c, Account a) {
        if (c.is("POST", "v3/payment/find")) {
            JsonObject f = Call.obj(c.body(), "filter");
            int size = parseInt(c.str("size") == null ? "50" : c.str("size"));
            List<State.Entry> found = filter(a, f);
            JsonArray items = new JsonArray();
            for (int i = 0; i < found.size() && i < size; i++) items.add(item(c, found.get(i)));
            c.ok(o("items", items));
        } else if (c.is("POST", "v2/payment/aggregation")) {
            c.ok(aggregation(a, c.str("since"), c.str("until"), c.str("namedFilter")));
        } else if (c.is("GET", "v2/payment/byCreatedDateAndPaymentId/{createdDate}/{paymentId}/details")) {
            State.Entry e = entry(a, c.var("paymentId"));
            JsonArray info = new JsonArray();
            info.add(o("Сумма", State.money(e.amount.abs()) + " ₽"));
            if (e.fee.signum() > 0) info.add(o("Комиссия", State.money(e.fee) + " ₽"));
            info.add(o("Дата", msk(e.createdAt)));
            info.add(o("Номер операции", e.id));
            info.add(o("Статус", statusTitle(e.status)));
            c.ok(o("paymentSource", o("title", e.source == null ? "Кошелёк" : e.source, "subtitle", e.subtitle,
                    "icon", c.base() + "/frontend/img/" + e.type.toLowerCase() + ".png"), "additionalInfo", info));
        } else if (c.is("POST", "v2/payment/sendPrintForm") || c.is("POST", "v2/payment/sendBill")) {
            State.Entry e = entry(a, c.need("requestId"));
            boolean bill = c.path.endsWith("sendBill");
            mail(a, bill ? "Счёт по операции " + e.id : "Квитанция по операции " + e.id);
            c.ok();
        } else if (c.is("GET", "v1/report/types/list")) {
            JsonArray types = new JsonArray();
            for (String t : reportTypes(a)) types.add(o("reportType", t));
            c.ok(o("reportTypes", types));
        } else if (c.is("POST", "v1/report/{reportType}/order")) {
            String type = c.var("reportType");
            if (!reportTypes(a).contains(type)) throw new Fail("USER_NOT_IDENTIFIED", "Справка доступна после идентификации");
            s.captchaGate(a.phone, c.header("X-Captcha-Answer"));
            JsonObject b = c.body();
            String period = b.has("since") ? " за период " + Call.str(b, "since") + " — " + Call.str(b, "until")
                    : b.has("at") ? " на " + Call.str(b, "at") : "";
            if (b.has("since") && (State.parseTime(Call.str(b, "since")) == null || State.parseTime(Call.str(b, "until")) == null)) {
                throw new Fail("ILLEGAL_DATE_FORMAT", "Неверный период");
            }
            mail(a, "Справка " + type + period);
            c.ok();
        } else {
            return false;
        }
        return true;
    }

    private void mail(Account a, String subject) {
        if (a.email.isEmpty() || !a.emailConfirmed) throw new Fail("NOT_CONFIRMED_EMAIL", "Подтвердите e-mail");
        Map<String, String> m = new LinkedHashMap<>();
        m.put("to", a.email);
        m.put("subject", subject);
        a.outbox.add(m);
    }

    private static List<String> reportTypes(Account a) {
        List<String> t = new ArrayList<>();
        if (!"NOT_IDENTIFIED".equals(a.identification)) {
            t.add("AVAILABLE_BALANCE");
            t.add("STATEMENT_OF_OPERATIONS");
        }
        if ("FULL".equals(a.identification)) t.add("OPEN_ACCOUNTS");
        return t;
    }

    private State.Entry entry(Account a, String id) {
        for (State.Entry e : a.history) if (e.id.equals(id)) return e;
        throw new Fail("CONSTRAINT_VIOLATIONS", "Операция не найдена");
    }

    /** Operations matching a history filter, newest first. */
    private List<State.Entry> filter(Account a, JsonObject f) {
        Instant since = f == null ? null : State.parseTime(Call.str(f, "since"));
        Instant until = f == null ? null : State.parseTime(Call.str(f, "until"));
        List<String> types = strings(f, "paymentTypes"), merchants = strings(f, "merchantIds"), channels = strings(f, "paymentChannel");
        boolean cashback = f != null && f.has("hasCashback") && f.get("hasCashback").getAsBoolean();
        List<State.Entry> out = new ArrayList<>();
        for (State.Entry e : a.history) {
            if (since != null && e.createdAt.isBefore(since)) continue;
            if (until != null && e.createdAt.isAfter(until)) continue;
            if (!types.isEmpty() && !types.contains(e.type)) continue;
            if (!merchants.isEmpty() && !merchants.contains(e.merchantId)) continue;
            if (!channels.isEmpty() && !channels.contains(e.channel)) continue;
            if (cashback && e.cashback.signum() <= 0) continue;
            out.add(e);
        }
        out.sort(Comparator.comparing((State.Entry e) -> e.createdAt).reversed());
        return out;
    }

    private static List<String> strings(JsonObject o, String field) {
        List<String> l = new ArrayList<>();
        if (o != null && o.has(field) && o.get(field).isJsonArray()) o.getAsJsonArray(field).forEach(e -> l.add(e.getAsString()));
        return l;
    }

    private JsonObject item(Call c, State.Entry e) {
        return o("title", e.title, "subtitle", e.subtitle, "icon", c.base() + "/frontend/img/" + e.type.toLowerCase() + ".png",
                "iconBackgroundColour", e.amount.signum() >= 0 ? "E8F5E9" : "FBE9E7", "contactless", false,
                "paymentCategory", o("title", typeTitle(e.type), "mcc", "PURCHASE".equals(e.type) ? 5816 : 0),
                "amount", money(e.amount),
                "cashback", e.cashback.signum() > 0 ? o("loyaltyLevel", "BASE", "amount", money(e.cashback)) : null,
                "paymentId", e.id, "paymentStatus", o("title", statusTitle(e.status), "paymentStatusType", e.status),
                "createdAt", State.iso(e.createdAt), "hasPDF", "COMPLETED".equals(e.status),
                "hasBill", "COMPLETED".equals(e.status) && "PURCHASE".equals(e.type),
                "isTransfer", "SBP".equals(e.channel), "historyElementType", "PAYMENT_OPERATION",
                "paymentOperations", a(), "discriminator", e.discriminator, "statusIcon", "");
    }

    private static String typeTitle(String type) {
        switch (type) {
            case "REFILL": return "Пополнение";
            case "WITHDRAWAL": return "Вывод";
            case "PURCHASE": return "Покупки";
            case "BOOKMAKERS": return "Букмекеры";
            case "CASHBACK": return "Кэшбэк";
            case "DC_REFILL": return "Пополнение карты";
            default: return "Операции по карте";
        }
    }

    private static String statusTitle(String status) {
        switch (status) {
            case "COMPLETED": return "Выполнено";
            case "REJECTED": return "Отклонено";
            default: return "В обработке";
        }
    }

    /** Spending or income of the period split by kind (level 1) or by bookmaker (level 2). */
    private JsonObject aggregation(Account a, String sinceRaw, String untilRaw, String named) {
        Instant since = State.parseTime(sinceRaw), until = State.parseTime(untilRaw);
        String filter = named == null ? "AGGREGATION_WITHDRAWAL" : named;
        boolean income = filter.equals("AGGREGATION_REFILL") || filter.equals("AGGREGATION_WITHDRAWAL_MERCHANT_REFILL");
        boolean byMerchant = filter.contains("MERCHANT");
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (State.Entry e : a.history) {
            if (!"COMPLETED".equals(e.status) || (e.amount.signum() > 0) != income) continue;
            if (since != null && e.createdAt.isBefore(since) || until != null && e.createdAt.isAfter(until)) continue;
            boolean merchantOp = "BOOKMAKERS".equals(e.type);
            if (byMerchant && !merchantOp) continue;
            String key = byMerchant ? e.merchantId : merchantOp ? "MERCHANTS" : e.type;
            sums.merge(key, e.amount.abs(), BigDecimal::add);
            total = total.add(e.amount.abs());
        }
        String[] palette = {"#1E88E5", "#43A047", "#FB8C00", "#8E24AA", "#E53935", "#00ACC1"};
        JsonArray list = new JsonArray();
        int i = 0;
        for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
            JsonObject sel;
            String title;
            if (e.getKey().equals("MERCHANTS")) {
                title = income ? "Выигрыши" : "Букмекеры";
                sel = o("elementType", "aggregation", "filter", o("namedFilter",
                        income ? "AGGREGATION_WITHDRAWAL_MERCHANT_REFILL" : "AGGREGATION_REFILL_MERCHANT_WITHDRAWAL", "since", sinceRaw, "until", untilRaw));
            } else if (byMerchant) {
                State.Merchant m = s.merchant(e.getKey());
                title = m == null ? e.getKey() : m.name;
                sel = o("elementType", "payments", "filter", o("paymentTypes", a("BOOKMAKERS"), "merchantIds", a(e.getKey()), "since", sinceRaw, "until", untilRaw));
            } else {
                title = typeTitle(e.getKey());
                sel = o("elementType", "payments", "filter", o("paymentTypes", a(e.getKey()), "since", sinceRaw, "until", untilRaw));
            }
            double ratio = total.signum() == 0 ? 0 : e.getValue().multiply(BigDecimal.valueOf(100)).divide(total, 2, RoundingMode.HALF_UP).doubleValue();
            list.add(o("color", palette[i++ % palette.length], "ratio", ratio, "selectionMetadata", sel, "sum", money(e.getValue()), "title", title));
        }
        return o("aggregationLevel", byMerchant ? 2 : 1,
                "parentSelectionMetadata", byMerchant ? o("elementType", "aggregation", "filter", o("namedFilter", filter)) : null,
                "aggregations", list, "sum", money(total), "title", income ? "Поступления" : "Расходы");
    }

    // ======================================================================================== digital card, PCI host

    private boolean card(Call c, Account a) {
        State.Card k = a.card;
        advance(k);
        if (c.is("GET", "v2/digitalCard/info") || c.is("POST", "v1/digitalCard/block") || c.is("POST", "v1/digitalCard/unblock")) {
            if (c.method.equals("POST")) {
                if (!"ISSUED".equals(k.status) && !"BLOCKED".equals(k.status)) throw new Fail("USER_HAS_NO_DC", "Карта не выпущена");
                k.blocked = c.path.endsWith("/block");
                k.status = k.blocked ? "BLOCKED" : "ISSUED";
            }
            c.ok(cardInfo(c, a));
        } else if (c.is("POST", "v1/digitalCard/issue")) {
            if ("NOT_IDENTIFIED".equals(a.identification)) throw new Fail("USER_NOT_IDENTIFIED", "Выпуск карты доступен после идентификации");
            if (!"NOT_ISSUED".equals(k.status)) throw new Fail("CARD_ALREADY_ISSUED", "Карта уже выпущена");
            k.status = "IN_PROGRESS";
            k.processId = s.newId("DC");
            k.pendingStatus = "ISSUED";
            k.readyAt = System.currentTimeMillis() + Long.getLong("stub.cardIssueMillis", 1000);
            c.ok(o("cardIssueStatus", k.status, "timeout", 1));
        } else if (c.is("POST", "v2/digitalCard/reissue")) {
            if (!"ISSUED".equals(k.status) && !"BLOCKED".equals(k.status)) throw new Fail("USER_HAS_NO_DC", "Карта не выпущена");
            k.status = "REISSUE_IN_PROGRESS";
            k.pendingStatus = "ISSUED";
            k.pan = null;
            k.pinSet = false;
            k.blocked = false;
            k.readyAt = System.currentTimeMillis() + Long.getLong("stub.cardIssueMillis", 1000);
            c.ok(o("cardIssueStatus", k.status, "timeout", 1));
        } else if (c.is("POST", "v1/digitalCard/setPin")) {
            issuedCard(k);
            s.captchaGate(a.phone, c.header("X-Captcha-Answer"));
            s.checkPermissionCode(a.phone, c.need("secret"));
            String pin = cardPin(c.need("encodedPin"));
            if (!pin.matches("\\d{4}")) throw Fail.field("encodedPin", "PIN должен состоять из 4 цифр");
            k.pinSet = true;
            c.ok(o("timeout", 0));
        } else if (c.is("POST", "v1/digitalCard/tokenize")) {
            issuedCard(k);
            s.checkPermissionCode(a.phone, c.need("secret"));
            String data = Call.GSON.toJson(o("pan", k.pan, "expMonth", k.expMonth, "expYear", k.expYear,
                    "walletId", c.need("walletId"), "deviceId", c.need("deviceId")));
            String enc = java.util.Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8));
            c.ok(o("encryptedCardData", enc, "signature", sha256(enc + a.userCode)));
        } else if (c.is("GET", "v1/digitalCard/loyalty")) {
            LocalDate today = LocalDate.now(State.MSK);
            Instant monthStart = today.withDayOfMonth(1).atStartOfDay(State.MSK).toInstant();
            Instant prevStart = today.withDayOfMonth(1).minusMonths(1).atStartOfDay(State.MSK).toInstant();
            long cur = 0, prev = 0;
            for (State.Entry e : a.history) {
                if (!e.type.startsWith("DC_") && !"CASHBACK".equals(e.type)) continue;
                long v = e.cashback.add("CASHBACK".equals(e.type) ? e.amount : BigDecimal.ZERO).longValue();
                if (!e.createdAt.isBefore(monthStart)) cur += v;
                else if (!e.createdAt.isBefore(prevStart)) prev += v;
            }
            c.ok(o("previousPeriod", o("amount", prev, "loyaltyEnrollmentDate", msk(monthStart)),
                    "currentPeriod", o("amount", cur, "loyaltyEnrollmentDate", msk(today.plusMonths(1).withDayOfMonth(1).atStartOfDay(State.MSK).toInstant())),
                    "loyaltyAmountLimit", 3000, "currentDate", msk(Instant.now()), "icon", c.base() + "/frontend/img/cashback.png"));
        } else if (c.is("GET", "v1/digitalCard/plan")) {
            c.ok(o("contents", a(o("title", "Тариф", "blocks", a(
                    o("title", "Обслуживание", "text", "0 ₽", "type", "text", "links", null),
                    o("title", "Снятие наличных", "text", "Не более 50 000 ₽ в месяц без комиссии", "type", "text", "links", null)))),
                    "cardPlanLink", c.base() + "/frontend/card-plan"));
        } else if (c.is("GET", "v2/digitalCard/loyalty/info")) {
            c.ok(o("cashbackInfoLink", c.base() + "/frontend/cashback", "title", "Кэшбэк по карте",
                    "content", a(o("title", "Как начисляется", "blocks", a(
                            o("title", null, "text", "1% от покупок по карте, не более 3000 ₽ в месяц", "type", "text", "links", null))))));
        } else if (c.is("GET", "v1/customer/limits")) {
            BigDecimal[] lim = State.limits(a.identification);
            LocalDate today = LocalDate.now(State.MSK);
            BigDecimal day = State.spent(a, today.atStartOfDay(State.MSK).toInstant());
            BigDecimal month = State.spent(a, today.withDayOfMonth(1).atStartOfDay(State.MSK).toInstant());
            c.ok(o("sections", a(o("title", "Лимиты на операции", "blocks", a(o("title", "Расходы", "limits", a(
                    o("text", "В день", "maxValue", money(lim[0]), "currentValue", money(day), "color", day.compareTo(lim[0]) >= 0 ? "#E53935" : "#43A047"),
                    o("text", "В месяц", "maxValue", money(lim[1]), "currentValue", money(month), "color", month.compareTo(lim[1]) >= 0 ? "#E53935" : "#43A047")))))),
                    "maxBalance", money(lim[2])));
        } else if (c.is("GET", "v1/paidNotification") || c.is("POST", "v1/paidNotification/toggle")) {
            if (c.method.equals("POST") && a.blockingReason != null) throw new Fail("USER_BLOCKED", "Кошелёк заблокирован");
            if (c.method.equals("POST")) a.paidNotifications = !a.paidNotifications;
            boolean on = a.paidNotifications;
            c.ok(o("alertInfo", o("title", on ? "Отключить уведомления?" : "Подключить уведомления?",
                            "message", "Стоимость 59 ₽ в месяц", "buttonText", on ? "Отключить" : "Подключить"),
                    "changeStatusText", on ? "Отключить" : "Подключить",
                    "description", o("blocks", a(o("text", "SMS-уведомления об операциях по карте", "type", "text"))),
                    "notificationEnabled", on, "status", on ? "ALREADY_ACTIVE" : "TURN_OFF",
                    "statusDescription", on ? "Подключены" : "Не подключены",
                    "successMessage", c.method.equals("POST") ? (on ? "Уведомления подключены" : "Уведомления отключены") : null,
                    "prolongationStatus", a.blockingReason != null ? "LOCKED" : on ? "ON" : "OFF"));
        } else {
            return false;
        }
        return true;
    }

    /** Moves a card whose issue or reissue has had its time to ISSUED, with a new card number. */
    private void advance(State.Card k) {
        if (k.pendingStatus != null && System.currentTimeMillis() >= k.readyAt) {
            k.status = k.pendingStatus;
            k.pendingStatus = null;
            String pan = "2200" + s.digits(11);
            k.pan = pan + luhn(pan);
            LocalDate exp = LocalDate.now(State.MSK).plusYears(5);
            k.expMonth = String.format("%02d", exp.getMonthValue());
            k.expYear = String.valueOf(exp.getYear() % 100);
            k.cvc = s.digits(3);
        }
    }

    static int luhn(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, dbl = 1; i >= 0; i--, dbl ^= 1) {
            int d = digits.charAt(i) - '0';
            if (dbl == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return (10 - sum % 10) % 10;
    }

    private static void issuedCard(State.Card k) {
        if (k.pan == null) throw new Fail("USER_HAS_NO_DC", "Карта не выпущена");
    }

    private JsonObject cardInfo(Call c, Account a) {
        State.Card k = a.card;
        String logo = c.base() + "/frontend/img/mir.png", bg = c.base() + "/frontend/img/card-bg.png";
        String holder = a.name.isEmpty() ? "CARDHOLDER" : a.name.toUpperCase();
        JsonObject out = o("cardIssueData", o("cardIssueProcessId", k.processId, "cardIssueStatus", k.status, "timeout", 1));
        switch (k.status) {
            case "NOT_ISSUED":
            case "IN_PROGRESS": {
                boolean can = !"NOT_IDENTIFIED".equals(a.identification);
                out.add("NOT_ISSUED".equals(k.status) ? "cardNotIssuedForm" : "cardIssueInProgressForm", o(
                        "paymentSystemLogo", logo, "cardHolder", holder,
                        "benefits", a(o("title", "Кэшбэк", "description", "1% за покупки", "icon", c.base() + "/frontend/img/cashback.png"),
                                o("title", "Бесплатно", "description", "Выпуск и обслуживание 0 ₽", "icon", c.base() + "/frontend/img/free.png")),
                        "issueDescription", o("text", can ? "Нажимая кнопку, вы принимаете условия" : "Выпуск доступен после идентификации",
                                "type", "text", "links", o("условия", c.base() + "/frontend/card-plan")),
                        "cardBackground", bg, "showBanner", false, "canBeIssued", can && "NOT_ISSUED".equals(k.status), "bannerContent", null));
                break;
            }
            case "REISSUE_IN_PROGRESS":
                out.add("cardReissueInProgressForm", o("paymentSystemLogo", logo, "cardBackground", bg, "content", null));
                break;
            default:
                out.add(k.blocked ? "cardBlockedForm" : "cardIssuedForm", o("paymentSystemLogo", logo, "cardHolder", holder,
                        "cardMask", k.pan == null ? null : "•• " + k.pan.substring(k.pan.length() - 4), "cardBackground", bg,
                        "content", null, "isPinSet", k.pinSet, "blockingCode", k.blocked ? "clientRequest" : null, "reissueDescription", null));
        }
        return out;
    }

    /** The card PIN the app encrypted with the certificate in res/raw/zalvovik1_cert.pem (hex of one RSA block). */
    private static String cardPin(String hex) {
        try {
            java.security.PrivateKey key = java.security.KeyFactory.getInstance("RSA")
                    .generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(java.util.Base64.getDecoder().decode(PIN_KEY)));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(java.util.HexFormat.of().parseHex(hex)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw Fail.field("encodedPin", "PIN не расшифрован");
        }
    }

    /** The PCI host: card requisites and the CVC2 encrypted with the public key the app sends. */
    void handlePci(Call c) {
        Account a = me(c);
        advance(a.card);
        issuedCard(a.card);
        if (c.is("GET", "cardDetails")) {
            c.ok(o("pan", a.card.pan, "cardHolder", a.name.isEmpty() ? "CARDHOLDER" : a.name.toUpperCase(),
                    "expirationYear", a.card.expYear, "expirationMonth", a.card.expMonth));
        } else if (c.is("POST", "cvc2/encryptedBy")) {
            try {
                // The app sends the hex of the key's X.509 form and reads the hex of the ciphertext.
                byte[] der = java.util.HexFormat.of().parseHex(c.need("publicKey"));
                java.security.PublicKey key = java.security.KeyFactory.getInstance("RSA")
                        .generatePublic(new java.security.spec.X509EncodedKeySpec(der));
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
                byte[] enc = cipher.doFinal(a.card.cvc.getBytes(StandardCharsets.UTF_8));
                c.ok(o("encryptedCvc2", java.util.HexFormat.of().formatHex(enc)));
            } catch (Fail f) {
                throw f;
            } catch (Exception e) {
                throw Fail.field("publicKey", "Ключ не распознан");
            }
        } else {
            throw new Fail("INTERNAL_ERROR", "Unknown endpoint " + c.path, 404, null);
        }
    }

    // ======================================================================================== SBP

    private boolean sbp(Call c, Account a) {
        if (c.is("GET", "v1/default-bank")) {
            State.Bank other = s.bank(a.otherDefaultBankId); // the bank transfers go to without the wallet (its switch-off dialog names it)
            c.ok(o("zalvovikIsDefault", a.zalvovikIsDefaultBank, "defaultBank", other == null ? null : o("bankId", other.id, "bankName", other.name)));
        } else if (c.is("POST", "v1/default-bank/set") || c.is("POST", "v1/default-bank/delete/confirm")) {
            s.captchaGate(a.phone, c.header("X-Captcha-Answer"));
            s.checkPermissionCode(a.phone, c.need("otp"));
            boolean set = c.path.endsWith("/set");
            if (!set && !Boolean.TRUE.equals(s.features.get("DEFAULT_BANK_DELETE_ALLOWED"))) throw new Fail("INTERNAL_ERROR", "Недоступно");
            a.zalvovikIsDefaultBank = set;
            s.notify(a, "СБП", set ? "Кошелёк выбран банком по умолчанию" : "Кошелёк больше не банк по умолчанию");
            c.ok();
        } else if (c.is("GET", "v1/paymentOrder/list")) {
            JsonArray list = new JsonArray();
            for (State.Bank b : s.banks) {
                Integer order = null;
                for (Map.Entry<Integer, String> e : a.paymentOrders.entrySet()) if (e.getValue().equals(b.id)) order = e.getKey();
                list.add(o("sbpBankInfo", o("bankId", b.id, "bankName", b.name, "bankIcon", c.base() + "/frontend/img/bank-" + b.image + ".png"),
                        "paymentOrderId", order, "priority", b.priority));
            }
            c.ok(o("paymentOrders", list));
        } else if (c.is("POST", "v1/paymentOrder")) {
            State.Bank b = s.bank(c.need("bankId"));
            if (b == null) throw Fail.field("bankId", "Банк не найден");
            for (Map.Entry<Integer, String> e : a.paymentOrders.entrySet()) {
                if (e.getValue().equals(b.id)) {
                    c.ok(o("paymentOrderId", e.getKey()));
                    return true;
                }
            }
            int id = (int) (++s.seq);
            a.paymentOrders.put(id, b.id);
            c.ok(o("paymentOrderId", id));
        } else if (c.is("POST", "v1/paymentOrder/{paymentOrderId}/remove")) {
            if (a.paymentOrders.remove(parseInt(c.var("paymentOrderId"))) == null) throw Fail.field("paymentOrderId", "Разрешение не найдено");
            c.ok();
        } else if (c.is("POST", "v2/payment/walletPurchaseC2bPull")) {
            String qrId = c.need("qrId");
            String qr = s.qrCodes.get(qrId);
            if (qr == null) throw new Fail("C2B_PULL_QR_NOT_FOUND", "QR-код не найден");
            String[] parts = qr.split("\\|", 2);
            BigDecimal amount = State.amount(parts[0]);
            if (amount == null) amount = State.amount(Call.str(Call.obj(c.body(), "amount"), "amount"));
            // These two errors come with the QR's summary in responseData: the app shows its merchant and sum with them.
            boolean noSum = amount == null || amount.signum() <= 0;
            if (noSum || amount.compareTo(a.balance) > 0) {
                String text = noSum ? "Введите сумму" : "Недостаточно средств";
                c.json(200, o("status", "error", "error", o("errorCode", noSum ? "C2B_PULL_AMOUNT_MUST_BE_FILLED" : "C2B_PULL_INSUFFICIENT_FUNDS",
                        "description", text, "constraintViolations", null), "responseData", o("qrRecipientName", parts[1],
                        "qrDescription", "Оплата по QR-коду", "qrAmount", amount, "title", "Оплата по QR", "description", text)));
                return true;
            }
            State.Payment p = s.newPayment(a.phone, "withdraw", amount);
            p.viewStyle = "sbp_wallet_purchase_c2b_pull_withdrawal";
            p.merchantType = "zalvovik";
            p.merchantId = "zalvovik";
            p.merchantName = parts[1];
            p.channel = "SBP";
            p.entryType = "PURCHASE";
            p.title = parts[1];
            c.ok(o("paymentId", p.id, "token", s.issue("grant", a.phone, State.ACCESS_TTL_MS).value, "qrRecipientName", parts[1],
                    "qrDescription", "Оплата по QR-коду", "qrAmount", amount, "title", "Оплата по QR", "description", parts[1]));
        } else {
            return false;
        }
        return true;
    }

    // ======================================================================================== pockets, auto-refill, limits, fees

    private boolean funds(Call c, Account a) {
        if (c.is("POST", "v1/pocket/filter")) {
            String type = c.str("paymentType"), channel = c.str("channel");
            JsonArray list = new JsonArray();
            for (State.Pocket p : a.pockets) {
                if (channel != null && !channel.isBlank() && !channel.equalsIgnoreCase(p.channel)) continue;
                list.add(o("code", p.code, "channel", p.channel, "type", p.type, "title", p.title,
                        "subtitle", "CARD".equals(p.type) ? "•• " + p.code.substring(p.code.length() - 4) : p.account,
                        "iconUrl", c.base() + "/frontend/img/" + p.type.toLowerCase() + ".png",
                        "iconMonochromeUrl", c.base() + "/frontend/img/" + p.type.toLowerCase() + "-mono.png",
                        "default", list.size() == 0, "availableFor", "withdraw".equalsIgnoreCase(type) ? "walletWithdrawal" : "all"));
            }
            c.ok(o("pockets", list, "canContinueWithMasterpass", false, "warningForBkOrPurchase", null, "warningForAll", null));
        } else if (c.is("POST", "v1/pocket/unbind")) {
            String code = c.need("code");
            if (!a.pockets.removeIf(p -> p.code.equals(code))) throw Fail.field("code", "Способ оплаты не найден");
            c.ok();
        } else if (c.is("GET", "v1/autoRefill/info") || c.is("GET", "v2/autoRefill/info")) {
            if (a.autoRefill == null) {
                c.ok(com.google.gson.JsonNull.INSTANCE);  // none set up: no data (the app offers to set it up)
                return true;
            }
            State.AutoRefill r = autoRefill(a);
            State.Bank b = s.bank(r.bankId);
            JsonObject o = o("bankIconUrl", c.base() + "/frontend/img/bank-" + (b == null ? "sbp" : b.image) + ".png",
                    "bankName", b == null ? "СБП" : b.name, "phoneNumber", "+" + a.phone);
            if (c.path.startsWith("v1")) o.addProperty("status", r.enabled ? r.status : "initiated");
            else o.addProperty("isEnabled", r.enabled);
            c.ok(o);
        } else if (c.is("POST", "v1/autoRefill/disable") || c.is("POST", "v2/autoRefill/disable")
                || c.is("POST", "v2/autoRefill/enable")) {
            autoRefill(a).enabled = c.path.endsWith("enable") && !c.path.endsWith("disable");
            c.ok();
        } else if (c.is("POST", "v2/autoRefill/remove")) {
            autoRefill(a);
            a.autoRefill = null;
            c.ok();
        } else if (c.is("GET", "customer/userRestriction/v1/autorefill") || c.is("POST", "customer/userRestriction/v1/autorefill/set")) {
            BigDecimal min = new BigDecimal("100.00"), max = State.limits(a.identification)[0];
            if (c.method.equals("POST")) {
                boolean on = c.bool("isEnabled");
                BigDecimal v = State.amount(Call.str(Call.obj(c.body(), "amount"), "amount"));
                if (on && (v == null || v.compareTo(min) < 0 || v.compareTo(max) > 0)) {
                    throw Fail.field("amount", "Лимит от " + State.money(min) + " до " + State.money(max) + " ₽");
                }
                a.autoRefillLimitEnabled = on;
                a.autoRefillLimit = on ? v : null;
            }
            c.ok(o("isEnabled", a.autoRefillLimitEnabled, "amount", a.autoRefillLimit == null ? null : money(a.autoRefillLimit), "minLimit", money(min), "maxLimit", money(max)));
        } else if (c.is("GET", "v1/customer/userRestriction/info")) {
            JsonArray items = new JsonArray();
            for (Map.Entry<String, Object> e : a.restrictions.entrySet()) items.add(o("text", periodTitle(e.getKey()) + ": " + e.getValue()));
            c.ok(o("title", a.restrictions.isEmpty() ? "Ограничения не заданы" : "Ваши ограничения", "items", items));
        } else if (c.is("GET", "v1/customer/userRestriction/list") || c.is("POST", "v1/customer/userRestriction")) {
            String message = null;
            if (c.method.equals("POST")) {
                JsonObject b = c.body();
                for (String p : new String[]{"once", "day", "week", "month"}) {
                    String v = Call.str(b, p);
                    if (v == null) a.restrictions.remove(p);
                    else if (parseInt(v) <= 0) throw Fail.field(p, "Сумма должна быть больше нуля");
                    else a.restrictions.put(p, parseInt(v));
                }
                String self = Call.str(b, "selfRestriction");
                if (self != null) a.restrictions.put("selfRestriction", self);
                message = "Ограничения сохранены";
            }
            c.ok(restrictions(a, message));
        } else if (c.is("POST", "v1/payment/amountDescription/calculate")) {
            BigDecimal amount = State.amount(Call.str(Call.obj(c.body(), "amount"), "amount"));
            String type = c.need("paymentType");
            State.Good g = c.str("good") == null ? null : s.good(c.str("good"));
            State.Channel ch = findChannel(direction(type), c.str("channel"), true);
            BigDecimal min = new BigDecimal("10.00"), max = State.limits(a.identification)[0];
            BigDecimal fee = ch != null ? transferFee(ch, a, amount)
                    : g == null || amount == null ? BigDecimal.ZERO : g.fee(amount);
            BigDecimal total = amount == null ? fee : amount.add(fee);
            BigDecimal shortage = total.subtract(a.balance).max(BigDecimal.ZERO);
            boolean withFee = fee.signum() > 0;
            String key = amount == null ? "requestedAmountIsNull"
                    : min.compareTo(max) > 0 ? (withFee ? "minLimitIsGreaterThanMaxLimitWithFee" : "minLimitIsGreaterThanMaxLimit")
                    : amount.compareTo(min) < 0 ? "requestedAmountIsLessThanMinLimit"
                    : amount.compareTo(max) > 0 ? (withFee ? "requestedAmountIsGreaterThanMaxLimitWithFee" : "requestedAmountIsGreaterThanMaxLimit")
                    : (type.toUpperCase().contains("PURCHASE") || ch != null && debits(ch)) && shortage.signum() > 0 ? "customerBalanceShortage"
                    : withFee ? "withFee" : "noFee";
            c.ok(o("amountDescriptionKey", key, "minLimit", money(min), "maxLimit", money(max), "fee", money(fee),
                    "total", money(total), "customerBalanceShortage", money(shortage)));
        } else {
            return false;
        }
        return true;
    }

    // ======================================================================================== transfers

    /** The transfer screen: channels of a direction, their fees, and the payment the payment SDK then pays. */
    private boolean transfer(Call c, Account a) {
        if (c.is("GET", "v1/payment/channels/{direction}")) {
            JsonArray list = new JsonArray();
            for (State.Channel ch : s.channels) {
                if (ch.listed && ch.direction.equals(c.var("direction")) && offered(ch)) {
                    list.add(o("title", ch.title, "channel", ch.channel, "currencyCode", "RUR",
                            "icon", c.base() + "/frontend/img/" + ch.channel.toLowerCase() + ".png"));
                }
            }
            if (list.size() == 0) throw new Fail("CHANNEL_UNAVAILABLE", "Направление перевода недоступно");
            c.ok(list);
        } else if (c.is("POST", "v1/payment/walletRefill") || c.is("POST", "v1/payment/walletWithdrawal")) {
            boolean refill = c.path.endsWith("Refill");
            boolean enablingAutoRefill = refill && c.bool("isEnablingAutoRefill");
            State.Channel ch = channel(refill ? "walletRefill" : "walletWithdrawal", c.need("channel"), enablingAutoRefill);
            String raw = Call.str(Call.obj(c.body(), "amount"), "amount");
            // an internal SBP C2C transfer is asked for without an amount: the payment SDK's own screen takes it
            BigDecimal amount = raw == null && "SBP_C2C".equals(ch.channel) ? BigDecimal.ZERO : positive(raw);
            BigDecimal fee = transferFee(ch, a, amount);
            if (amount.signum() > 0) inRange(a, amount);
            if (!refill && amount.add(fee).compareTo(a.balance) > 0) throw Fail.field("amount", "Недостаточно средств");
            if (refill && a.balance.add(amount).compareTo(State.limits(a.identification)[2]) > 0) {
                throw Fail.field("amount", "Превышен лимит остатка");
            }
            State.Payment p = s.newPayment(a.phone, refill ? "refill" : "withdraw", amount);
            p.fee = fee;
            p.viewStyle = ch.viewStyle;
            p.merchantType = "zalvovik";
            p.merchantId = "zalvovik";
            p.merchantName = "Кошелёк";
            p.channel = ch.channel;
            p.title = refill ? "Пополнение" : "Вывод";
            p.autoRefill = enablingAutoRefill;
            c.ok(o("paymentId", p.id));
        } else if (c.is("POST", "v1/payment/bookmakerRefill")) {
            State.Merchant m = s.merchant(c.need("merchantId"));
            if (m == null) throw new Fail("UNKNOWN_MERCHANT", "Букмекер не найден");
            State.Channel ch = channel("bkRefill", c.need("channel"), false);
            BigDecimal amount = positive(Call.str(Call.obj(c.body(), "amount"), "amount"));
            inRange(a, amount);
            State.Payment p = s.newPayment(a.phone, "refill", amount);
            p.fee = transferFee(ch, a, amount);
            p.viewStyle = ch.viewStyle;
            p.merchantType = "bookmaker";
            p.merchantId = m.id;
            p.merchantName = m.name;
            p.channel = ch.channel;
            p.title = m.name;
            c.ok(o("paymentId", p.id));
        } else if (c.is("POST", "v1/payment/{direction}/fee/calculate")) {
            String direction = c.var("direction");
            if ("bkRefill".equals(direction) && s.merchant(c.need("bookmaker")) == null) throw new Fail("UNKNOWN_MERCHANT", "Букмекер не найден");
            State.Channel ch = channel(direction, c.need("channel"), false);
            BigDecimal amount = State.amount(Call.str(Call.obj(c.body(), "amount"), "amount"));
            BigDecimal fee = transferFee(ch, a, amount);
            feeAnswer(c, amount, fee, new BigDecimal("10.00"), State.limits(a.identification)[0],
                    amount == null || !debits(ch) || amount.add(fee).compareTo(a.balance) <= 0,
                    fee.signum() == 0 && amount != null ? "Без комиссии" : feeText(ch));
        } else {
            return false;
        }
        return true;
    }

    /** The transfer direction of an amount-description payment type ("bookmakerRefill" is "bkRefill" there). */
    private static String direction(String paymentType) {
        return "bookmakerRefill".equals(paymentType) ? "bkRefill" : paymentType;
    }

    private boolean offered(State.Channel ch) {
        return ch.feature == null || Boolean.TRUE.equals(s.features.get(ch.feature));
    }

    /** The channel of the direction; refused when unknown, switched off, or unlisted outside an auto-refill set-up. */
    private State.Channel channel(String direction, String name, boolean unlisted) {
        State.Channel ch = findChannel(direction, name, unlisted);
        if (ch == null) throw new Fail("CHANNEL_UNAVAILABLE", "Способ перевода недоступен");
        return ch;
    }

    private State.Channel findChannel(String direction, String name, boolean unlisted) {
        for (State.Channel ch : s.channels) {
            if (ch.direction.equals(direction) && ch.channel.equals(name) && offered(ch) && (ch.listed || unlisted)) return ch;
        }
        return null;
    }

    /** True when the money of the channel leaves the wallet: a withdrawal, or a bookmaker refill from the wallet. */
    private static boolean debits(State.Channel ch) {
        return "walletWithdrawal".equals(ch.direction) || "bkRefill".equals(ch.direction) && "WALLET".equals(ch.channel);
    }

    /**
     * Fee rule of the transfer channels: amount × feePercent / 100, at least minFee, rounded half-up to kopecks, and
     * nothing without an amount or for a 0% channel. SBP withdrawals (SBP, SBP_C2C) follow the SDK backend's SBP rule
     * instead (0.5% of the part beyond 100 000 ₽ spent this month), the fee their start there charges.
     */
    private static BigDecimal transferFee(State.Channel ch, Account a, BigDecimal amount) {
        if (amount == null) return BigDecimal.ZERO.setScale(2);
        if (sbpWithdrawal(ch)) return PaymentApi.sbpFee(a, amount);
        if (ch.feePercent.signum() == 0) return BigDecimal.ZERO.setScale(2);
        return amount.multiply(ch.feePercent).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).max(ch.minFee).setScale(2, RoundingMode.HALF_UP);
    }

    /** SBP withdrawals (SBP, SBP_C2C) take the SDK backend's SBP fee rule. */
    private static boolean sbpWithdrawal(State.Channel ch) {
        return "walletWithdrawal".equals(ch.direction) && ch.channel.startsWith("SBP");
    }

    private static String feeText(State.Channel ch) {
        if (sbpWithdrawal(ch)) return "Без комиссии до 100 000 ₽ в месяц, далее 0,5%";
        if (ch.feePercent.signum() == 0) return "Без комиссии";
        return "Комиссия " + ch.feePercent.stripTrailingZeros().toPlainString() + "%"
                + (ch.minFee.signum() > 0 ? ", не менее " + State.money(ch.minFee) + " ₽" : "");
    }

    /** Transfers run from 10 ₽ to the daily limit of the identification level. */
    private static void inRange(Account a, BigDecimal amount) {
        String error = rangeError(amount, new BigDecimal("10.00"), State.limits(a.identification)[0]);
        if (error != null) throw Fail.field("amount", error);
    }

    /** The text of an amount outside [min, max], or null. */
    private static String rangeError(BigDecimal amount, BigDecimal min, BigDecimal max) {
        if (amount.compareTo(min) < 0) return "Минимум " + State.money(min) + " ₽";
        if (amount.compareTo(max) > 0) return "Максимум " + State.money(max) + " ₽";
        return null;
    }

    /** The reply of a fee/calculate call: the fee, the amount checked against [min, max] and the balance. */
    private static void feeAnswer(Call c, BigDecimal amount, BigDecimal fee, BigDecimal min, BigDecimal max, boolean enough,
                                  String feeDescription) {
        String outside = amount == null ? null : rangeError(amount, min, max);
        String invalid = amount == null ? "Введите сумму" : outside != null ? outside : enough ? null : "Недостаточно средств";
        c.ok(o("fee", money(fee), "requestedAmountWithFee", money(amount == null ? fee : amount.add(fee)),
                "feeDescription", feeDescription,
                "requestedAmountIsValid", amount != null && invalid == null, "invalidAmountDescription", invalid,
                "amountDescription", "От " + State.money(min) + " до " + State.money(max) + " ₽",
                "maxLimit", money(max), "minLimit", money(min)));
    }

    private static State.AutoRefill autoRefill(Account a) {
        if (a.autoRefill == null) throw new Fail("INTERNAL_ERROR", "Автопополнение не подключено");
        return a.autoRefill;
    }

    private static String periodTitle(String p) {
        switch (p) {
            case "once": return "За одну операцию";
            case "day": return "В день";
            case "week": return "В неделю";
            case "month": return "В месяц";
            default: return "Самоограничение";
        }
    }

    private JsonObject restrictions(Account a, String message) {
        JsonArray list = new JsonArray();
        for (String p : new String[]{"once", "day", "week", "month"}) {
            Object v = a.restrictions.get(p);
            list.add(o("title", periodTitle(p), "alert", o("title", "", "text", ""),
                    "amount", money(v == null ? BigDecimal.ZERO : new BigDecimal(v.toString())), "isEnabled", true, "isOn", v != null,
                    "min", money(new BigDecimal("100")), "max", money(new BigDecimal("1000000")),
                    "period", o("description", "", "name", p.toUpperCase(), "title", periodTitle(p)),
                    "status", v == null ? "OFF" : "ON", "type", "AMOUNT", "periods", a(), "chosenPeriod", null));
        }
        Object self = a.restrictions.get("selfRestriction");
        list.add(o("title", "Самоограничение", "alert", o("title", "", "text", ""), "amount", money(BigDecimal.ZERO),
                "isEnabled", true, "isOn", self != null, "min", money(BigDecimal.ZERO), "max", money(BigDecimal.ZERO),
                "period", o("description", "", "name", "FOREVER", "title", "Самоограничение"), "status", self == null ? "OFF" : "ON",
                "type", "SELF_RESTRICTION", "periods", a(), "chosenPeriod", self));
        return o("blocks", a(o("title", "Ограничения", "restrictions", list, "footer", o("blocks", a()))),
                "message", o("title", message == null ? "" : message, "text", message == null ? "" : "Новые ограничения действуют сразу"));
    }

    // ======================================================================================== settings, identification

    private boolean settings(Call c, Account a) {
        if (c.is("POST", "v1/sec/permission/{resource}/otp")) {
            s.captchaGate(a.phone, c.header("X-Captcha-Answer"));
            State.Code code = s.sendCode(a.phone, "perm:" + c.var("resource"));
            c.ok(o("timeout", remaining(code), "remainingSeconds", remaining(code)));
        } else if (c.is("POST", "v1/customer/sendConfirmationEmail")) {
            String email = c.need("email");
            if (!email.equalsIgnoreCase(a.email)) throw Fail.field("email", "Это не e-mail кошелька");
            if (a.emailConfirmed) throw Fail.field("email", "E-mail уже подтверждён");
            sendConfirmation(c, a);
            c.ok();
        } else if (c.is("POST", "v1/customer/changeEmail")) {
            String email = c.need("newEmail");
            if (!email.matches(EMAIL)) throw Fail.field("newEmail", "Неверный e-mail");
            s.captchaGate(a.phone, c.header("X-Captcha-Answer"));
            a.email = email;
            a.emailConfirmed = false;
            sendConfirmation(c, a);
            c.ok();
        } else if (c.is("POST", "v1/customer/remove")) {
            s.captchaGate(a.phone, c.header("X-Captcha-Answer"));
            if (a.balance.signum() != 0) throw new Fail("ILLEGAL_BALANCE_FOR_REMOVAL", "Выведите остаток " + State.money(a.balance) + " ₽");
            if (a.card.pan != null) throw new Fail("DC_ACCOUNT_NOT_CLOSED", "Сначала закройте карту");
            s.checkPermissionCode(a.phone, c.need("secret"));
            s.revokeAll(a.phone);
            s.accounts.remove(a.phone);
            c.ok();
        } else if (c.is("GET", "v1/identification/methods")) {
            c.ok(o("methods", o("simple", identificationPage(c, a, false), "full", identificationPage(c, a, true))));
        } else if (c.is("GET", "v1/identification/esia/simple/start")) {
            String id = s.issue("esia", a.phone, State.CODE_TTL_MS).value;
            // The app ends the flow on the page whose address holds the answer's id (its stop URL).
            c.ok(o("data", o("url", c.base() + "/frontend/esia?session=" + id, "id", c.base() + "/frontend/identification/done")));
        } else if (c.is("GET", "v1/identification/tinkoff/start") || c.is("GET", "v1/identification/sber/start")) {
            String id = s.issue("esia", a.phone, State.CODE_TTL_MS).value;
            String url = c.base() + "/frontend/esia?session=" + id;
            String stop = c.base() + "/frontend/identification/done";
            c.ok(c.path.contains("tinkoff") ? o("identificationData", o("url", url, "id", id, "stopUrl", stop)) : o("url", url, "id", id, "stopUrl", stop));
        } else if (c.is("POST", "v1/identification/online_form/start")) {
            for (String f : new String[]{"firstName", "lastName", "birthDate"}) c.need(f);
            if (State.parseTime(c.str("birthDate")) == null) throw new Fail("ILLEGAL_DATE_FORMAT", "Неверная дата рождения");
            JsonObject passport = Call.obj(c.body(), "passport");
            if (passport == null || passport.entrySet().isEmpty()) throw Fail.field("passport", "Укажите паспорт");
            a.name = (c.str("firstName") + " " + c.str("lastName")).trim();
            a.snils = c.str("snils");
            if ("NOT_IDENTIFIED".equals(a.identification)) a.identification = "SIMPLE";
            c.ok(o("action", o("timeout", 0, "type", "SUCCESS", "url", c.base() + "/frontend/identification/done")));
        } else if (c.is("POST", "v1/identification/esia/full/digitalProfile") || c.is("GET", "v1/identification/esia/full/digitalProfile/finalScreen")) {
            if (c.method.equals("POST")) {
                // The form sends a SNILS alone, or the names with the passport.
                a.snils = c.str("snils");
                if (a.snils != null && Call.obj(c.body(), "passport") != null) throw Fail.field("passport", "Укажите паспорт или СНИЛС");
                if (a.snils == null) {
                    for (String f : new String[]{"firstName", "lastName"}) c.need(f);
                    a.name = (c.str("firstName") + " " + c.str("lastName")).trim();
                }
                a.identification = "FULL";
            }
            boolean full = "FULL".equals(a.identification);
            c.ok(o("data", a(o("text", full ? "Идентификация пройдена" : "Данные не получены", "links", null)),
                    "url", c.base() + "/frontend/identification/done", "showPersonalDataForm", !full));
        } else {
            return false;
        }
        return true;
    }

    private void sendConfirmation(Call c, Account a) {
        a.emailToken = s.hex(12);
        Map<String, String> m = new LinkedHashMap<>();
        m.put("to", a.email);
        m.put("subject", "Подтверждение e-mail");
        m.put("link", c.base() + "/frontend/confirm-email?token=" + a.emailToken);
        a.outbox.add(m);
    }

    private JsonObject identificationPage(Call c, Account a, boolean full) {
        String done = full ? "FULL" : "SIMPLE";
        boolean passed = a.identification.equals(done) || full == false && "FULL".equals(a.identification);
        JsonArray methods = new JsonArray();
        String[][] list = full ? new String[][]{{"esia_digital_profile", "Госуслуги"}, {"contact", "В пункте обслуживания"}}
                : new String[][]{{"esia_simple", "Госуслуги"}, {"online_form", "Паспортные данные"}, {"tinkoff", "Т-Банк"}, {"sber", "Сбер ID"}};
        for (String[] m : list) {
            methods.add(o("methodId", m[0], "disabled", passed, "iconUrl", c.base() + "/frontend/img/" + m[0] + ".png", "title", m[1],
                    "subtitle", passed ? "Пройдено" : null, "description", null, "detailedTitle", m[1], "detailedSubtitle", null,
                    "detailedInfo", a(), "itemsMapUrl", "contact".equals(m[0]) ? c.base() + "/frontend/points" : null,
                    "status", passed ? "DONE" : "AVAILABLE", "links", o(), "balancePlatformLink", null));
        }
        BigDecimal[] lim = State.limits(done);
        return o("methods", methods, "advantages", a(o("title", "Лимит в месяц", "value", State.money(lim[1]) + " ₽"),
                o("title", "Остаток на счёте", "value", State.money(lim[2]) + " ₽")),
                "content", o("title", full ? "Полная идентификация" : "Упрощённая идентификация", "blocks", a()));
    }

    /** The web pages the server hands out links to; the e-mail and ESIA links change the account. */
    void frontend(Call c) {
        String page = c.path;
        String body;
        if (page.startsWith("img/")) { // the pictures the answers link to (goods, categories, bookmakers, card, banks, operators)
            c.send(200, "image/png", IMAGE);
            return;
        } else if (c.is("GET", "confirm-email")) {
            Account hit = null;
            for (Account a : s.accounts.values()) if (a.emailToken != null && a.emailToken.equals(c.query("token"))) hit = a;
            if (hit != null) {
                hit.emailConfirmed = true;
                hit.emailToken = null;
            }
            body = hit == null ? "Ссылка устарела" : "E-mail " + hit.email + " подтверждён";
        } else if (c.is("GET", "esia")) {
            State.Token t = s.token(c.query("session"), "esia");
            Account a = t == null ? null : s.accounts.get(t.phone);
            if (a != null && "NOT_IDENTIFIED".equals(a.identification)) a.identification = "SIMPLE";
            body = a == null ? "Сессия истекла" : "Идентификация пройдена<meta http-equiv=\"refresh\" content=\"0; url=" + c.base() + "/frontend/identification/done\">";
        } else if (c.is("GET", "sweetcard")) {
            // The partner page tells the app's probe it has loaded, as the probe's message listener expects.
            body = page + "<script>window.addEventListener('load', function() { window.postMessage({type: 'loaded'}, '*'); });</script>";
        } else {
            body = page;
        }
        c.send(200, "text/html; charset=utf-8", ("<html><body><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** The one picture of every "img/" address: a plain grey 48 px square. */
    private static final byte[] IMAGE = plainPng();

    private static byte[] plainPng() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x9E, 0xA3, 0xAE));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(String text) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
