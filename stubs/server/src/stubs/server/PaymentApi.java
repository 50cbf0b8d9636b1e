package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.State.Account;
import stubs.server.State.Payment;

import static stubs.server.Call.a;
import static stubs.server.Call.o;

/**
 * Stands in for the payment SDK's backend ("pcapi", also reached as "pcapi-sN" by the SDK's sharding) and the
 * subscription SDK's backend ("subscription-clients-api"): payment summary, pockets, card / bank account / SBP /
 * wallet / Mir Pay starts, SMS confirmation, actions polled until the payment ends, and the effect of a finished
 * payment on the wallet's balance and history in {@link State}.
 */
final class PaymentApi {
    private static final Map<String, String> CODES = Map.of("EXPIRED_CODE", "expiredSmsCode",
            "INVALID_OTP_REPEAT_ALLOWED", "incorrectSmsCode", "INVALID_OTP_REPEAT_PROHIBITED", "smsLimitExceeded",
            "CONSTRAINT_VIOLATIONS", "constraintViolations", "UNAUTHORIZED", "unauthorized", "INTERNAL_ERROR", "internalError");
    private final State s;
    private final Map<String, Integer> logRows = new LinkedHashMap<>();

    PaymentApi(State s) {
        this.s = s;
    }

    /** The SDK reads camelCase error codes; the shared helpers throw the wallet's codes, which are renamed here. */
    static String sdkCode(String walletCode) {
        return CODES.getOrDefault(walletCode, walletCode);
    }

    // ======================================================================================== payment SDK backend

