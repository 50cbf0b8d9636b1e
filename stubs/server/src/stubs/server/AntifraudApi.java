package stubs.server;

import com.google.gson.JsonElement;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import static stubs.server.Call.o;

/**
 * Stands in for the anti-fraud (Dradadex) server: captcha tasks it issues ("/api/{clientId}/captcha/generate") and
 * checks ("/api/v1/captcha/verify", "/api/v2/captcha/verify"), and the signal uploads of the SDK, counted per session.
 * Also draws the captcha pictures that the wallet API's "v1/simpleCaptcha" returns.
 */
final class AntifraudApi {
    private final State s;
    private final Map<String, List<Long>> generated = new LinkedHashMap<>();
    private final Map<String, Integer> uploads = new LinkedHashMap<>();

    AntifraudApi(State s) {
        this.s = s;
    }

    /** c.path is whatever follows "/dradadex/"; the SDK's proxy path (team, etc.) may come before "api/". */
    void handle(Call c) {
        int i = c.path.indexOf("api/");
        String rest = i < 0 ? c.path : c.path.substring(i);
        String session = c.query("tid") == null ? "-" : c.query("tid");
        Call sub = new Call(c.ex, rest);
        if (sub.is("GET", "api/{clientId}/captcha/generate")) {
            long now = System.currentTimeMillis();
            List<Long> times = generated.computeIfAbsent(session, k -> new ArrayList<>());
            times.removeIf(t -> t < now - 60_000);
            if (times.size() >= 5) {
                c.json(429, o("delay_sec", 60 - (now - times.get(0)) / 1000));
                return;
            }
            times.add(now);
            State.Captcha cap = s.newCaptcha(true);
            c.json(200, o("captcha_id", cap.id, "picture", Base64.getEncoder().encodeToString(png(cap.answer))));
        } else if (sub.is("POST", "api/v1/captcha/verify") || sub.is("POST", "api/v2/captcha/verify")) {
            String id = c.str("captcha_id");
            State.Captcha cap = id == null ? null : s.captchas.get(id);
            JsonElement answer = c.body().get("answer");
            boolean ok = cap != null && answer != null && answer.isJsonPrimitive() && cap.answer.equalsIgnoreCase(answer.getAsString().trim());
            if (cap != null && !ok) s.captchas.remove(id);
            if (ok) cap.verified = true;
            c.json(200, o("captcha_id", id, "result", ok ? "ok" : "wrong"));
        } else if (c.method.equals("POST")) {
            int n = uploads.merge(session, 1, Integer::sum);
            c.raw();
            c.json(200, o("tid", session, "received", n));
        } else {
            c.json(404, o("error", "unknown " + rest));
        }
    }

    /** A PNG with the text drawn over light noise. */
    static byte[] png(String text) {
        BufferedImage img = new BufferedImage(160, 56, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(245, 245, 240));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        Random r = new Random(text.hashCode());
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 8; i++) {
            g.setColor(new Color(150 + r.nextInt(80), 150 + r.nextInt(80), 150 + r.nextInt(80)));
            g.drawLine(r.nextInt(160), r.nextInt(56), r.nextInt(160), r.nextInt(56));
        }
        // Digits are drawn as seven-segment strokes, so no font needs to be installed.
        String[] segments = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};
        g.setStroke(new BasicStroke(4f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        for (int i = 0; i < text.length(); i++) {
            int d = Character.digit(text.charAt(i), 10);
            if (d < 0) continue;
            g.setColor(new Color(r.nextInt(90), r.nextInt(90), r.nextInt(120)));
            int x = 14 + i * 29, y = 10 + r.nextInt(6), w = 16, h = 16;
            String seg = segments[d];
            if (seg.indexOf('a') >= 0) g.drawLine(x, y, x + w, y);
            if (seg.indexOf('b') >= 0) g.drawLine(x + w, y, x + w, y + h);
            if (seg.indexOf('c') >= 0) g.drawLine(x + w, y + h, x + w, y + 2 * h);
            if (seg.indexOf('d') >= 0) g.drawLine(x, y + 2 * h, x + w, y + 2 * h);
            if (seg.indexOf('e') >= 0) g.drawLine(x, y + h, x, y + 2 * h);
            if (seg.indexOf('f') >= 0) g.drawLine(x, y, x, y + h);
            if (seg.indexOf('g') >= 0) g.drawLine(x, y + h, x + w, y + h);
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
