package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Call.a;
import static stubs.server.Call.o;

/**
 * Stands in for the program's remote strings server ("lapi": "{locale}/{domain}/language.json" with ETag and 304 on
 * If-None-Match) and for the payment SDK's static feature-flag host ("android/{version}/options.json").
 */
final class StringsApi {
    private final State s;

    StringsApi(State s) {
        this.s = s;
        seed();
    }

    /** The dictionary starts as the app's bundled strings (when the asset is there) for both store domains. */
    private void seed() {
        Path file = Paths.get(System.getProperty("stub.strings", "src/main/assets/wallet_locale_strings_local.json"));
        Map<String, String> strings = new LinkedHashMap<>();
        if (Files.isRegularFile(file)) {
            try {
                JsonElement e = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
                if (e.isJsonObject()) flatten("", e.getAsJsonObject(), strings);
            } catch (IOException | RuntimeException ignored) {
                // an unreadable asset leaves the dictionary empty
            }
        }
        for (String domain : new String[]{"mt-android-wallet-google", "mt-android-wallet-alt"}) {
            s.dictionaries.put("ru-RU/" + domain, new LinkedHashMap<>(strings));
        }
    }

    private static void flatten(String prefix, JsonObject o, Map<String, String> out) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String key = prefix.isEmpty() ? e.getKey() : prefix + "." + e.getKey();
            if (e.getValue().isJsonObject()) flatten(key, e.getValue().getAsJsonObject(), out);
            else if (e.getValue().isJsonPrimitive()) out.put(key, e.getValue().getAsString());
        }
    }

    void handle(Call c) {
        if (!c.is("GET", "{locale}/{domain}/language.json")) {
            c.json(404, o("error", "unknown " + c.path));
            return;
        }
        Map<String, String> dict = s.dictionaries.get(c.var("locale") + "/" + c.var("domain"));
        if (dict == null) {
            c.json(404, o("error", "no dictionary for " + c.var("locale") + "/" + c.var("domain")));
            return;
        }
        byte[] body = Call.GSON.toJson(dict).getBytes(StandardCharsets.UTF_8);
        String etag = "\"" + WalletApi.sha256(new String(body, StandardCharsets.UTF_8)).substring(0, 20) + "\"";
        c.ex.getResponseHeaders().set("ETag", etag);
        String seen = c.header("If-None-Match");
        if (seen != null && List.of(seen.split(",")).stream().anyMatch(t -> t.trim().equals(etag))) {
            c.send(304, null, null);
        } else {
            c.send(200, "application/json; charset=utf-8", body);
        }
    }

    /** The payment SDK's flags: which view styles go through the shared core client or a web view, and the log level. */
    void sdkOptions(Call c) {
        if (!c.is("GET", "android/{version}/options.json")) {
            c.json(404, o("error", "unknown " + c.path));
            return;
        }
        c.json(200, o("default", o("kmpEnabledScenarios", s.kmpScenarios, "forceWebViewScenarios", a(),
                        "logLevelConfig", o("default", s.sdkLogLevel)),
                "zalvovik", o("kmpEnabledScenarios", s.kmpScenarios)));
    }
}