    void handle(Call c) {
        if (c.is("POST", "initializeClient/sdk") || c.is("POST", "initializeClient/web") || c.is("POST", "initializeClient/widget")) {
            Payment p = payment(c.str("hppPaymentId") != null ? c.str("hppPaymentId") : c.need("paymentId")); // the web start names it hppPaymentId
            if (p.deviceIdentity == null) p.deviceIdentity = s.hex(16);
            c.ex.getResponseHeaders().set("X-CUP-Locale", "ru");
            c.ok(o("deviceIdentity", p.deviceIdentity, "locale", "ru"));
        } else if (c.is("GET", "options")) {
            String b = c.base();
            c.ok(o("merchantSites", a(b), "checkExpirationDate", true, "groupIB", null,
                    "dradadex", o("isDradadexEnabled", true, "dradadexUrl", b + "/dradadex", "apiUserName", "wallet-sdk", "userId", null),
                    "maxSenderMessageLength", 140, "maxPaymentPurposeLength", 66, "accountMasksWithoutPaymentPurpose", a(),
                    "paymentActions", o("serverHeartbeatRate", 1000, "clientHeartbeatRate", 0, "httpPullingRate", 1000),
                    "sberPay", o("isOneClickEnabled", false, "isSberPaySdkEnabled", true),
                    "mobileOptions", o("isPaymentButtonPinned", true, "mirPayValidateTokenTimeout", 2000),
                    "baseImageUrl", b + "/frontend/img/", "phoneMask", "XXX****XXXX", "currencyChar", "₽", "currency", "RUB",
                    "clientsMetricsUrl", b + "/pcapi", "languageApiUrl", b + "/lapi/", "isDynamicOtpWithdrawalEnabled", false));
        } else if (c.is("GET", "info/announcements")) {
            Payment p = payment(c.header("X-Payment-Id"));
            JsonArray list = new JsonArray();
            Account a = s.accounts.get(p.phone);
            if (a != null && a.blockingReason != null) list.add(o("message", "Операции по кошельку ограничены", "type", "warning"));
            c.ok(o("announcements", list, "supportPhoneNumber", "8 800 000-00-00"));
        } else if (c.is("GET", "payment/{id}/summary")) {
            c.ok(summary(c, payment(c.var("id"))));
        } else if (c.is("GET", "payment/{id}/action")) {
            c.ok(action(c, payment(c.var("id"))));
        } else if (c.is("GET", "payment/{id}/pockets")) {
            Payment p = payment(c.var("id"));
            Account a = account(p);
            JsonArray list = new JsonArray();
            // the wallet's own SBP payments go through its pocket too: pull-in, withdrawal, C2C pull, C2B pull
            if (!"zalvovik".equals(p.merchantType) || p.viewStyle.startsWith("sbp_wallet") || "sbp".equals(p.viewStyle) && "withdraw".equals(p.method)) {
                list.add(o("pocketName", "wallet", "channel", "WALLET", "pocketCode", "wallet-" + a.userCode, "canUnbindPocket", false,
                        "pocketBalance", a.balance, "restrictions", ("zalvovik".equals(p.merchantType) ? "withdraw" : "refill").equals(p.method) && a.balance.compareTo(p.amount) < 0 ? a("insufficientFunds") : a(),
                        "traits", a(), "imageName", "wallet"));
            }
            for (State.Pocket k : a.pockets) {
                State.Bank bank = k.bin == null ? null : bankByBin(k.bin);
                list.add(o("pocketName", "CARD".equals(k.type) && k.bin != null ? k.bin.substring(0, 4) + " **** **** " + k.code.substring(k.code.length() - 4) : k.type.toLowerCase(), "channel", k.channel, "pocketCode", k.code, "canUnbindPocket", true,
                        "bin", k.bin == null ? null : o("bin", Integer.parseInt(k.bin), "brand", k.bin.startsWith("2") ? "MIR" : k.bin.startsWith("4") ? "VISA" : "MASTERCARD",
                                "bankCode", bank == null ? null : bank.id, "bankName", bank == null ? null : bank.name),
                        "recipientBic", k.bic, "recipientAccount", k.account, "restrictions", a(), "traits", a(), "imageName", k.type.toLowerCase()));
            }
            c.ok(o("pockets", list, "isNewBankAccountAllowed", "withdraw".equals(p.method), "isNewPocketAllowed", true));
        } else if (c.is("POST", "payment/{id}/unbindPocket")) {
            Account a = account(payment(c.var("id")));
            String code = c.need("pocketCode");
            if (!a.pockets.removeIf(k -> k.code.equals(code))) throw new Fail("pocketNotFound", "Способ оплаты не найден");
            c.ok();
        } else if (c.is("GET", "info/bin/{bin}")) {
            State.Bank b = bankByBin(c.var("bin"));
            if (b == null) throw new Fail("invalidBin", "Карта не поддерживается");
            c.ok(o("bin", Integer.parseInt(c.var("bin").substring(0, 6)), "brand", b.bin.startsWith("2") ? "MIR" : b.bin.startsWith("4") ? "VISA" : "MASTERCARD",
                    "bankCode", b.id, "bankName", b.name));
        } else if (c.is("POST", "payment/{id}/start/pcidss/newCard")) {
            Payment p = startable(c);
            String number = c.need("number").replaceAll("\\D", "");
            if (number.length() < 16 || WalletApi.luhn(number.substring(0, number.length() - 1)) != number.charAt(number.length() - 1) - '0') {
                throw Fail.field("number", "Неверный номер карты");
            }
            int month = Integer.parseInt(c.str("expirationMonth") == null ? "0" : c.str("expirationMonth"));
            int year = Integer.parseInt(c.str("expirationYear") == null ? "0" : c.str("expirationYear")) % 100;
            java.time.YearMonth now = java.time.YearMonth.now(State.MSK);
            // a withdrawal to a card needs only its number (the SDK hides the expiry field); the SMS code it carries is checked
            boolean withdraw = "withdraw".equals(p.method);
            if ((!withdraw || c.str("expirationMonth") != null) && (month < 1 || month > 12 || year * 100 + month < (now.getYear() % 100) * 100 + now.getMonthValue())) throw Fail.field("expirationMonth", "Срок действия истёк");
            if ("refill".equals(p.method) && (c.str("cvv") == null || !c.str("cvv").matches("\\d{3}"))) throw Fail.field("cvv", "Неверный CVV");
            if (withdraw && c.str("smsCode") != null) s.checkCode(p.phone, "pay:" + p.id, c.str("smsCode"));
            p.pocketName = "card";
            p.pocketCode = "card-" + number.substring(number.length() - 4);
            if (c.bool("rememberPocket")) {
                Account a = account(p);
                a.pockets.removeIf(k -> k.code.equals(p.pocketCode));
                State.Pocket k = new State.Pocket();
                k.code = p.pocketCode;
                k.channel = c.need("channel");
                k.type = "CARD";
                k.title = "Карта •• " + number.substring(number.length() - 4);
                k.bin = number.substring(0, 6);
                a.pockets.add(k);
            }
            // a card refill of 1000 or more asks the card's bank for 3-D Secure
            start(p, "refill".equals(p.method) && p.amount.compareTo(new BigDecimal("1000")) >= 0 ? "3DS" : "STARTED");
            c.ok();
        } else if (c.is("POST", "payment/{id}/start/pcidss/savedCard")) {
            Payment p = startable(c);
            State.Pocket k = pocket(account(p), c.need("pocketCode"));
            if ("withdraw".equals(p.method) && c.str("smsCode") != null) s.checkCode(p.phone, "pay:" + p.id, c.str("smsCode"));
            p.pocketName = "card";
            p.pocketCode = k.code;
            start(p, "STARTED");
            c.ok();
        } else if (c.is("GET", "info/bic/{bic}")) {
            State.Bank b = bankByBic(c.var("bic"));
            c.ok(o("bic", Long.parseLong(c.var("bic")), "bankName", b.name));
        } else if (c.is("POST", "info/bankAccount")) {
            State.Bank b = bankByBic(c.need("recipientBic"));
            String acc = c.need("recipientAccount");
            if (!acc.matches("\\d{20}")) throw new Fail("invalidBankAccount", "Счёт должен состоять из 20 цифр");
            Payment p = payment(c.header("X-Payment-Id"));
            Account a = account(p);
            if (!acc.startsWith("40817")) throw new Fail("alienAccount", "Можно выводить только на свой счёт");
            String purpose = c.str("paymentPurpose") == null ? "Перевод собственных средств" : c.str("paymentPurpose");
            c.ok(o("recipientBic", c.str("recipientBic"), "recipientAccount", acc, "bankName", b.name,
                    "correspondentAccount", "301018104" + "00000000" + c.str("recipientBic").substring(6),
                    "recipientName", a.name.isEmpty() ? "+" + a.phone : a.name, "paymentPurpose", purpose, "allPaymentPurpose", purpose));
        } else if (c.is("POST", "payment/{id}/bankAccount/checkMessage")) {
            Payment p = payment(c.var("id"));
            s.checkCode(p.phone, "pay:" + p.id, c.need("smsCode"));
            if (p.state.equals("OTP")) p.state = "STARTED";
            else p.codeChecked = true;
            c.ok();
        } else if (c.is("POST", "payment/{id}/start/newBankAccount") || c.is("POST", "payment/{id}/start/savedBankAccount")) {
            Payment p = startable(c);
            if (c.path.endsWith("newBankAccount")) {
                bankByBic(c.need("recipientBic"));
                if (!c.need("recipientAccount").matches("\\d{20}")) throw new Fail("invalidBankAccount", "Неверный счёт");
                p.pocketCode = "acc-" + c.str("recipientAccount").substring(16);
                if (c.bool("rememberPocket")) {
                    State.Pocket k = new State.Pocket();
                    k.code = p.pocketCode;
                    k.channel = c.need("channel");
                    k.type = "BANK_ACCOUNT";
                    k.title = "Счёт •• " + c.str("recipientAccount").substring(16);
                    k.bic = c.str("recipientBic");
                    k.account = c.str("recipientAccount");
                    account(p).pockets.add(k);
                }
            } else {
                p.pocketCode = pocket(account(p), c.need("pocketCode")).code;
            }
            p.pocketName = "bankAccount";
            String sms = c.str("smsCode");
            if (sms != null && !sms.isBlank()) {
                s.checkCode(p.phone, "pay:" + p.id, sms);
                start(p, "STARTED");
            } else {
                start(p, p.codeChecked ? "STARTED" : "OTP");
            }
            p.codeChecked = false;
            c.ok();
        } else if (c.is("POST", "payment/{id}/start/wallet")) {
            Payment p = startable(c);
            if (payerToken(c, p) == null) throw new Fail("unauthorized", "Войдите в кошелёк");
            Account a = account(p);
            BigDecimal need = p.amount.add(p.fee);
            if ("refill".equals(p.method) && a.balance.compareTo(need) < 0) throw new Fail("notEnoughMoney", "Недостаточно средств в кошельке");
            p.pocketName = "wallet";
            p.pocketCode = c.need("walletCode");
            start(p, "OTP");
            c.ok();
        } else if (c.is("POST", "payment/{id}/confirmation/sendMessage")) {
            Payment p = payment(c.var("id"));
            State.Code code = s.sendCode(p.phone, "pay:" + p.id);
            c.ok(o("remainingSeconds", Math.max(0, 60 - (System.currentTimeMillis() - code.sentAt) / 1000)));
        } else if (c.is("POST", "payment/complete/{operationId}")) {
            Payment p = null;
            for (Payment x : s.payments.values()) if (String.valueOf(x.operationId).equals(c.var("operationId"))) p = x;
            if (p == null) throw new Fail("paymentNotFound", "Операция не найдена");
            if (!"OTP".equals(p.state) && !"SBP_INIT".equals(p.state)) throw new Fail("invalidPaymentStatusForOperation", "Операция не ждёт подтверждения");
            s.checkCode(p.phone, "pay:" + p.id, c.need("smsCode"));
            p.state = "STARTED";
            c.ok();
        } else if (c.is("POST", "payment/{id}/start/digitalCard")) {
            Payment p = startable(c);
            if (account(p).card.pan == null) throw new Fail("pocketNotFound", "Карта не выпущена");
            s.checkCode(p.phone, "pay:" + p.id, c.need("smsCode"));
            p.pocketName = "digitalCard";
            start(p, "STARTED");
            c.ok();
        } else if (c.is("POST", "payment/{id}/start/pocket")) {
            startPocket(c);
        } else if (c.is("POST", "info/banksOfSbp")) {
            Payment p = payment(c.header("X-Payment-Id"));
            String recipient = c.str("recipientPhone") == null ? p.phone : State.phone(c.str("recipientPhone"));
            c.ok(banks(c, s.accounts.get(recipient)));
        } else if (c.is("POST", "payment/{id}/fees/byAmount")) {
            Payment p = payment(c.var("id"));
            BigDecimal amount = State.amount(c.str("amount")); // none yet: the SDK asks for the limits before the sum is typed
            if (s.bank(c.need("recipientBankId")) == null) throw new Fail("bankNotFound", "Банк не найден");
            BigDecimal fee = sbpFee(account(p), amount);
            BigDecimal max = State.limits(account(p).identification)[0];
            if (debit(p)) { // out of the wallet: no more than the balance pays with its fee (0.5% over the month's free part)
                Account a = account(p);
                BigDecimal all = a.balance.subtract(sbpFee(a, a.balance).divide(new BigDecimal("1.005"), 2, RoundingMode.DOWN));
                while (all.add(sbpFee(a, all)).compareTo(a.balance) > 0) all = all.subtract(new BigDecimal("0.01"));
                max = max.min(all);
            }
            boolean valid = amount != null && amount.compareTo(BigDecimal.TEN) >= 0 && amount.compareTo(max) <= 0;
            c.ok(o("amount", amount == null ? BigDecimal.ZERO : amount, "amountWithFees", amount == null ? fee : amount.add(fee), "customerFeesAmount", fee,
                    "minAmount", BigDecimal.TEN, "maxAmount", max, // a valid amount is described by its fee, an invalid one by the range
                    "amountDescription", valid ? fee.signum() == 0 ? "Без комиссии" : "Комиссия " + rub(fee) : "От " + rub(BigDecimal.TEN) + " до " + rub(max),
                    "isAmountValid", valid));
        } else if (c.is("POST", "payment/{id}/pamOfSbp")) {
            Payment p = payment(c.var("id"));
            State.Bank b = s.bank(c.need("recipientBankId"));
            if (b == null) throw new Fail("bankNotFound", "Банк не найден");
            p.recipientBankId = b.id;
            c.ok(o("pam", pam(account(p))));
        } else if (c.is("GET", "payment/{id}/sbpPaymentDetails")) {
            Payment p = payment(c.var("id"));
            State.Bank b = p.recipientBankId == null ? null : s.bank(p.recipientBankId);
            c.ok(o("amount", p.amount, "customerFeesAmount", p.fee, "sbpAccountNumber", "+" + (p.externalAccount != null ? p.externalAccount : p.phone),
                    "pam", p.recipientPam != null ? p.recipientPam : pam(account(p)),
                    "externalBankName", b == null ? null : b.name, "externalOperationId", "DONE".equals(p.state) ? "A" + p.operationId : null));
        } else if (c.is("GET", "payment/{id}/fees")) {
            Payment p = payment(c.var("id"));
            State.Good g = s.good(c.query("channel") == null ? "" : c.query("channel"));
            BigDecimal fee = g == null ? BigDecimal.ZERO : g.fee(p.amount);
            c.ok(o("customerFeesAmount", fee, "amountWithFees", p.amount.add(fee)));
        } else if (c.is("GET", "payment/{id}/purchaseChannels")) {
            payment(c.var("id"));
            JsonArray list = new JsonArray();
            for (State.Good g : s.goods) {
                if ("PURCHASE_MOBILE".equals(g.category)) list.add(o("channel", g.channel, "legalName", g.name, "iconName", g.channel, "category", g.category));
            }
            c.ok(o("purchaseChannels", list));
        } else if (c.is("POST", "payment/{id}/otpIsRequired")) {
            Payment p = payment(c.var("id"));
            c.ok(o("isOtpRequired", p.amount.compareTo(new BigDecimal("1000")) >= 0 || "withdraw".equals(p.method)));
        } else if (c.is("POST", "payment/{id}/startSession/mirPay")) {
            Payment p = payment(c.var("id"));
            c.need("sessionType");
            p.mirPayToken = s.hex(16);
            c.ok(o("merchantToken", "m" + p.id, "paymentToken", p.mirPayToken));
        } else if (c.is("POST", "payment/{id}/start/mirPay")) {
            Payment p = startable(c);
            if (p.mirPayToken == null) throw new Fail("invalidPaymentStatusForOperation", "Сессия Mir Pay не начата");
            c.need("cryptogram");
            p.pocketName = "mirPay";
            start(p, "STARTED");
            c.ok();
        } else if (c.is("GET", "payment/{id}/paymentDetails")) {
            c.ok(details(payment(c.var("id"))));
        } else if (c.is("GET", "payment/{id}/legalInformation")) {
            Payment p = payment(c.var("id"));
            Account a = account(p);
            c.ok(o("paymentCompletedAt", p.completedAt == null ? null : State.iso(p.completedAt),
                    "customerOperationStatus", p.state, "amount", p.amount, "customerFeesAmount", p.fee,
                    "customerOperationType", p.method, "customerPocketName", p.pocketName, "customerPhone", "+" + p.phone,
                    "merchantLegalName", p.merchantName, "merchantName", p.merchantName, "customerPaymentId", p.id,
                    "walletId", a.userCode, "customerName", a.name));
        } else if (c.is("GET", "static/offer")) {
            c.ok(new com.google.gson.JsonPrimitive(c.base() + "/frontend/offer"));
        } else if (c.is("POST", "payment/{id}/cancel")) {
            Payment p = payment(c.var("id"));
            if ("DONE".equals(p.state)) throw new Fail("invalidPaymentStatusForOperation", "Платёж уже выполнен");
            p.state = "CANCELLED";
            c.ok();
        } else if (c.is("POST", "payment/{id}/restart")) {
            Payment p = payment(c.var("id"));
            if ("DONE".equals(p.state)) throw new Fail("invalidPaymentStatusForOperation", "Платёж уже выполнен");
            p.state = "NEW";
            p.polls = 0;
            c.ok();
        } else if (c.is("POST", "auth")) {
            Payment p = payment(c.header("X-Payment-Id"));
            Account a = s.account(c.need("phone"));
            String captcha = c.str("captcha");
            if (captcha != null && !captcha.isBlank()) s.captchaGate("sdk:" + p.id, captcha);
            else if (s.captchaDemanded("sdk:" + p.id)) throw new Fail("badCredentials", "Введите символы с картинки");
            if (a == null || a.password == null || !a.password.equals(c.need("password"))) {
                s.strike("sdk:" + p.id);
                throw new Fail("badCredentials", "Неверный телефон или пароль");
            }
            c.ok(o("authToken", s.issue("access", a.phone, State.ACCESS_TTL_MS).value));
        } else if (c.is("POST", "registration/sendMessage")) {
            Payment p = payment(c.header("X-Payment-Id"));
            State.Code code = s.sendCode(p.phone, "sdk-registration");
            c.ok(o("remainingSeconds", Math.max(0, 60 - (System.currentTimeMillis() - code.sentAt) / 1000)));
        } else if (c.is("POST", "registration/formValidation") || c.is("POST", "registration/continue")) {
            String password = c.need("password"), email = c.need("email");
            if (password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[A-Za-z].*")) {
                throw new Fail("illegalPassword", "Пароль: от 8 символов, буквы и цифры");
            }
            if (!email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) throw Fail.field("email", "Неверный e-mail");
            if (c.path.endsWith("continue")) {
                Payment p = payment(c.header("X-Payment-Id"));
                s.checkCode(p.phone, "sdk-registration", c.need("smsCode"));
                Account a = s.accounts.get(p.phone);
                if (a == null) a = s.createAccount(p.phone, null, email);
                a.password = password;
            }
            c.ok();
        } else if (c.is("GET", "registration/customerInfo")) {
            c.ok(o("phone", "+" + payment(c.header("X-Payment-Id")).phone));
        } else if (c.is("GET", "simpleCaptcha") || c.is("GET", "captcha")) {
            State.Captcha cap = s.newCaptcha(false);
            c.ex.getResponseHeaders().set("x-captcha", cap.id);
            c.send(200, "image/png", AntifraudApi.png(cap.answer));
        } else if (c.is("POST", "payment/{id}/confirmation/sendEmailCode")) {
            Payment p = payment(c.var("id"));
            Account a = account(p);
            String email = c.str("email") == null ? a.email : c.str("email");
            if (!email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) throw Fail.field("email", "Неверный e-mail");
            State.Code code = s.sendCode("email:" + email, "pay:" + p.id);
            Map<String, String> m = new LinkedHashMap<>();
            m.put("to", email);
            m.put("subject", "Код подтверждения: " + code.code);
            a.outbox.add(m);
            c.ok(o("remainingSeconds", 60));
        } else if (c.is("POST", "payment/{id}/email/confirmation")) {
            Payment p = payment(c.var("id"));
            Account a = account(p);
            String step = c.need("step");
            // steps as the SDK sends them: emailCode (a code to the current or, with the grant token, a new address),
            // smsCode / confirmSms (the SMS that allows changing the address), confirmEmail (the mailed code), complete, cancel
            String email = c.str("email") == null ? a.email : c.str("email");
            if (c.str("email") != null || "confirmEmail".equals(step) && p.newEmail != null) {
                State.Token grant = s.token(c.header("X-CUP-EmailChangeGrantToken"), "emailChange");
                if (grant == null || !grant.phone.equals(p.phone)) throw new Fail("invalidEmailConfirmationToken", "Подтвердите смену e-mail кодом из SMS");
            }
            if ("emailCode".equals(step)) {
                if (c.str("email") != null) p.newEmail = email;
                p.emailStep = c.str("email") != null ? "newEmailCode" : "emailCode";
            } else if ("smsCode".equals(step)) {
                p.emailStep = "smsCode";
            } else if ("confirmSms".equals(step)) {
                s.checkCode(p.phone, "pay:" + p.id, c.need("smsCode"));
                c.ex.getResponseHeaders().set("X-CUP-EmailChangeGrantToken", s.issue("emailChange", p.phone, State.ACCESS_TTL_MS).value);
                p.emailStep = "changing";
            } else if ("confirmEmail".equals(step)) {
                if (p.newEmail != null && c.str("email") == null) email = p.newEmail;
                s.checkCode("email:" + email, "pay:" + p.id, c.need("emailCode"));
                a.email = email;
                a.emailConfirmed = true;
                p.emailStep = "confirmed";
            } else if ("complete".equals(step) || "cancel".equals(step)) {
                p.emailStep = null;
            } else {
                throw Fail.field("step", "Неизвестный шаг");
            }
            c.ok();
        } else if (c.is("POST", "log/mobileRows") || c.is("POST", "logMobileSdkRows") || c.is("POST", "logs")) {
            // log/mobileRows: the SDK's uploads ({clientsMetricsUrl}/log/mobileRows, a list of rows); logMobileSdkRows: mobile core, one row
            String key = c.header("X-Payment-Id") == null ? "-" : c.header("X-Payment-Id");
            JsonObject body = c.body();
            logRows.merge(key, body.has("items") && body.get("items").isJsonArray() ? body.getAsJsonArray("items").size() : 1, Integer::sum);
            c.ok();
        } else {
            throw new Fail("internalError", "Unknown endpoint " + c.method + " " + c.path, 404, null);
        }
    }

    private Payment payment(String id) {
        Payment p = id == null ? null : s.payments.get(id);
        if (p == null || p.subscription) throw new Fail("paymentNotFound", "Платёж не найден");
        return p;
    }

    private Payment startable(Call c) {
        Payment p = payment(c.var("id"));
        if ("DONE".equals(p.state) || "CANCELLED".equals(p.state)) throw new Fail("invalidPaymentStatusForOperation", "Платёж уже завершён");
        if (System.currentTimeMillis() - p.createdAt > State.PAYMENT_TTL_S * 1000) {
            p.state = "FAILED";
            p.failMessage = "Время на оплату истекло";
            throw new Fail("expiredPayment", p.failMessage);
        }
        String identity = c.header("X-Device-Identity");
        if (identity != null && p.deviceIdentity != null && !identity.equals(p.deviceIdentity)) {
            throw new Fail("invalidDeviceIdentity", "Устройство не узнано");
        }
        return p;
    }

    /** The payer's token: the SDK's own sign-in token (POST auth, sent as X-Auth-Token) or the wallet's (X-CUP-AccessToken). */
    private State.Token payerToken(Call c, Payment p) {
        for (String header : new String[] {"X-Auth-Token", "X-CUP-AccessToken"}) {
            State.Token t = s.token(c.header(header), "access");
            if (t != null && t.phone.equals(p.phone)) return t;
        }
        return null;
    }

    private Account account(Payment p) {
        Account a = s.accounts.get(p.phone);
        if (a == null) throw new Fail("userDoesNotExist", "Кошелёк не найден");
        return a;
    }

    private State.Pocket pocket(Account a, String code) {
        for (State.Pocket k : a.pockets) if (k.code.equals(code)) return k;
        throw new Fail("pocketNotFound", "Способ оплаты не найден");
    }

    private State.Bank bankByBin(String bin) {
        for (State.Bank b : s.banks) if (bin.startsWith(b.bin)) return b;
        return bin.matches("\\d{6,}") && "245".indexOf(bin.charAt(0)) >= 0 ? new State.Bank("000000000000", "Другой банк", "other", 99, bin) : null;
    }

    /** BICs are "04" + region + bank number; the last three digits pick one of the known banks. */
    private State.Bank bankByBic(String bic) {
        if (bic == null || !bic.matches("04\\d{7}")) throw new Fail("invalidBic", "Неверный БИК");
        State.Bank b = s.banks.get(Integer.parseInt(bic.substring(6)) % s.banks.size());
        return b;
    }

    private static String pam(Account a) {
        if (a.name.isBlank()) return "Владелец кошелька";
        String[] p = a.name.trim().split("\\s+");
        return p.length > 1 ? p[0] + " " + p[1].charAt(0) + "." : p[0];
    }

    /** Money as the SDK writes it (AmountExt's format): "2 985,07 ₽", Russian grouping, a comma, a no-break space before ₽. */
    private static String rub(BigDecimal v) {
        java.text.DecimalFormat f = new java.text.DecimalFormat("#,##0.00", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.forLanguageTag("ru")));
        return f.format(v) + "\u00A0₽";
    }

    static BigDecimal sbpFee(Account a, BigDecimal amount) {
        if (amount == null) return BigDecimal.ZERO;
        BigDecimal month = State.spent(a, java.time.LocalDate.now(State.MSK).withDayOfMonth(1).atStartOfDay(State.MSK).toInstant());
        BigDecimal over = month.add(amount).subtract(new BigDecimal("100000")).max(BigDecimal.ZERO).min(amount);
        return over.multiply(new BigDecimal("0.005")).setScale(2, RoundingMode.HALF_UP);
    }

    /** Checks money and limits when a payment starts, then moves it to the given state. */
    private void start(Payment p, String state) {
        Account a = account(p);
        if (a.blockingReason != null) throw new Fail("blockedUser", "Кошелёк заблокирован");
        boolean debit = debit(p);
        if (debit && a.balance.compareTo(p.amount.add(p.fee)) < 0) throw new Fail("notEnoughMoney", "Недостаточно средств");
        BigDecimal[] lim = State.limits(a.identification);
        if (!debit && a.balance.add(p.amount).compareTo(lim[2]) > 0) throw new Fail("customerLimitExceeded", "Превышен лимит остатка");
        java.time.Instant monthStart = java.time.LocalDate.now(State.MSK).withDayOfMonth(1).atStartOfDay(State.MSK).toInstant();
        if (debit && State.spent(a, monthStart).add(p.amount).compareTo(lim[1]) > 0) throw new Fail("customerLimitExceeded", "Превышен месячный лимит");
        p.state = state;
        p.polls = 0;
    }

    /** True when the payment takes money out of the wallet. */
    private static boolean debit(Payment p) {
        boolean merchant = !"zalvovik".equals(p.merchantType);
        return merchant ? "refill".equals(p.method) && "wallet".equals(p.pocketName) : "withdraw".equals(p.method);
    }

    private void startPocket(Call c) {
        Payment p = startable(c);
        String channel = c.str("channel") == null ? "SBP" : c.str("channel");
        p.channel = channel;
        p.senderMessage = c.str("senderMessage");
        p.pocketName = c.str("pocketName") == null ? channel.toLowerCase() : c.str("pocketName");
        if (c.str("recipientBankId") != null) {
            if (s.bank(c.str("recipientBankId")) == null) throw new Fail("bankNotFound", "Банк не найден");
            p.recipientBankId = c.str("recipientBankId");
        }
        if (c.str("senderBankId") != null) p.recipientBankId = c.str("senderBankId");
        JsonObject amount = Call.obj(c.body(), "amount");
        if (amount != null && State.amount(Call.str(amount, "amount")) != null) p.amount = State.amount(Call.str(amount, "amount"));
        if (c.str("isLongTermPaymentApproved") != null) p.autoRefill = c.bool("isLongTermPaymentApproved"); // else the mark the payment was made with
        if ("withdraw".equals(p.method)) {
            State.Good operator = s.good(channel);
            if (operator != null && "PURCHASE_MOBILE".equals(operator.category)) {
                // withdrawal to a mobile operator: pocketCode is the phone topped up, fee as payment/{id}/fees
                String number = c.str("pocketCode") == null ? "" : c.str("pocketCode");
                if (!number.matches(operator.validator)) throw Fail.field("pocketCode", "Проверьте " + operator.accountLabel.toLowerCase());
                p.externalAccount = number;
                p.title = operator.name;
                p.fee = operator.fee(p.amount);
            } else {
                // only an SBP transfer to a bank the user picks names it (a C2B QR, a pull-out or a transit withdrawal know theirs)
                if (p.recipientBankId == null && p.viewStyle.matches("sbp|sbp_.*withdrawal_c2c(_old)?|sbp_white_label_withdrawal")) throw Fail.field("recipientBankId", "Выберите банк");
                p.fee = sbpFee(account(p), p.amount);
            }
            String sms = c.str("smsCode");
            if (sms != null && !sms.isBlank()) {
                s.checkCode(p.phone, "pay:" + p.id, sms);
                start(p, "STARTED");
            } else if (operator == null && p.viewStyle != null && p.viewStyle.matches("sbp_.*withdrawal_c2c(_old)?|sbp_white_label_withdrawal")) {
                // C2C transfers show the recipient (sbpInit) first; the code then goes to payment/complete/{operationId}
                String to = State.phone(c.str("pocketName") != null ? c.str("pocketName") : c.str("pocketCode") == null ? p.phone : c.str("pocketCode"));
                Account recipient = to == null ? null : s.accounts.get(to);
                p.recipientPam = pam(recipient != null ? recipient : account(p));
                if (to.length() == 11) p.externalAccount = to; // a recipient named by phone (a bookmaker's C2C names its pocket: the payer's own)
                start(p, "SBP_INIT");
            } else {
                start(p, "OTP");
            }
        } else {
            // a pull-in (senderBankId) asks the sender's bank, where the user confirms it; other SBP refills pay a QR link
            // an SBP refill of the wallet from a bookmaker names no bank: the payer pays its QR code in any bank's app
            start(p, c.str("senderBankId") != null ? "PULL" : "bookmaker_refill_sbp_to_wallet".equals(p.viewStyle) ? "QR" : channel.toUpperCase().contains("SBP") ? "SBP"
                    : channel.toUpperCase().contains("SBER") ? "SBERPAY" : "REDIRECT");
        }
        c.ok();
    }

    private JsonObject banks(Call c, Account recipient) {
        JsonArray items = new JsonArray();
        for (State.Bank b : s.banks) {
            boolean def = recipient != null && !recipient.zalvovikIsDefaultBank && b.id.equals(recipient.otherDefaultBankId);
            items.add(o("id", b.id, "displayName", b.name, "imageName", "bank-" + b.image + ".png", "priority", b.priority,
                    "isDefaultBank", def, "webClientUrl", c.base() + "/frontend/bank/" + b.image, "isMcplatBank", false));
        }
        return o("baseImageUrl", c.base() + "/frontend/img/", "items", items);
    }

    private JsonObject summary(Call c, Payment p) {
        Account a = account(p);
        boolean debit = debit(p) || !"zalvovik".equals(p.merchantType) && "refill".equals(p.method);
        long left = State.PAYMENT_TTL_S - (System.currentTimeMillis() - p.createdAt) / 1000;
        State.Good good = s.good(p.channel); // a mobile payment's channel is its operator
        return o("merchantId", p.merchantId, "merchantName", p.merchantName, "method", p.method, "channel", p.channel,
                "channelName", p.title == null && good != null ? good.name : p.title, "channelIcon", p.channel.toLowerCase(), // the SDK adds baseImageUrl
                "viewstyle", p.viewStyle, "amount", p.amount, "amountWithFees", p.amount.add(p.fee), "customerFeesAmount", p.fee,
                "walletBalance", a.balance, "autoRefillAmount", null, "showCardholderName", false, "customerPhone", p.phone,
                "footerLayout", "sber_pay".equals(p.viewStyle) ? o("hasOffer", true, "hasSecurityInfo", true) : null, "merchantType", p.merchantType,
                "insufficientFunds", debit && a.balance.compareTo(p.amount.add(p.fee)) < 0,
                "senderMessage", p.senderMessage, "secondsUntilExpire", "DONE".equals(p.state) ? null : (int) Math.max(0, left),
                "purchaseChannel", "PURCHASE".equals(p.entryType) ? p.channel : null, "purchaseChannelLegalName", p.title,
                "purchaseExternalAccount", p.externalAccount, "hasDsl", p.viewStyle.contains("c2b"), "paymentDetails", p.viewStyle.contains("c2b") ? details(p) : a(),
                "isDynamicOtpWithdrawalEnabled", false, "isAutoRefillEnabling", p.autoRefill, "isOneClickEnabling", false,
                "kmpEnabled", s.kmpScenarios.contains(p.viewStyle) || s.kmpScenarios.contains("all"),
                "isNonMirCardRestrictionsEnabled", false);
    }

    /** The next step the SDK shows; polling it also moves a started payment on to its end. */
    private JsonObject action(Call c, Payment p) {
        p.polls++;
        if ("NEW".equals(p.state) && p.emailStep != null) {
            // a payment that asks for the wallet's e-mail first (StubServer.requireEmailConfirmation) walks its steps
            String email = account(p).email;
            switch (p.emailStep) {
                case "confirmed": return o("actionType", "emailConfirmed", "params", o());
                case "changing": return o("actionType", "waitForEmailChanging", "params", o("state", "initial", "email", email));
                case "newEmailCode": return o("actionType", "waitForEmailChanging", "params", o("state", "emailCode", "email", p.newEmail));
                default: return o("actionType", "waitForEmailConfirmation", "params", o("state", p.emailStep, "email", email));
            }
        }
        switch (p.state) {
            case "NEW":
                // paying from the wallet asks the payer to sign in first (to register an SDK password first if none is set)
                if ("wallet".equals(p.viewStyle) && payerToken(c, p) == null) {
                    if (p.aida) return o("actionType", "authorization", "params", o("redirectUri", c.base() + "/frontend/aida/login?redirect_uri=" + c.base() + "/frontend/aida/done"));
                    return o("actionType", account(p).password == null ? "register" : "authorization", "params", o());
                }
                return o("actionType", "form", "params", o("autoStart", false));
            case "OTP":
                if (s.codes.get(p.phone + "|pay:" + p.id) == null) s.sendCode(p.phone, "pay:" + p.id);
                return o("actionType", "otp", "operationId", p.operationId, "params", o("phone", mask(p.phone),
                        "pocketName", p.pocketName, "pocketCode", p.pocketCode));
            case "SBP_INIT":
                return o("actionType", "sbpInit", "operationId", p.operationId, "message", "Проверьте данные перевода",
                        "params", o("recipientPam", a(p.recipientPam)));
            case "QR":
            case "SBP":
                if (p.polls > 1) {
                    complete(p);
                    return action(c, p);
                }
                return o("actionType", "QR".equals(p.state) ? "qrCode" : "sbp", "title", "Оплата через СБП", "message", "Подтвердите оплату в приложении банка",
                        "params", o("universalLink", a(c.base() + "/frontend/sbp/" + p.id), "qrcId", a("QR" + p.operationId)));
            case "PULL":
                if (p.polls > 1) {
                    complete(p);
                    return action(c, p);
                }
                return o("actionType", "waitForClientConfirmation", "title", "Подтвердите перевод",
                        "message", "Подтвердите перевод в приложении банка", "params", o());
            case "SBERPAY":
                // SberPay's invoice goes to its app (or SDK); SberPay is not part of this build, so it is never paid
                if (p.polls > 1) {
                    p.state = "FAILED";
                    p.failMessage = "Оплата через SberPay не подтверждена";
                    return action(c, p);
                }
                return o("actionType", "redirectGet", "url", "sberpay://invoicing/v2?bankInvoiceId=INV" + p.operationId,
                        "params", o("sberPayAppInvoiceId", a("INV" + p.operationId)));
            case "3DS":
                // the SDK posts the card bank's 3-D Secure form (PaReq, MD, TermUrl) in its web view; the bank then confirms it
                if (p.polls > 1) {
                    complete(p);
                    return action(c, p);
                }
                return o("actionType", "redirectPost", "url", c.base() + "/frontend/3ds/" + p.id, "params",
                        o("PaReq", a("PAREQ" + p.operationId), "MD", a(p.id), "TermUrl", a(c.base() + "/frontend/3ds/" + p.id + "/done")));
            case "REDIRECT":
                if (p.polls > 1) {
                    complete(p);
                    return action(c, p);
                }
                return o("actionType", "redirectGet", "url", c.base() + "/frontend/bank/" + p.pocketName + "?payment=" + p.id, "params", o());
            case "STARTED":
                if (p.polls > 1) {
                    complete(p);
                    return action(c, p);
                }
                return o("actionType", "wait", "title", "Платёж обрабатывается", "message", "Подождите", "params", o("delay", 500));
            case "DONE":
                return o("actionType", "success", "title", "Готово", "message", "Платёж на " + State.money(p.amount) + " ₽ выполнен",
                        "params", o("autoRefillState", p.autoRefill ? "on" : "off"));
            case "CANCELLED":
                return o("actionType", "fail", "title", "Платёж отменён", "message", "Платёж отменён", "failType", "fail",
                        "isRepeatableForPaymentId", true, "params", o());
            default:
                return o("actionType", "fail", "title", "Не удалось выполнить платёж", "message", p.failMessage, "failType", "fail",
                        "isRepeatableForPaymentId", !"sber_pay".equals(p.viewStyle), "params", o()); // a SberPay invoice is not paid twice
        }
    }

    /** The rows of payment/{id}/paymentDetails; a C2B purchase's summary carries them too (its confirmation shows them). */
    private static JsonArray details(Payment p) {
        return a(o("title", "Сумма", "description", a(o("type", "money", "value", p.amount))),
                o("title", "Комиссия", "description", a(o("type", "money", "value", p.fee))),
                o("title", "Получатель", "description", a(o("type", "text", "value", p.merchantName))));
    }

    private static String sourceTitle(String pocketName) {
        switch (pocketName == null ? "" : pocketName) {
            case "card": return "Банковская карта";
            case "bankAccount": return "Банковский счёт";
            case "wallet": return "Кошелёк";
            case "digitalCard": return "Цифровая карта";
            case "mirPay": return "Mir Pay";
            case "sbp": return "СБП";
            default: return pocketName == null ? "Кошелёк" : pocketName;
        }
    }

    private static String mask(String phone) {
        return phone.length() < 11 ? phone : "+" + phone.charAt(0) + " " + phone.substring(1, 4) + " ***-**-" + phone.substring(9);
    }

    /** Applies a payment to the wallet: balance, history entry, auto-refill consent. */
    void complete(Payment p) {
        Account a = s.accounts.get(p.phone);
        if (a == null) {
            p.state = "FAILED";
            p.failMessage = "Кошелёк не найден";
            return;
        }
        boolean debit = debit(p);
        if (debit && a.balance.compareTo(p.amount.add(p.fee)) < 0) {
            p.state = "FAILED";
            p.failMessage = "Недостаточно средств";
            return;
        }
        boolean merchant = !"zalvovik".equals(p.merchantType);
        String source = sourceTitle(p.pocketName);
        State.Entry e = null;
        if (merchant && "wallet".equals(p.pocketName)) {
            State.Merchant m = s.merchant(p.merchantId);
            e = s.record(a, "BOOKMAKERS", p.merchantName, debit ? "Пополнение счёта" : "Вывод в кошелёк",
                    debit ? p.amount.negate() : p.amount, p.merchantId);
            if (debit && m != null) e.cashback = p.amount.multiply(new BigDecimal(m.bonus)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        } else if (!merchant) {
            String type = p.entryType != null ? p.entryType : debit ? "WITHDRAWAL" : "REFILL";
            if ("digitalCard".equals(p.pocketName)) type = debit ? "DC_WITHDRAWAL" : "DC_REFILL";
            e = s.record(a, type, p.title != null ? p.title : debit ? "Вывод" : "Пополнение", source,
                    debit ? p.amount.add(p.fee).negate() : p.amount, null);
            e.fee = p.fee;
            if ("SBP".equalsIgnoreCase(p.channel)) e.channel = "SBP";
            if (p.autoRefill && !debit) {
                a.autoRefill = new State.AutoRefill();
                a.autoRefill.bankId = p.recipientBankId;
            }
        }
        if (e != null) e.source = source;
        p.state = "DONE";
        p.completedAt = Instant.now();
    }

    // ======================================================================================== subscription backend

    void subscription(Call c) {
        if (c.is("POST", "initializeClient/sdk") || c.is("POST", "initializeClient/widget")) {
            Payment p = sub(c.need("subscriptionId"));
            if (p.deviceIdentity == null) p.deviceIdentity = s.hex(16);
            c.ok(o("deviceIdentity", p.deviceIdentity, "loggingLevel", s.sdkLogLevel));
        } else if (c.is("GET", "options")) {
            c.ok(o("merchantSites", a(c.base()), "dradadex", o("isDradadexEnabled", true, "dradadexUrl", c.base() + "/dradadex",
                            "apiUserName", "wallet-sdk", "userId", null),
                    "subscriptionActions", o("serverHeartbeatRate", 1000, "clientHeartbeatRate", 0, "httpPullingRate", 1000),
                    "baseImageUrl", c.base() + "/frontend/img/"));
        } else if (c.is("GET", "subscription/{id}/summary")) {
            Payment p = sub(c.var("id"));
            c.ok(o("merchantId", p.merchantId, "merchantName", p.merchantName, "merchantType", p.merchantType, "isMobile", true,
                    "viewStyle", "sbp_subscription", "footerLayout", o("hasOffer", true, "hasSecurityInfo", true)));
        } else if (c.is("GET", "info/banksOfSbp")) {
            Payment p = sub(c.header("X-CUP-Subscription-Id"));
            c.ok(banks(c, s.accounts.get(p.phone)));
        } else if (c.is("POST", "subscription/{id}/qr")) {
            Payment p = sub(c.var("id"));
            p.qrIssued = true;
            p.polls = 0;
            c.ok();
        } else if (c.is("GET", "subscription/{id}/action")) {
            Payment p = sub(c.var("id"));
            p.polls++;
            if (!p.qrIssued) {
                c.ok(o("actionType", "form", "title", "Подписка", "message", "Выберите банк"));
            } else if (!"DONE".equals(p.state) && p.polls <= 1) {
                c.ok(o("actionType", "qrCode", "title", "Подписка через СБП", "message", "Подтвердите подписку в приложении банка",
                        "params", o("universalLink", a(c.base() + "/frontend/sbp/" + p.id), "qrcId", a("QR" + p.id))));
            } else {
                if (!"DONE".equals(p.state)) {
                    p.state = "DONE";
                    p.completedAt = Instant.now();
                    Account a = s.accounts.get(p.phone);
                    if (a != null) s.notify(a, "Подписка", "Подписка «" + p.merchantName + "» оформлена");
                }
                c.ok(o("actionType", "success", "title", "Готово", "message", "Подписка оформлена", "params", o()));
            }
        } else {
            throw new Fail("internalError", "Unknown endpoint " + c.method + " " + c.path, 404, null);
        }
    }

    private Payment sub(String id) {
        Payment p = id == null ? null : s.payments.get(id);
        if (p == null || !p.subscription) throw new Fail("paymentNotFound", "Подписка не найдена");
        return p;
    }
}
