// Stand-in for the app's backend (user centre, session, wealth-management API, CMS, OSS and app-log hosts), which can't be had.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * One in-memory HTTP server on 127.0.0.1 that answers every endpoint of the app's Retrofit
 * interfaces, from state seeded by seed.json beside this file. Start it with
 * {@code new BackendServer().start(0)}, point the app's hosts at {@link #url()}, read the codes it
 * "sends" from {@link #outbox()}, and {@link #stop()} it. Or run {@code main [port]}.
 * <p>
 * Wire rules, as the app's own code sends and reads them: request bodies are plain JSON; every JSON
 * reply is {code, msg, errorCode, data}, code "0" on success, else code and errorCode carry the error,
 * e.g. ERROR.UMU.03.02 for a wrong password or code with data.error_times = tries left (a string), or
 * without it once locked (a locked login answers 7014 instead). All hosts are this one server (the
 * app's system property wm.server).
 * <ul>
 * <li>Passwords are stored as the app sends them when they are set (register pwd, reset password,
 * newPwd, new_pwd). Proofs use H = sha256hex(account + password), account being the uin or the
 * register name: the salted password {@link #proof} = sha256hex(H + salt) (CryptoUtil.encrypt), salt
 * being the login salt or the trade salt of GET tradeinfo; the login auth "r:hmacSha256hex(H, x + ':' + r)"
 * (AuthGenerator), x being "", the user's salt or a live code sent to the user; a signed trade auth
 * "r2:hmacSha256hex(rndkey, proof + ':' + r2)" (CryptoUtil's instance form) in an auth2 header or
 * body field, rndkey being the session's random key (r of the login, then the rndkey of each
 * session extension, then r2 of each signed auth).</li>
 * <li>The session is a cookie "session" set by login and extension (logout and extension also
 * name it in their body).</li>
 * <li>Before a trade password is set, the activation code stands for the old one.</li>
 * <li>Orders go to POST /v1/wm/trade/{purchase|redeem|rebalance} (or /v1/wm/trade/orders with a
 * "type"), with {productid, amount|quantity} or {orders: [{productid, amount|quantity|weight}], amount}.</li>
 * </ul>
 * The seed has user demo@example.com (uin 10001), password Passw0rd, trade password 123456.
 */
public final class BackendServer {

    /** A code the server would have sent by SMS or mail: kind is REGISTER, RESET or ACTIVATION. */
    public record Message(String to, String kind, String code) {
    }

    private static final String OK = "0", WRONG_PWD = "ERROR.UMU.03.02", NO_SESSION = "ERROR.SESSION.01";
    private static final int MAX_TRIES = 5, SESSION_SECONDS = 1800, CODE_SECONDS = 300;
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Map<String, JsonObject> funds = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    /** The push channel: each install's device token, and each token's last report. */
    private final Map<String, String> pushTokens = new HashMap<>(), pushChannels = new HashMap<>();
    /** The push messages waiting for each device token's channel, each a line "id type message". */
    private final Map<String, List<String>> pushQueue = new HashMap<>();
    private final List<JsonElement> appLog = new ArrayList<>();
    private final List<Message> outbox = new CopyOnWriteArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private long clockSkew;
    private int nextUin = 10001, nextId = 1;

    private static final class User {
        String uin, name, salt, pwd, salt2, tradePwd, resetToken, activationCode, riskScore = "", created;
        int loginFails, tradeFails, codeFails, region, broker, rejects;
        JsonObject application = new JsonObject();
        final JsonObject profile = new JsonObject();
        final Map<String, JsonObject> answers = new HashMap<>();
        final Map<Integer, LinkedHashSet<String>> watch = new HashMap<>();
        final List<Ev> ledger = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>(), transfers = new ArrayList<>(), fx = new ArrayList<>();
        final List<String> feedback = new ArrayList<>();
    }

    /** One booking: cash moved in a currency and/or units and cost of one product. */
    private record Ev(String date, String kind, String currency, double cash, String productId, double qty, double cost) {
    }

    private static final class Session {
        String token, uin, rndkey;
        long expires;
    }

    private record Code(String kind, String code, long expires) {
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    private record Raw(int status, byte[] bytes, String type) {
    }

    private interface Handler {
        Object handle(Req r, String[] p) throws Exception;
    }

    private static final class Err extends RuntimeException {
        final String code;
        final Object data;

        Err(String code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    public BackendServer() throws IOException {
        this(findSeed());
    }

    public BackendServer(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        for (JsonElement f : seed.getAsJsonArray("funds")) funds.put(str(f.getAsJsonObject(), "productid"), f.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) loadUser(e.getAsJsonObject());
        routes();
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
    }

    public synchronized BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public List<Message> outbox() {
        return List.copyOf(outbox);
    }

    /** The app-log events received (POST /v1/applog/events), each as its JSON text. */
    public synchronized List<String> appLog() {
        return appLog.stream().map(JsonElement::toString).collect(Collectors.toList());
    }

    /** The feedback texts an account has sent (POST /v1/users/feedback/{uin}). */
    public synchronized List<String> feedback(String account) {
        return List.copyOf(user(account).feedback);
    }

    /** The last report of the push channel registered under a device token (null: none registered). */
    public synchronized String pushChannel(String deviceToken) {
        return pushChannels.get(deviceToken);
    }

    /**
     * Queues a push message for a registered device token, as the push service's send API takes it:
     * {display_type, body: {title, text, after_open, url, activity, custom}, extra}; its channel gets
     * it at its next report. Returns the message's id.
     */
    public synchronized String push(String deviceToken, String message) {
        if (!pushChannels.containsKey(deviceToken)) throw new Err("ERROR.404", "未注册的推送通道", null);
        JsonObject m = JsonParser.parseString(message).getAsJsonObject();
        m.addProperty("msg_id", "M" + nextId++);
        pushQueue.computeIfAbsent(deviceToken, k -> new ArrayList<>()).add(str(m, "msg_id") + " " + str(m, "display_type") + " " + gson.toJson(m));
        return str(m, "msg_id");
    }

    /** The latest code sent to an address, or null. */
    public String lastCode(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) if (outbox.get(i).to().equalsIgnoreCase(to)) return outbox.get(i).code();
        return null;
    }

    /** Moves the server's clock on, so that sessions and codes can expire. */
    public synchronized void advanceClock(long seconds) {
        clockSkew += seconds;
    }

    /** The salted password the app's CryptoUtil.encrypt(account, salt, pwd) gives: sha256hex(sha256hex(account + pwd) + salt). */
    public static String proof(String account, String salt, String pwd) {
        return sha256(sha256(account + pwd) + salt);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private final class Req {
        final String method, path, base;
        final Map<String, String> q = new LinkedHashMap<>();
        final byte[] body;
        final JsonObject json;
        final HttpExchange ex;
        String setCookie;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) q.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
            body = ex.getRequestBody().readAllBytes();
            JsonObject j = null;
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) e = JsonParser.parseString(e.getAsString());
                if (e.isJsonObject()) j = e.getAsJsonObject();
            } catch (RuntimeException notJson) {
                // uploads and empty bodies
            }
            json = j != null ? j : new JsonObject();
        }

        String q(String... keys) {
            for (String k : keys) if (q.get(k) != null && !q.get(k).isEmpty()) return q.get(k);
            return null;
        }

        String b(String... keys) {
            for (String k : keys) if (str(json, k) != null) return str(json, k);
            return null;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String cookie(String name) {
            String c = header("Cookie");
            if (c != null) for (String part : c.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
            return null;
        }

        int start() {
            int size = size(), page = (int) num(q("page"), 0);
            return q("start") != null || page < 1 ? (int) num(q("start"), 0) : (page - 1) * size;
        }

        int size() {
            return (int) num(q("size", "count", "pagesize"), 20);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Raw out;
        try {
            Req r = new Req(ex);
            synchronized (this) {
                Object result = dispatch(r);
                out = result instanceof Raw raw ? raw : json(200, envelope(OK, "success", result));
            }
            if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
        } catch (Err e) {
            out = json(e.code.equals("ERROR.404") ? 404 : 200, envelope(e.code, e.getMessage(), e.data));
        } catch (Exception e) {
            out = json(500, envelope("ERROR.SYS", String.valueOf(e), null));
        }
        ex.getResponseHeaders().set("Content-Type", out.type());
        ex.sendResponseHeaders(out.status(), out.bytes().length == 0 ? -1 : out.bytes().length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.bytes());
        }
    }

    private Raw json(int status, Object o) {
        return new Raw(status, gson.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> m = m("code", code, "msg", msg);
        if (!OK.equals(code)) m.put("errorCode", code);
        m.put("data", data);
        return m;
    }

    private Object dispatch(Req r) throws Exception {
        for (Route rt : routes) {
            Matcher m = rt.path().matcher(r.path);
            if (rt.method().equals(r.method) && m.matches()) {
                String[] p = new String[m.groupCount()];
                // A "+" in a path segment is itself (a mobile account such as +8613812345678), not a space.
                for (int i = 0; i < p.length; i++) p[i] = dec(m.group(i + 1).replace("+", "%2B"));
                return rt.handler().handle(r, p);
            }
        }
        throw new Err("ERROR.404", "no such endpoint: " + r.method + " " + r.path, null);
    }

    private void on(String spec, Handler h) {
        String[] s = spec.split(" ", 2);
        routes.add(new Route(s[0], Pattern.compile(s[1].replaceAll("\\{\\w+}", "([^/]+)")), h));
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // CMS: app info, config, upgrade, banners, recommendations, article pages
        on("GET /v1/cms/app/ap", (r, p) -> {
            Map<String, Object> m = m("tag", "local");
            for (String k : new String[]{"wmapi", "applog", "sso", "oss", "cms", "uc", "web"}) m.put(k, List.of(r.base));
            return m;
        });
        on("GET /v1/cms/app/config", (r, p) -> config(r));
        on("GET /v1/cms/app/upgrade", (r, p) -> upgrade(r));
        on("GET /v1/cms/banners/start", (r, p) -> seed.getAsJsonObject("banners").get("start"));
        on("GET /v1/cms/banners/{kind}", (r, p) -> {
            JsonArray list = seed.getAsJsonObject("banners").getAsJsonArray(p[0]);
            if (list == null) throw new Err("ERROR.404", "no banners " + p[0], null);
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : list) {
                Map<String, Object> b = pick(e.getAsJsonObject(), "secId", "imageUrl", "jumpUrl", "linkId");
                b.put("imageUrl", abs(r, str(e.getAsJsonObject(), "imageUrl")));
                b.put("jumpUrl", abs(r, str(e.getAsJsonObject(), "jumpUrl")));
                out.add(b);
            }
            return out;
        });
        on("GET /v1/cms/recommendations/home/{riskLevel}", (r, p) -> recommendation(r, level(p[0])));
        on("GET /v1/cms/recommendations/productcenter", (r, p) -> {
            String risk = r.q("risklevel", "riskLevel", "riskscore");
            User u = risk == null ? findCaller(r) : null;
            int lv = Math.max(1, level(risk != null ? risk : u != null ? u.riskScore : "5"));
            // the product center's fund rank: funds up to the risk level, best one-year return first
            List<Object> list = new ArrayList<>();
            for (JsonObject f : byReturn(funds.values().stream().filter(f -> num(str(f, "reoriskscore"), 9) <= lv))) {
                list.add(m("fundcode", str(f, "productid"), "fundname", str(f, "reochinesename"), "fundtype", str(f, "reoassetclass"),
                        "fundcompany", company(str(f, "fundcompanyid")).get("chinesename"), "netvalue", str(price(f), "value"),
                        "returnrate", String.valueOf(oneYear(f) / 100), "currency", str(f, "currency"), "scale", str(f, "fundsize")));
            }
            return m("start", "0", "count", String.valueOf(list.size()), "size", String.valueOf(list.size()), "list", list);
        });
        on("GET /v1/cms/articles/{category}", (r, p) -> {
            List<JsonObject> all = articles().stream().filter(a -> p[0].equals(str(a, "category"))).collect(Collectors.toList());
            List<Map<String, Object>> list = page(all, r.start(), r.size()).stream().map(a -> article(r, a)).collect(Collectors.toList());
            return m("size", all.size(), "count", list.size(), "start", r.start(), "list", list);
        });
        on("GET /h5/article/{linkId}", (r, p) -> {
            JsonObject a = articles().stream().filter(x -> p[0].equals(str(x, "linkId"))).findFirst()
                    .orElseThrow(() -> new Err("ERROR.404", "no article " + p[0], null));
            return html(str(a, "title"), str(a, "author") + " " + str(a, "date") + "<br>" + str(a, "body"));
        });
        // the pages that talk to the app through jockey.js: the open-account page the developer screen opens, and
        // the bridge's test page
        on("GET /openaccount", (r, p) -> bridgePage(str(seed.getAsJsonObject("pages"), "open-account"), r.q,
                "scanIdCard", "scanBankCard", "faceScan", "accountSetup", "setResult", "closeWindow"));
        on("GET /jockey/test", (r, p) -> bridgePage("JockeyJS", r.q, "getUserInfo", "setTitle", "showLoading", "hideLoading",
                "chooseImage", "takePhoto", "openGallery", "share", "notify", "clipboard", "login", "refresh", "closeWindow",
                "setMenu", "showAlert", "showList"));
        on("GET /h5/{page}", (r, p) -> {
            String title = str(seed.getAsJsonObject("pages"), p[0]);
            if (title == null) throw new Err("ERROR.404", "no page " + p[0], null);
            return html(title, r.q.entrySet().stream().map(e -> e.getKey() + ": " + e.getValue()).collect(Collectors.joining("<br>")));
        });
        // The name in the path is ignored here, so any /static/ file, including the fund.png that
        // a fund's share data points to, comes back as the same small built-in PNG.
        on("GET /static/{name}", (r, p) -> new Raw(200, Base64.getDecoder().decode(PNG), "image/png"));

        // sessions
        on("POST /v1/services/login", (r, p) -> {
            User u = user(r.b("uin"));
            String rnd = loginKey(u, r.b("auth"));
            // a locked login answers 7014, the app's code for too many wrong passwords
            try {
                count(u, false, rnd != null);
            } catch (Err e) {
                throw u.loginFails >= MAX_TRIES ? new Err("7014", "密码错误次数超过限制", null) : e;
            }
            Session s = newSession(r, u, rnd);
            return m("session", s.token, "rndkey", s.rndkey);
        });
        on("POST /v1/services/logout", (r, p) -> {
            Session s = sessions.remove(firstNonNull(r.b("session"), sessionToken(r)));
            if (s == null) throw new Err(NO_SESSION, "会话已失效", null);
            r.setCookie = "session=; Path=/; Max-Age=0";
            return new JsonObject();
        });
        on("POST /v1/services/session/extend", (r, p) -> {
            Session old = live(firstNonNull(r.b("session"), sessionToken(r)));
            if (old == null || (r.b("uin") != null && !old.uin.equals(r.b("uin")))) throw new Err(NO_SESSION, "会话已失效，请重新登录", null);
            sessions.remove(old.token);
            Session s = newSession(r, users.get(old.uin), firstNonNull(r.b("rndkey"), old.rndkey));
            return m("session", s.token, "uin", Integer.valueOf(s.uin), "maxage", SESSION_SECONDS);
        });
        on("GET /v1/services/session/validation", (r, p) -> {
            if (live(sessionToken(r)) == null) throw new Err(NO_SESSION, "会话已失效，请重新登录", null);
            return null;
        });

        // users: registration, codes, passwords
        on("POST /v1/users/sms", (r, p) -> {
            String to = need(r.b("registerName"), "registerName");
            if ("2".equals(r.b("verificationType"))) {
                // The activation code sent again (to the application's mail): the new code replaces the old one.
                User u = find(to);
                if (u == null || u.broker != 1900) throw new Err("ERROR.UMU.04.03", "没有待激活的账户", null);
                u.activationCode = issue(firstNonNull(str(u.application, "email"), u.name), "ACTIVATION");
                return new JsonObject();
            }
            boolean reset = "1".equals(r.b("verificationType"));
            if (reset && find(to) == null) throw new Err("ERROR.UMU.01.01", "用户不存在", null);
            if (!reset && find(to) != null) throw new Err("ERROR.UMU.01.02", "用户已存在", null);
            issue(reset ? find(to).name : to, reset ? "RESET" : "REGISTER");
            return new JsonObject();
        });
        on("POST /v1/users/check", (r, p) -> {
            User u = user(r.b("value"));
            return m("aver", 1, "uin", u.uin, "salt", u.salt, "active", 1, "id_type", firstNonNull(str(u.application, "id_type"), "0"));
        });
        on("POST /v1/users/verificationcode/validate", (r, p) -> {
            verify(r.b("registerName"), r.b("verificationCode"), null, false);
            return null;
        });
        on("POST /v1/users", (r, p) -> {
            String name = need(r.b("registerName"), "registerName");
            if (find(name) != null) throw new Err("ERROR.UMU.01.02", "用户已存在", null);
            verify(name, r.b("verificationCode"), "REGISTER", true);
            User u = new User();
            u.uin = String.valueOf(nextUin++);
            u.name = name;
            u.pwd = need(r.b("pwd"), "pwd");
            u.salt = token(8);
            u.salt2 = token(8);
            u.created = today();
            users.put(u.uin, u);
            return m("uin", u.uin, "aver", 1, "salt", u.salt);
        });
        on("POST /v1/users/devices", (r, p) -> m("did", devices.computeIfAbsent(
                firstNonNull(r.b("deviceId"), r.b("deviceToken"), token(8)), k -> "D" + nextId++)));
        // The push SDK's channel: an install (package, device, app key) registers and gets its device token and the
        // channel's host; then its channel reports under that token and is answered its pending messages, one a line.
        on("POST /agoo/register", (r, p) -> {
            String secret = new String(r.body, StandardCharsets.UTF_8).replaceFirst("^secret=", "");
            String token = pushTokens.computeIfAbsent(r.header("package") + "/" + r.header("deviceId") + "/" + dec(secret), k -> token(16));
            pushChannels.putIfAbsent(token, "registered");
            return new Raw(200, (token + "|" + r.base + "/agoo").getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        });
        for (String channel : new String[]{"GET /agoo/channel", "GET /agoo/debug/channel"}) on(channel, (r, p) -> {
            String token = r.q("session");
            if (token == null || !pushChannels.containsKey(token)) throw new Err("ERROR.404", "未注册的推送通道", null);
            pushChannels.put(token, firstNonNull(r.q("data"), ""));
            List<String> pending = pushQueue.remove(token);
            return new Raw(200, pending == null ? new byte[0] : String.join("\n", pending).getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        });
        on("POST /v1/users/activecode/validate", (r, p) -> {
            User u = user(r.b("uin"));
            if (u.activationCode == null) throw new Err("ERROR.UMU.04.03", "没有待激活的账户", null);
            if (u.codeFails < MAX_TRIES && u.activationCode.equals(r.b("trade_avtive_code"))) {
                u.codeFails = 0;
                u.broker = 1910;
                return m("error_times", String.valueOf(MAX_TRIES));
            }
            u.codeFails = Math.min(MAX_TRIES, u.codeFails + 1);
            if (u.codeFails >= MAX_TRIES) {
                u.broker = 1901;
                throw new Err(WRONG_PWD, "激活码已锁定", null);
            }
            throw new Err(WRONG_PWD, "激活码错误", m("error_times", String.valueOf(MAX_TRIES - u.codeFails)));
        });
        on("GET /v1/users/delete/{uin}", (r, p) -> {
            User u = user(p[0]);
            users.remove(u.uin);
            sessions.values().removeIf(s -> s.uin.equals(u.uin));
            return null;
        });
        on("GET /v1/users/trade/status/{uin}", (r, p) -> {
            // the trade password's state, as the profile's trade_pwd_status: 0 none, 1 set, 2 locked
            User u = user(p[0]);
            return m("status", u.tradePwd == null ? 0 : u.tradeFails >= MAX_TRIES ? 2 : 1);
        });
        on("GET /v1/users/applications/{uin}/status", (r, p) -> {
            // From the user's state: a wealth-management account once applied for; its papers go by courier to
            // a correspondence address, else by email; the refusals so far.
            User u = user(p[0]);
            String kind = u.broker == 0 ? "" : "wm";
            int byMail = str(u.application, "correspondence_address") == null && str(u.application, "email") != null ? 1 : 0;
            return m("message", kind, "open_acct_status", byMail, "fnz_permission_status", u.broker == 2100 ? 1 : 0,
                    "notification_type", byMail, "product_type", kind, "reject_times", u.rejects);
        });
        on("GET /v1/users/watchlist/{uin}", (r, p) -> {
            User u = user(p[0]);
            int type = (int) num(r.q("filter"), 0), start = (int) num(r.q("page"), 0), count = (int) num(r.q("pagesize"), 20);
            List<String> ids = new ArrayList<>(u.watch.getOrDefault(type, new LinkedHashSet<>()));
            List<Object> list = new ArrayList<>();
            for (String id : page(ids, start, count)) list.add(type == 0 ? summary(fund(id)) : article(r, articleById(id)));
            return m("count", ids.size(), "start", start, "end", start + list.size(), "list", list);
        });
        on("POST /v1/users/watchlist/{uin}", (r, p) -> {
            User u = user(p[0]);
            int op = (int) num(r.b("operate_type"), 0), type = (int) num(r.b("file_type"), 0);
            JsonArray ids = r.json.getAsJsonArray("record");
            if (ids == null || ids.size() == 0) throw new Err("ERROR.WL.01", "没有要修改的记录", null);
            LinkedHashSet<String> set = u.watch.computeIfAbsent(type, k -> new LinkedHashSet<>());
            for (JsonElement e : ids) {
                if (op != 0) set.remove(e.getAsString());
                else if (type == 0 ? funds.containsKey(e.getAsString()) : articleById(e.getAsString()) != null) set.add(e.getAsString());
                else throw new Err("ERROR.WL.02", "记录不存在: " + e.getAsString(), null);
            }
            return null;
        });
        on("GET /v1/users/collect/idlist/{uin}", (r, p) -> new ArrayList<>(user(p[0]).watch.getOrDefault((int) num(r.q("filter"), 0), new LinkedHashSet<>())));
        on("POST /v1/users/feedback/{uin}", (r, p) -> {
            String content = r.b("content");
            if (content == null || content.isBlank()) throw new Err("ERROR.FB.01", "反馈内容为空", null);
            user(p[0]).feedback.add(content);
            return null;
        });
        on("GET /v1/users/questionnaire/shareInfo", (r, p) -> {
            User u = findCaller(r);
            String level = String.valueOf(level(u != null ? u.riskScore : r.q("level", "risklevel")));
            JsonObject share = seed.getAsJsonObject("share");
            String name = firstNonNull(str(seed.getAsJsonObject("risklevels"), level), "");
            return m("share", m("title", String.format(str(share, "title"), name), "abstract", str(share, "abstract"),
                    "icon_url", abs(r, str(share, "icon")), "shared_url", abs(r, str(share, "url")) + "?level=" + level
                            + "&template=" + firstNonNull(r.q("template"), "") + "&source=" + firstNonNull(r.q("source"), "")));
        });
        on("GET /v1/users/questionnaire/update/{uin}/{type}", (r, p) -> {
            JsonObject a = user(p[0]).answers.get(p[1]);
            return a != null ? a : m("answer", List.of(), "version", "");
        });
        on("POST /v1/users/questionnaire/update/{uin}/{type}", (r, p) -> answer(user(p[0]), p[1], r.json));
        on("GET /v1/users/{uin}/profile", (r, p) -> profile(user(p[0])));
        on("POST /v1/users/{uin}/profile", (r, p) -> {
            // UserProfileApi.updateUserProfile sends one {name, value} pair (QueryRequest).
            User u = user(p[0]);
            u.profile.addProperty(need(r.b("name"), "name"), firstNonNull(r.b("value"), ""));
            return null;
        });
        on("PUT /v1/users/{uin}/password", (r, p) -> {
            User u = user(p[0]);
            check(u, false, r.b("oldPwd"));
            u.pwd = need(r.b("newPwd"), "newPwd");
            u.salt = token(8);
            return m("salt", u.salt, "aver", 1);
        });
        on("PUT /v1/users/{uin}/trade/password", (r, p) -> {
            User u = user(p[0]);
            if (u.tradePwd != null) check(u, true, r.b("old_pwd"));
            else if (u.broker != 1910) throw new Err("ERROR.UMU.04.01", "账户未激活", null);
            else count(u, true, proves(u, u.salt2, u.activationCode, r.b("old_pwd")));
            u.tradePwd = need(r.b("new_pwd"), "new_pwd");
            u.activationCode = null;
            u.salt2 = token(8);
            u.tradeFails = 0;
            if (u.broker == 1910) u.broker = 2100;
            return m("salt2", u.salt2, "aver2", 1);
        });
        on("GET /v1/users/{uin}/tradeinfo", (r, p) -> {
            User u = user(p[0]);
            return m("salt2", u.salt2, "aver2", 1);
        });
        on("POST /v1/users/{uin}/validate/pwd", (r, p) -> {
            User u = user(p[0]);
            boolean trade = !"1".equals(r.b("type"));
            if (trade && u.tradePwd == null) throw new Err("ERROR.UMU.04.02", "未设置交易密码", null);
            check(u, trade, r.b("oldPwd"));
            return m("error_times", String.valueOf(MAX_TRIES), "token", token(16));
        });
        on("POST /v1/users/{uin}/reset/token", (r, p) -> {
            // The code step asks with an empty idNumber, the identity step again with the id number.
            User u = find(p[0]) != null ? find(p[0]) : user(r.b("registerName"));
            verify(u.name, r.b("verificationCode"), "RESET", false);
            String id = str(u.application, "id_number"), sent = firstNonNull(r.b("idNumber"), "");
            if (!sent.isEmpty() && !sent.equalsIgnoreCase(firstNonNull(id, ""))) throw new Err("ERROR.UMU.05.01", "证件号码不符", null);
            u.resetToken = token(16);
            return m("token", u.resetToken);
        });
        on("POST /v1/users/{uin}/reset/passwd", (r, p) -> {
            User u = user(p[0]);
            if (u.resetToken == null || !u.resetToken.equals(r.b("token"))) throw new Err("ERROR.UMU.05.02", "重置凭证无效", null);
            u.pwd = need(r.b("password"), "password");
            u.salt = token(8);
            u.loginFails = 0;
            u.resetToken = null;
            codes.remove(u.name.toLowerCase());
            sessions.values().removeIf(s -> s.uin.equals(u.uin));
            return m("salt", u.salt, "aver", 1);
        });
        on("GET /v1/users/{uin}/application", (r, p) -> {
            // The form sits in data; the account's region, code and name, beside it.
            User u = user(p[0]);
            Map<String, Object> out = envelope(OK, "success", u.application);
            out.put("region_code", String.valueOf(u.region));
            out.put("region_name", u.region == 1 ? "中国大陆" : u.region == 2 ? "中国香港" : null);
            return json(200, out);
        });
        on("POST /v1/users/{uin}/application", (r, p) -> {
            User u = user(p[0]);
            // A submitted application still takes a new mailing address, and nothing else.
            boolean addressOnly = r.json.size() == 1 && r.json.has("correspondence_address");
            // A refused application (the review codes ApplicationStatus names as refusals) may be sent again.
            boolean open = u.broker <= 100 || List.of(400, 600, 800, 1000, 1200, 1400).contains(u.broker);
            if (!open && !addressOnly) throw new Err("ERROR.OA.01", "申请已提交", null);
            for (Map.Entry<String, JsonElement> e : r.json.entrySet()) u.application.add(e.getKey(), e.getValue());
            if (!open) return null;
            u.region = (int) num(str(u.application, "region"), u.region);
            u.broker = 100;
            if ("1".equals(str(u.application, "agreement"))) {
                // The back office's review is not part of this stand-in: a signed application passes at once and
                // its activation code goes out by mail.
                u.broker = 1900;
                u.activationCode = issue(firstNonNull(str(u.application, "email"), u.name), "ACTIVATION");
            }
            return null;
        });
        on("GET /v1/users/{uin}/money/transfer/history/wm", (r, p) -> history(r, user(p[0]).transfers, "currency"));
        on("GET /v1/users/{uin}/money/fx/history/wm", (r, p) -> history(r, user(p[0]).fx, "fromCurrency"));

        // securities, companies, filters, documents
        on("GET /v1/wm/securities", (r, p) -> {
            List<JsonObject> all = search(r);
            return m("start", String.valueOf(r.start()), "total", String.valueOf(all.size()),
                    "pages", page(all, r.start(), r.size()).stream().map(this::summary).collect(Collectors.toList()));
        });
        on("GET /v1/wm/securities/detail", (r, p) -> {
            List<Object> list = new ArrayList<>();
            for (String id : need(r.q("productids", "productid", "ids"), "productids").split(",")) {
                JsonObject f = fund(id.trim());
                Map<String, Object> d = pick(f, "isin", "name", "annualmanagementfee", "subscriptionfee", "redemptionfee",
                        "performancefee", "reoriskscore", "mininitialinvestmentamount", "productid");
                list.add(m("productid", id.trim(), "detail", d, "price", price(f)));
            }
            return m("data", list);
        });
        on("GET /v1/wm/securities/recommend/{riskscore}", (r, p) -> {
            int level = level(p[0]);
            List<Map<String, Object>> list = byReturn(funds.values().stream().filter(f -> num(str(f, "reoriskscore"), 9) <= level))
                    .stream().map(this::summary).collect(Collectors.toList());
            return m("start", "0", "total", String.valueOf(list.size()), "pages", list);
        });
        on("GET /v1/wm/securities/breakdowns", (r, p) -> breakdowns(need(r.q("productId"), "productId")));
        on("GET /v1/wm/securities/{productId}", (r, p) -> detail(r, fund(p[0])));
        on("GET /v1/wm/securities/{productId}/breakdowns", (r, p) -> breakdowns(p[0]));
        on("GET /v1/wm/securities/{productId}/pricehistory", (r, p) -> {
            JsonObject f = fund(p[0]);
            String[] range = range(r, f.getAsJsonArray("prices"));
            List<Map<String, Object>> prices = new ArrayList<>();
            for (JsonElement e : f.getAsJsonArray("prices")) {
                String d = e.getAsJsonArray().get(0).getAsString();
                if (d.compareTo(range[0]) >= 0 && d.compareTo(range[1]) <= 0) prices.add(m("date", d, "value", e.getAsJsonArray().get(1).getAsString()));
            }
            return m("currency", str(f, "currency"), "prices", prices);
        });
        on("GET /v1/wm/fundcompanies", (r, p) -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("companies")) all.add(pick(e.getAsJsonObject(), "id", "name", "chinesename"));
            return m("fundcompanies", page(all, r.start(), r.size()));
        });
        on("GET /v1/wm/fundcompanies/detail", (r, p) -> m("fundcompany", company(need(r.q("companyId"), "companyId"))));
        on("GET /v1/wm/fundcompanies/{companyId}", (r, p) -> m("fundcompany", company(p[0])));
        on("GET /v1/wm/assetclasses", (r, p) -> m("assetclasses", seed.get("assetclasses")));
        on("GET /v1/wm/regions", (r, p) -> m("regions", seed.get("regions")));
        on("GET /v1/wm/corporateactions", (r, p) -> m("corporateactions", fund(need(r.q("productid", "id"), "productid")).get("dividends")));
        on("GET /v1/wm/documents", (r, p) -> {
            JsonObject f = fund(need(r.q("productid", "id"), "productid"));
            List<Map<String, Object>> docs = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("documenttypes")) {
                JsonObject t = e.getAsJsonObject();
                if (r.q("language") == null || r.q("language").equals(str(t, "language")))
                    docs.add(m("name", str(t, "name"), "urltype", 1, "effectivedate", str(f, "launchdate"), "language", str(t, "language"),
                            "url", r.base + "/files/docs/" + str(f, "productid") + "-" + str(t, "key") + ".pdf"));
            }
            return m("documents", docs);
        });
        on("GET /v1/wm/documents/url", (r, p) -> {
            String url = abs(r, need(r.q("referurl"), "referurl"));
            java.net.URI u = java.net.URI.create(url);
            return m("url", url, "host", u.getHost(), "path", u.getPath(), "cookie", "doc_token=" + token(8), "referer", url);
        });
        // No stored document is read here: any name whose part before the first dash is a known
        // product id gets a one-page PDF generated from that fund's name, ISIN, currency and
        // latest price. The doc_token cookie that /v1/wm/documents/url hands out is never checked.
        on("GET /files/docs/{name}", (r, p) -> {
            String[] parts = p[0].replace(".pdf", "").split("-", 2);
            JsonObject f = fund(parts[0]);
            return new Raw(200, pdf(List.of(str(f, "name") + " - " + (parts.length > 1 ? parts[1] : ""), "ISIN " + str(f, "isin"),
                    "Currency " + str(f, "currency"), "Price " + str(price(f), "value") + " on " + str(price(f), "date"))), "application/pdf");
        });

        // models and markets
        on("GET /v1/wm/models", (r, p) -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("models")) list.add(model(e.getAsJsonObject()));
            return list;
        });
        on("GET /v1/wm/models/defaultproducts", (r, p) -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (JsonObject f : funds.values())
                groups.computeIfAbsent(str(f, "assetclass"), k -> new ArrayList<>()).add(m("productid", str(f, "productid"), "name", str(f, "name"), "chinesename", str(f, "reochinesename")));
            return groups.entrySet().stream().map(e -> m("assetclass", e.getKey(), "products", e.getValue())).collect(Collectors.toList());
        });
        on("POST /v1/wm/models/initialamount", (r, p) -> {
            JsonArray hs = r.json.getAsJsonArray("holdings");
            if (hs == null || hs.size() == 0) throw new Err("ERROR.MDL.01", "没有持仓", null);
            Map<String, Double> w = weights(hs);
            double amount = 0;
            for (JsonElement e : hs) {
                String id = str(e.getAsJsonObject(), "productid");
                double min = num(firstNonNull(str(e.getAsJsonObject(), "mininitialinvestmentamount"), str(fund(id), "mininitialinvestmentamount")), 0);
                if (w.get(id) > 0) amount = Math.max(amount, min / w.get(id));
            }
            return m("mininitialinvestmentamount", Math.ceil(amount));
        });
        on("GET /v1/wm/models/performance/backtest/{mdlid}", (r, p) -> backtest(modelById(p[0])));
        on("GET /v1/wm/models/{riskScore}", (r, p) -> model(modelByLevel(level(p[0]))));
        on("GET /v1/wm/market/levelone", (r, p) -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement t : seed.getAsJsonArray("levelone")) {
                JsonObject i = index(t.getAsString());
                JsonArray ps = i.getAsJsonArray("prices");
                list.add(m("date", last(ps), "name", str(i, "name"), "returnytd", (float) (change(ps, ytdStart(last(ps)), last(ps)) / 100), "ticker", str(i, "ticker")));
            }
            return m("market", list);
        });
        on("GET /v1/wm/market/leveltwo", (r, p) -> {
            List<Object> groups = new ArrayList<>();
            for (JsonElement g : seed.getAsJsonArray("leveltwo")) {
                List<Object> group = new ArrayList<>();
                for (JsonElement t : g.getAsJsonArray()) {
                    JsonObject i = index(t.getAsString());
                    JsonArray ps = i.getAsJsonArray("prices");
                    String end = last(ps);
                    group.add(m("name", str(i, "name"), "return1yr", (float) (change(ps, minusMonths(end, 12), end) / 100), "return3m", (float) (change(ps, minusMonths(end, 3), end) / 100),
                            "return6m", (float) (change(ps, minusMonths(end, 6), end) / 100), "returnytd", (float) (change(ps, ytdStart(end), end) / 100), "ticker", str(i, "ticker")));
                }
                groups.add(group);
            }
            return m("groups", groups);
        });

        // portfolios, cash, orders, reports
        on("GET /v1/wm/portfolios/{ptid}", (r, p) -> {
            User u = owner(p[0]);
            Map<String, Object> d = portfolioDetail(u, cur(r));
            String[] range = range(r, null);
            d.put("valuation", m("totalvaluations", valuations(u)));
            d.put("valuations", m("startdate", range[0], "enddate", range[1], "currency", cur(r), "data", performance(u, range, cur(r))));
            return d;
        });
        on("GET /v1/wm/portfolios/{ptid}/holdings", (r, p) -> {
            User u = owner(p[0]);
            List<Map<String, Object>> all = holdings(u);
            return m("total", String.valueOf(all.size()), "start", String.valueOf(r.start()), "pages", page(all, r.start(), r.size()),
                    "valuation", m("subtotalvaluations", valuations(u)));
        });
        on("GET /v1/wm/portfolios/{ptid}/performance", (r, p) -> {
            String[] range = range(r, null);
            return m("currency", cur(r), "startdate", range[0], "enddate", range[1], "orderby", "dt", "data", performance(owner(p[0]), range, cur(r)));
        });
        on("GET /v1/wm/portfolios/{ptid}/cashbalances", (r, p) -> m("cashbalances", cashBalances("0".equals(p[0]) ? caller(r) : owner(p[0]))));
        on("GET /v1/wm/portfolios/{ptid}/modelcomparison", (r, p) -> {
            User u = owner(p[0]);
            JsonObject model = modelByLevel(Math.max(1, level(u.riskScore)));
            double total = value(u, "9999", "HKD");
            List<Object> classes = new ArrayList<>();
            Map<String, Double> byClass = new LinkedHashMap<>(); // by asset class, as the portfolio's classes are named
            for (JsonElement e : model.getAsJsonArray("positions"))
                byClass.merge(assetName(str(e.getAsJsonObject(), "subassetclassid")), num(str(e.getAsJsonObject(), "weight"), 0), Double::sum);
            byClass.forEach((name, w) -> classes.add(m("name", name, "currency", "HKD", "amount", fmt2(total * w), "weight", fmt2(w * 100))));
            return m("portfolio", portfolioDetail(u, cur(r)), "model", m("accountid", str(model, "id"), "assetclass", classes, "cashbalances", List.of(),
                    "createdate", u.created, "hid", str(model, "id"), "inceptiondate", u.created, "name", str(model, "name"), "riskscore", str(model, "risklevel"),
                    "status", "active", "type", "model"));
        });
        on("GET /v1/wm/portfolios/{ptid}/modelcomparison/performance", (r, p) -> {
            User u = owner(p[0]);
            JsonObject model = modelByLevel(Math.max(1, level(u.riskScore)));
            String[] range = range(r, null);
            List<Map<String, Object>> points = performance(u, range, "HKD");
            points.removeIf(pt -> num((String) pt.get("cb"), 0) <= 0);
            List<Double> values = new ArrayList<>();
            for (Map<String, Object> pt : points) values.add(num((String) pt.get("mv"), 0) / num((String) pt.get("cb"), 0));
            List<String> dates = points.stream().map(pt -> (String) pt.get("dt")).collect(Collectors.toList());
            return m("portfolio", summaryOf(dates, values, "HKD"), "model", summaryOf(dates, modelSeries(model, dates), "HKD"));
        });
        on("POST /v1/wm/trade/checking", (r, p) -> tradeCheck(r));
        on("GET /v1/wm/trade/orders", (r, p) -> {
            List<Map<String, Object>> all = orders(caller(r), r);
            return m("start", String.valueOf(r.start()), "total", String.valueOf(all.size()), "pages", page(all, r.start(), r.size()));
        });
        on("GET /v1/wm/trade/orders/count", (r, p) -> m("count", String.valueOf(orders(caller(r), r).size())));
        on("POST /v1/wm/trade/(orders|purchase|redeem|rebalance)", (r, p) -> {
            User u = caller(r);
            if (u.tradePwd == null) throw new Err("ERROR.UMU.04.02", "未设置交易密码", null);
            String auth = firstNonNull(r.header("auth2"), r.b("auth2"));
            if (auth == null) throw new Err("ERROR.UMU.03.01", "缺少交易密码验证", null);
            count(u, true, signed(u, live(sessionToken(r)), auth));
            String kind = "orders".equals(p[0]) ? need(r.b("type", "ordertype"), "type") : p[0];
            JsonArray items = r.json.getAsJsonArray("orders");
            if (items == null) {
                items = new JsonArray();
                items.add(r.json);
            }
            String hid = execute(u, kind, items, num(r.b("amount"), 0), today(), now14());
            return m("uin", u.uin, "ptid", "P" + u.uin, "hid", hid, "oid", u.orders.get(u.orders.size() - 1).get("id"));
        });
        on("GET /v1/wm/reports", (r, p) -> {
            User u = caller(r);
            List<Map<String, Object>> all = new ArrayList<>();
            for (String month : months(u)) all.add(m("id", u.uin + "-" + month, "type", "monthly", "date", monthEnd(month), "filename", "statement-" + month + ".pdf"));
            all.sort(Comparator.comparing((Map<String, Object> x) -> (String) x.get("date")).reversed());
            return m("pages", page(all, r.start(), r.size()));
        });
        on("GET /files/reports/{id}", (r, p) -> {
            String[] parts = p[0].replace(".pdf", "").split("-");
            User u = user(parts[0]);
            String end = monthEnd(parts[1]);
            List<String> lines = new ArrayList<>(List.of("Statement " + parts[1] + " for account " + u.uin, "Value HKD " + fmt2(value(u, end, "HKD"))));
            positions(u, end).forEach((id, q) -> lines.add(id + " units " + fmt4(q[0]) + " at " + price(id, end)));
            cash(u, end).forEach((c, v) -> lines.add("Cash " + c + " " + fmt2(v)));
            return new Raw(200, pdf(lines), "application/pdf");
        });

        // uploads and logs
        on("POST /v1/oss/(user|applog)", (r, p) -> {
            if (r.body.length == 0) throw new Err("ERROR.OSS.01", "文件为空", null);
            String oid = "O" + nextId++;
            files.put(oid, r.body);
            User u = "user".equals(p[0]) ? findCaller(r) : null;
            if (u != null) u.profile.addProperty("avatar_url", r.base + "/v1/oss/files/" + oid);
            return m("oid", oid);
        });
        on("GET /v1/oss/files/{oid}", (r, p) -> {
            byte[] b = files.get(p[0]);
            if (b == null) throw new Err("ERROR.404", "no file " + p[0], null);
            return new Raw(200, b, "application/octet-stream");
        });
        on("POST /v1/applog/events", (r, p) -> {
            JsonArray events = r.json.getAsJsonArray("events");
            if (events == null || events.size() == 0) throw new Err("ERROR.LOG.01", "没有事件", null);
            events.forEach(appLog::add);
            return null;
        });
    }

    // ---------------------------------------------------------------- users, sessions, codes

    private void loadUser(JsonObject s) {
        User u = new User();
        u.uin = str(s, "uin");
        u.name = str(s, "name");
        u.pwd = str(s, "pwd");
        u.tradePwd = str(s, "tradePwd");
        u.salt = token(8);
        u.salt2 = token(8);
        u.profile.addProperty("nick_name", firstNonNull(str(s, "nick"), ""));
        u.region = (int) num(str(s, "region"), 0);
        u.broker = (int) num(str(s, "broker"), 0);
        u.riskScore = firstNonNull(str(s, "riskScore"), "");
        u.rejects = (int) num(str(s, "rejects"), 0);
        // A seeded assessment counts as confirmed unless the seed says "riskConfirmed": "0".
        u.profile.addProperty("is_complete_risk", firstNonNull(str(s, "riskConfirmed"), "1"));
        u.application = s.has("application") ? s.getAsJsonObject("application") : new JsonObject();
        JsonArray events = s.getAsJsonArray("events");
        u.created = events != null && events.size() > 0 ? str(events.get(0).getAsJsonObject(), "date") : today();
        if (s.has("watchlist")) s.getAsJsonObject("watchlist").entrySet().forEach(e -> {
            LinkedHashSet<String> set = u.watch.computeIfAbsent(Integer.valueOf(e.getKey()), k -> new LinkedHashSet<>());
            e.getValue().getAsJsonArray().forEach(x -> set.add(x.getAsString()));
        });
        users.put(u.uin, u);
        nextUin = Math.max(nextUin, Integer.parseInt(u.uin) + 1);
        if (events != null) for (JsonElement e : events) book(u, e.getAsJsonObject());
    }

    /** Replays one seeded event (deposit, withdraw, fx, purchase, redeem) through the same bookings as live orders. */
    private void book(User u, JsonObject e) {
        String date = str(e, "date"), time = date + " 10:00:00", type = str(e, "type");
        double amount = num(str(e, "amount"), 0);
        if ("deposit".equals(type) || "withdraw".equals(type)) {
            double signed = "deposit".equals(type) ? amount : -amount;
            u.ledger.add(new Ev(date, type, str(e, "currency"), signed, null, 0, 0));
            u.transfers.add(m("actualAmount", fmt2(amount), "actualCurrency", str(e, "currency"), "amount", fmt2(amount), "clientid", u.uin,
                    "createDate", time, "currency", str(e, "currency"), "doneDate", time, "status", "Completed", "type", type));
        } else if ("fx".equals(type)) {
            double rate = num(str(e, "rate"), fx(str(e, "fromcurrency"), str(e, "tocurrency")));
            u.ledger.add(new Ev(date, "fx", str(e, "fromcurrency"), -amount, null, 0, 0));
            u.ledger.add(new Ev(date, "fx", str(e, "tocurrency"), amount * rate, null, 0, 0));
            u.fx.add(m("actualAmount", fmt2(amount * rate), "baseAmount", fmt2(amount), "createDate", time, "doneDate", time,
                    "fromCurrency", str(e, "fromcurrency"), "fxRate", String.valueOf(rate), "status", "Completed", "toCurrency", str(e, "tocurrency")));
        } else {
            execute(u, type, e.getAsJsonArray("orders"), amount, date, time);
        }
    }

    private User find(String id) {
        if (id == null) return null;
        User u = users.get(id);
        if (u != null) return u;
        for (User x : users.values()) if (x.name.equalsIgnoreCase(id)) return x;
        return null;
    }

    private User user(String id) {
        User u = find(id);
        if (u == null) throw new Err("ERROR.UMU.01.01", "用户不存在", null);
        return u;
    }

    private String sessionToken(Req r) {
        return firstNonNull(r.cookie("session"), r.b("session"));
    }

    private Session live(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s != null && s.expires > now() ? s : null;
    }

    private Session newSession(Req r, User u, String rndkey) {
        Session s = new Session();
        s.token = token(24);
        s.uin = u.uin;
        s.rndkey = rndkey;
        s.expires = now() + SESSION_SECONDS;
        sessions.put(s.token, s);
        r.setCookie = "session=" + s.token + "; Path=/";
        return s;
    }

    /** The calling user: by live session, else by a uin query or body field; null if neither. */
    private User findCaller(Req r) {
        Session s = live(sessionToken(r));
        return s != null ? users.get(s.uin) : find(firstNonNull(r.q("uin"), r.b("uin")));
    }

    private User caller(Req r) {
        User u = findCaller(r);
        if (u == null) throw new Err(NO_SESSION, "会话已失效，请重新登录", null);
        return u;
    }

    private User owner(String ptid) {
        return user(ptid.startsWith("P") ? ptid.substring(1) : ptid);
    }

    /** Whether sent is the salted password (CryptoUtil.encrypt) of secret, under the uin or the register name. */
    private static boolean proves(User u, String salt, String secret, String sent) {
        if (sent == null || secret == null) return false;
        for (String account : new String[]{u.uin, u.name}) if (sent.equals(proof(account, salt, secret))) return true;
        return false;
    }

    /** The random key r of a right login auth "r:hmac" (AuthGenerator), else null. */
    private String loginKey(User u, String auth) {
        String[] parts = auth == null ? new String[0] : auth.split(":", 2);
        if (parts.length != 2 || u.pwd == null) return null;
        Code code = codes.get(u.name.toLowerCase());
        List<String> texts = new ArrayList<>(List.of("", firstNonNull(u.salt, "")));
        if (code != null && code.expires() > now()) texts.add(code.code());
        for (String account : new String[]{u.uin, u.name})
            for (String text : texts) if (parts[1].equals(hmac(sha256(account + u.pwd), text + ":" + parts[0]))) return parts[0];
        return null;
    }

    /**
     * Whether sent is a right signed trade auth "r2:hmac" under the session's random key. r2 becomes the
     * key either way, as the app keeps r2 as soon as it signs.
     */
    private boolean signed(User u, Session s, String sent) {
        String[] parts = sent == null ? new String[0] : sent.split(":", 2);
        if (parts.length != 2 || s == null || s.rndkey == null || u.tradePwd == null) return false;
        String key = s.rndkey;
        s.rndkey = parts[0];
        for (String account : new String[]{u.uin, u.name})
            if (parts[1].equals(hmac(key, proof(account, u.salt2, u.tradePwd) + ":" + parts[0]))) return true;
        return false;
    }

    /** Checks a salted login (or trade) password. */
    private void check(User u, boolean trade, String sent) {
        count(u, trade, proves(u, trade ? u.salt2 : u.salt, trade ? u.tradePwd : u.pwd, sent));
    }

    /** Counts a password attempt: the fifth wrong one in a row locks it. */
    private void count(User u, boolean trade, boolean right) {
        int fails = trade ? u.tradeFails : u.loginFails;
        right = right && fails < MAX_TRIES;
        fails = right ? 0 : Math.min(MAX_TRIES, fails + 1);
        if (trade) u.tradeFails = fails;
        else u.loginFails = fails;
        if (right) return;
        if (fails >= MAX_TRIES) throw new Err(WRONG_PWD, "密码已锁定", null);
        throw new Err(WRONG_PWD, "密码错误", m("error_times", String.valueOf(MAX_TRIES - fails)));
    }

    private String issue(String to, String kind) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(to.toLowerCase(), new Code(kind, code, now() + CODE_SECONDS));
        outbox.add(new Message(to, kind, code));
        return code;
    }

    private void verify(String to, String code, String kind, boolean consume) {
        Code c = to == null ? null : codes.get(to.toLowerCase());
        if (c == null || c.expires() < now() || !c.code().equals(code) || (kind != null && !kind.equals(c.kind())))
            throw new Err("ERROR.UMU.02.01", "验证码错误或已过期", null);
        if (consume) codes.remove(to.toLowerCase());
    }

    private Map<String, Object> profile(User u) {
        int holdings = positions(u, "9999").size(), level = level(u.riskScore);
        int tradePwd = u.tradePwd == null ? 0 : u.tradeFails >= MAX_TRIES ? 2 : 1;
        // The app reads is_active_code_expire as the account's region (1 CN, 2 HK); an assessment is complete once confirmed.
        // It reads open_acct_region 2 as an account whose activation code is locked.
        return m("is_active_code_expire", u.region, "hold_count", holdings, "is_holding", holdings > 0 ? 1 : 0,
                "fnz_user_lev", u.broker == 2100 ? 1 : 0, "open_acct_region", u.broker == 1901 || u.broker == 1902 ? 2 : 0, "open_acct_status", u.broker == 2100 ? 1 : 0,
                "risk_level", level, "risk_score", u.riskScore, "w8_expire_date", 0, "is_complete_risk", level > 0 && "1".equals(str(u.profile, "is_complete_risk")) ? 1 : 0,
                "trade_pwd_status", tradePwd, "a_stock_lev", 0, "hk_stock_lev", 0, "us_stock_lev", 0, "broker_acct_status", u.broker,
                "nick_name", firstNonNull(str(u.profile, "nick_name"), ""), "avatar_url", firstNonNull(str(u.profile, "avatar_url"), ""));
    }

    /** Stores questionnaire answers; the risk score is the app's own result, or else worked out from the answers. */
    private Object answer(User u, String type, JsonObject body) {
        JsonArray answers = body.getAsJsonArray("answer");
        if (answers == null || answers.size() == 0) throw new Err("ERROR.QN.01", "没有答案", null);
        JsonObject result = body.has("result") && body.get("result").isJsonObject() ? body.getAsJsonObject("result") : new JsonObject();
        String score = str(result, "riskScore");
        if (score == null) {
            double sum = 0, n = 0;
            for (JsonElement a : answers)
                for (JsonElement i : a.getAsJsonObject().has("answerItems") ? a.getAsJsonObject().getAsJsonArray("answerItems") : new JsonArray()) {
                    sum += i.getAsInt();
                    n++;
                }
            score = String.valueOf(Math.max(1, Math.min(5, 1 + Math.round(n == 0 ? 0 : sum / n))));
            result.addProperty("riskScore", score);
            for (String k : new String[]{"questionRiskLevel", "objWillingness", "subjWillingness"}) result.addProperty(k, String.valueOf(level(score)));
        }
        if (!result.has("riskLevel")) result.addProperty("riskLevel", String.valueOf(level(score)));
        u.riskScore = score;
        u.profile.addProperty("is_complete_risk", "1");
        JsonObject stored = new JsonObject();
        stored.add("answer", answers);
        stored.addProperty("version", firstNonNull(str(body, "version"), ""));
        stored.add("result", result);
        u.answers.put(type, stored);
        return stored;
    }

    // ---------------------------------------------------------------- CMS

    private Object config(Req r) {
        JsonObject c = seed.getAsJsonObject("config").deepCopy();
        for (String group : new String[]{"urls", "terms"}) {
            JsonObject urls = c.getAsJsonObject(group);
            for (String k : new ArrayList<>(urls.keySet())) urls.addProperty(k, abs(r, str(urls, k)));
        }
        for (JsonElement t : c.getAsJsonObject("research").getAsJsonArray("tabs"))
            t.getAsJsonObject().addProperty("url", r.base + "/v1/cms/articles/" + str(t.getAsJsonObject(), "category"));
        return c;
    }

    private Object upgrade(Req r) {
        JsonObject v = seed.getAsJsonObject("version");
        // ConfigApi.fetchUpgrade sends the app's version as the "version" query; without one no upgrade is offered.
        // Levels as UpgradeResponse.UpgradeInfo reads them: 3 below the minimum (must upgrade), 2 below the latest.
        String client = r.q("version");
        int level = client == null || compareVersions(client, str(v, "latest")) >= 0 ? 0 : compareVersions(client, str(v, "minimum")) < 0 ? 3 : 2;
        return m("level", level, "version", str(v, "latest"), "upgradeUrl", abs(r, str(v, "url")), "upgradeInfo", str(v, "info"));
    }

    private Object recommendation(Req r, int level) {
        int lv = Math.max(1, level);
        List<JsonObject> all = articles();
        JsonObject article = all.stream().filter(a -> "news".equals(str(a, "category"))).min(Comparator.comparingDouble(a -> Math.abs(num(str(a, "risklevel"), 0) - lv))).orElse(null);
        JsonObject theme = all.stream().filter(a -> "insight".equals(str(a, "category"))).min(Comparator.comparingDouble(a -> Math.abs(num(str(a, "risklevel"), 0) - lv))).orElse(null);
        List<Object> themeFunds = new ArrayList<>(), global = new ArrayList<>();
        if (theme != null) for (JsonElement id : theme.getAsJsonArray("products")) themeFunds.add(ranked(fund(id.getAsString()), themeFunds.size() + 1));
        for (JsonObject f : byReturn(funds.values().stream().filter(f -> num(str(f, "reoriskscore"), 9) <= lv)))
            if (global.size() < 3) global.add(ranked(f, global.size() + 1));
        return m("article", article == null ? null : article(r, article), "theme", theme == null ? null : m("article", article(r, theme), "products", themeFunds),
                "choicereason", str(seed.getAsJsonObject("choicereasons"), String.valueOf(lv)), "globalfund", global);
    }

    private List<JsonObject> articles() {
        List<JsonObject> list = new ArrayList<>();
        seed.getAsJsonArray("articles").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private JsonObject articleById(String id) {
        return articles().stream().filter(a -> id.equals(str(a, "linkId"))).findFirst().orElse(null);
    }

    private Map<String, Object> article(Req r, JsonObject a) {
        if (a == null) return null;
        Map<String, Object> m = pick(a, "author", "date", "linkId", "readPoint", "abstract", "title");
        m.put("thumbnail", abs(r, str(a, "thumbnail")));
        return m;
    }

    // ---------------------------------------------------------------- funds

    private JsonObject fund(String id) {
        JsonObject f = id == null ? null : funds.get(id);
        if (f == null) throw new Err("ERROR.WM.01", "产品不存在: " + id, null);
        return f;
    }

    private JsonObject index(String ticker) {
        for (JsonElement e : seed.getAsJsonArray("indices")) if (ticker.equals(str(e.getAsJsonObject(), "ticker"))) return e.getAsJsonObject();
        throw new Err("ERROR.WM.02", "指数不存在: " + ticker, null);
    }

    private Map<String, Object> company(String id) {
        for (JsonElement e : seed.getAsJsonArray("companies")) if (id.equals(str(e.getAsJsonObject(), "id"))) return pick(e.getAsJsonObject(),
                "id", "name", "chinesename", "managerdescription", "shortmanagerdescription", "managerteamdescription");
        throw new Err("ERROR.WM.03", "基金公司不存在: " + id, null);
    }

    private Object breakdowns(String productId) {
        JsonObject b = fund(productId).getAsJsonObject("breakdowns");
        return m("productid", productId, "type", "fund", "assetallocations", b.get("assetallocations"), "gicsindustries", b.get("gicsindustries"), "regions", b.get("regions"));
    }

    private Map<String, Object> summary(JsonObject f) {
        Map<String, Object> s = pick(f, "productid", "productcode", "currency", "assetclass", "citicode", "isin", "sedol", "name",
                "mininitialinvestmentamount", "reoriskscore", "reoassetclass", "reochinesename", "reosubassetclass", "type");
        s.put("_1yr", fmt4(oneYear(f) / 100));
        return s;
    }

    /** A fund as the recommendation lists give it (RecommendedFund). */
    private static Map<String, Object> ranked(JsonObject f, int rank) {
        return m("chinesename", str(f, "reochinesename"), "currency", str(f, "currency"), "mininitialinvestmentamount",
                num(str(f, "mininitialinvestmentamount"), 0), "name", str(f, "name"), "productid", str(f, "productid"), "rank", String.valueOf(rank));
    }

    private Map<String, Object> price(JsonObject f) {
        JsonArray ps = f.getAsJsonArray("prices");
        return m("date", last(ps), "value", fmt4(at(ps, last(ps))), "currency", str(f, "currency"));
    }

    private double oneYear(JsonObject f) {
        JsonArray ps = f.getAsJsonArray("prices");
        return change(ps, minusMonths(last(ps), 12), last(ps));
    }

    private Object detail(Req r, JsonObject f) {
        Map<String, Object> d = summary(f);
        d.put("reoassetclassid", str(f, "assetclassid"));
        JsonArray ps = f.getAsJsonArray("prices");
        String end = last(ps), start = minusMonths(end, 12);
        List<Object> perf = new ArrayList<>();
        for (JsonElement e : ps) {
            String dt = e.getAsJsonArray().get(0).getAsString();
            if (dt.compareTo(start) >= 0) perf.add(m("dt", dt, "v", fmt2(change(ps, start, dt))));
        }
        d.put("perfs", m("startdate", start, "enddate", end, "currency", str(f, "currency"), "data", perf));
        d.put("price", price(f));
        Map<String, Object> info = pick(f, "benchmarkid", "benchmarkchinesename", "incometype", "domicile", "fundcompanyid", "launchdate",
                "fundermanagerid", "fundmanagername", "annualmanagementfee", "bonusfee", "subscriptionfee", "performancefee", "redemptionfee",
                "fundsize", "mininitialinvestmentamount", "minfollowoninvestmentamount", "minredemptionamount", "minholdingamount");
        Map<String, Object> c = company(str(f, "fundcompanyid"));
        info.put("fundcompanyname", c.get("chinesename"));
        info.put("fundcompanydescription", c.get("shortmanagerdescription"));
        boolean topPick = byReturn(funds.values().stream().filter(x -> str(x, "subassetclassid").equals(str(f, "subassetclassid")))).get(0) == f;
        info.put("reorecommend", topPick ? "1" : "0");
        info.put("hasbreakdown", f.getAsJsonObject("breakdowns").getAsJsonArray("assetallocations").size() > 0 ? "1" : "0");
        info.put("hascorporateaction", f.getAsJsonArray("dividends").size() > 0 ? "1" : "0");
        info.put("hasdocument", "1");
        d.put("detail", info);
        d.put("share", m("title", str(f, "reochinesename"), "abstract", str(f, "name") + " 1yr " + fmt2(oneYear(f)) + "%",
                "url", r.base + "/h5/fund?productid=" + str(f, "productid"), "icon", r.base + "/static/fund.png"));
        return d;
    }

    /** Filters of the fund screener: "-1" (or absent) means all; orderby "field [asc|desc]". */
    private List<JsonObject> search(Req r) {
        // "filters" is the JSON of the chosen FundSummaryDetail items (FilterRequest): subtitle names the
        // filter, remark the id ("-1": all); the ids of one filter are alternatives, the filters all apply.
        Map<String, List<String>> want = new HashMap<>();
        if (r.q("filters") != null) for (JsonElement e : JsonParser.parseString(r.q("filters")).getAsJsonArray())
            want.computeIfAbsent(str(e.getAsJsonObject(), "subtitle"), k -> new ArrayList<>()).add(str(e.getAsJsonObject(), "remark"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : funds.values())
            if (matches(want.get("fundcompanyids"), str(f, "fundcompanyid")) && matches(want.get("assetclassid"), str(f, "assetclassid"))
                    && matches(want.get("subassetclassid"), str(f, "subassetclassid")) && matches(want.get("region"), str(f, "regionid"))
                    && matches(want.get("subregion"), str(f, "subregionid"))) list.add(f);
        String[] order = firstNonNull(r.q("orderby"), "productid").trim().split("\\s+");
        String key = order[0].replace("-", "");
        Comparator<JsonObject> cmp = "_1yr".equals(key) ? Comparator.comparingDouble(this::oneYear)
                : Comparator.comparing((JsonObject f) -> num(str(f, key), Double.NaN)).thenComparing(f -> firstNonNull(str(f, key), ""));
        list.sort(order[0].startsWith("-") || (order.length > 1 && order[1].equalsIgnoreCase("desc")) ? cmp.reversed() : cmp);
        return list;
    }

    private static boolean matches(List<String> ids, String value) {
        return ids == null || ids.contains("-1") || ids.contains(value);
    }

    private List<JsonObject> byReturn(java.util.stream.Stream<JsonObject> s) {
        return s.sorted(Comparator.comparingDouble(this::oneYear).reversed()).collect(Collectors.toList());
    }

    /** The name of the asset class a sub-asset class belongs to. */
    private String assetName(String subId) {
        for (JsonElement a : seed.getAsJsonArray("assetclasses"))
            for (JsonElement s : a.getAsJsonObject().getAsJsonArray("subassetclasses"))
                if (subId.equals(str(s.getAsJsonObject(), "id"))) return str(a.getAsJsonObject(), "name");
        return subId;
    }

    private String subAssetName(String id) {
        for (JsonElement a : seed.getAsJsonArray("assetclasses"))
            for (JsonElement s : a.getAsJsonObject().getAsJsonArray("subassetclasses"))
                if (id.equals(str(s.getAsJsonObject(), "id"))) return str(s.getAsJsonObject(), "name");
        return id;
    }

    // ---------------------------------------------------------------- models

    private JsonObject modelById(String id) {
        for (JsonElement e : seed.getAsJsonArray("models")) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw new Err("ERROR.MDL.02", "模型不存在: " + id, null);
    }

    private JsonObject modelByLevel(int level) {
        for (JsonElement e : seed.getAsJsonArray("models")) if (String.valueOf(level).equals(str(e.getAsJsonObject(), "risklevel"))) return e.getAsJsonObject();
        throw new Err("ERROR.MDL.02", "没有风险等级为 " + level + " 的模型", null);
    }

    private List<JsonObject> candidates(JsonObject position) {
        // A model is bought in one currency: its positions offer only the funds of that currency.
        return byReturn(funds.values().stream().filter(f -> str(f, "subassetclassid").equals(str(position, "subassetclassid"))
                && str(f, "currency").equals(str(position, "currency"))));
    }

    private Object model(JsonObject model) {
        List<Object> positions = new ArrayList<>();
        for (JsonElement e : model.getAsJsonArray("positions")) {
            JsonObject pos = e.getAsJsonObject();
            List<Object> picks = new ArrayList<>();
            for (JsonObject f : candidates(pos)) picks.add(ranked(f, picks.size() + 1));
            String ac = str(candidates(pos).isEmpty() ? null : candidates(pos).get(0), "assetclass");
            positions.add(m("assetclass", ac, "id", str(pos, "id"), "recommendfunds", picks, "subassetclass", subAssetName(str(pos, "subassetclassid")),
                    "weight", num(str(pos, "weight"), 0)));
        }
        return m("id", str(model, "id"), "name", str(model, "name"), "risklevel", str(model, "risklevel"), "positions", positions);
    }

    /** Value of one unit of the model at each date, from its positions' top funds, starting at 1. */
    private List<Double> modelSeries(JsonObject model, List<String> dates) {
        List<Double> out = new ArrayList<>();
        for (String d : dates) {
            double v = 0;
            for (JsonElement e : model.getAsJsonArray("positions")) {
                JsonArray ps = candidates(e.getAsJsonObject()).get(0).getAsJsonArray("prices");
                v += num(str(e.getAsJsonObject(), "weight"), 0) * at(ps, d) / at(ps, dates.get(0));
            }
            out.add(v);
        }
        return out;
    }

    private Object backtest(JsonObject model) {
        List<String> dates = new ArrayList<>();
        candidates(model.getAsJsonArray("positions").get(0).getAsJsonObject()).get(0).getAsJsonArray("prices").forEach(e -> dates.add(e.getAsJsonArray().get(0).getAsString()));
        List<Double> v = modelSeries(model, dates);
        List<Object> monthly = new ArrayList<>();
        double sum = 0, sq = 0;
        for (int i = 1; i < v.size(); i++) {
            double ret = v.get(i) / v.get(i - 1) - 1;
            sum += ret;
            sq += ret * ret;
            monthly.add(m("dt", dates.get(i), "v", fmt4(ret)));
        }
        int n = Math.max(1, v.size() - 1);
        double vol = Math.sqrt(Math.max(0, sq / n - (sum / n) * (sum / n))) * Math.sqrt(12) * 100;
        return m("maxdrawback1yr", fmt2(maxDrawdown(v.subList(Math.max(0, v.size() - 13), v.size()))), "return10yr", fmt2((v.get(v.size() - 1) / v.get(0) - 1) * 100),
                "volatility10yr", fmt2(vol), "monthlyreturns", monthly);
    }

    private static double maxDrawdown(List<Double> v) {
        double peak = Double.NEGATIVE_INFINITY, worst = 0;
        for (double x : v) {
            peak = Math.max(peak, x);
            worst = Math.max(worst, (peak - x) / peak);
        }
        return worst * 100;
    }

    private Map<String, Object> summaryOf(List<String> dates, List<Double> values, String cur) {
        List<Object> drs = new ArrayList<>();
        double sum = 0, sq = 0;
        for (int i = 0; i < values.size(); i++) {
            drs.add(m("dt", dates.get(i), "v", fmt4((values.get(i) / values.get(0) - 1) * 100)));
            if (i > 0) {
                double ret = values.get(i) / values.get(i - 1) - 1;
                sum += ret;
                sq += ret * ret;
            }
        }
        int n = Math.max(1, values.size() - 1);
        String total = values.isEmpty() ? "0.00" : fmt2((values.get(values.size() - 1) / values.get(0) - 1) * 100);
        return m("currency", cur, "drs", drs, "fxreturnsinceinceptionhkd", total, "fxreturnsinceinceptionusd", total,
                "maxdrawdownsinceinception", fmt2(maxDrawdown(values)), "orderby", "dt", "returnsinceinception", total,
                "volatilitysinceinception", fmt2(Math.sqrt(Math.max(0, sq / n - (sum / n) * (sum / n))) * 100));
    }

    // ---------------------------------------------------------------- portfolios and trading

    private Map<String, double[]> positions(User u, String date) {
        Map<String, double[]> m = new TreeMap<>();
        for (Ev e : u.ledger)
            if (e.productId() != null && e.date().compareTo(date) <= 0) {
                double[] p = m.computeIfAbsent(e.productId(), k -> new double[2]);
                p[0] += e.qty();
                p[1] += e.cost();
            }
        m.values().removeIf(p -> p[0] < 1e-6);
        return m;
    }

    private Map<String, Double> cash(User u, String date) {
        Map<String, Double> m = new TreeMap<>();
        for (Ev e : u.ledger) if (e.date().compareTo(date) <= 0) m.merge(e.currency(), e.cash(), Double::sum);
        return m;
    }

    private double price(String id, String date) {
        return at(fund(id).getAsJsonArray("prices"), date);
    }

    private double fx(String from, String to) {
        JsonObject rates = seed.getAsJsonObject("fxrates");
        return num(str(rates, from), 1) / num(str(rates, to), 1);
    }

    private double value(User u, String date, String cur) {
        double v = 0;
        for (Map.Entry<String, double[]> e : positions(u, date).entrySet()) v += e.getValue()[0] * price(e.getKey(), date) * fx(str(fund(e.getKey()), "currency"), cur);
        for (Map.Entry<String, Double> c : cash(u, date).entrySet()) v += c.getValue() * fx(c.getKey(), cur);
        return v;
    }

    private double netDeposits(User u, String date, String cur) {
        double v = 0;
        for (Ev e : u.ledger) if (e.date().compareTo(date) <= 0 && (e.kind().equals("deposit") || e.kind().equals("withdraw"))) v += e.cash() * fx(e.currency(), cur);
        return v;
    }

    private List<Map<String, Object>> performance(User u, String[] range, String cur) {
        List<String> dates = new ArrayList<>();
        funds.values().iterator().next().getAsJsonArray("prices").forEach(e -> dates.add(e.getAsJsonArray().get(0).getAsString()));
        dates.add(today());
        List<Map<String, Object>> out = new ArrayList<>();
        for (String d : dates)
            if (d.compareTo(range[0]) >= 0 && d.compareTo(range[1]) <= 0 && d.compareTo(u.created) >= 0)
                out.add(m("cb", fmt2(netDeposits(u, d, cur)), "dt", d, "mv", fmt2(value(u, d, cur))));
        return out;
    }

    private List<Map<String, Object>> holdings(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        String now = today();
        for (Map.Entry<String, double[]> e : positions(u, "9999").entrySet()) {
            JsonObject f = fund(e.getKey());
            double qty = e.getValue()[0], cost = e.getValue()[1], p = price(e.getKey(), now), mv = qty * p;
            Map<String, Object> h = pick(f, "annualmanagementfee", "assetclass", "currency", "isin", "minholdingamount", "mininitialinvestmentamount",
                    "minredemptionamount", "name", "performancefee", "productcode", "productid", "redemptionfee", "reoriskscore", "subscriptionfee");
            h.put("amount", fmt2(mv));
            h.put("availablequantity", fmt4(qty));
            h.put("quantity", fmt4(qty));
            h.put("averagecost", fmt4(cost / qty));
            h.put("currentdate", now);
            h.put("gainloss", fmt2(mv - cost));
            h.put("unrealizedgainloss", fmt2(mv - cost));
            h.put("return", fmt2(cost > 0 ? (mv / cost - 1) * 100 : 0));
            h.put("minholdingquantity", fmt4(num(str(f, "minholdingamount"), 0) / p));
            h.put("minredemptionquantity", fmt4(num(str(f, "minredemptionamount"), 0) / p));
            h.put("price", price(f));
            list.add(h);
        }
        return list;
    }

    /** Market value, cost and gain of the holdings, per currency. */
    private List<Map<String, Object>> valuations(User u) {
        Map<String, double[]> by = new TreeMap<>();
        String now = today();
        for (Map.Entry<String, double[]> e : positions(u, "9999").entrySet()) {
            double[] v = by.computeIfAbsent(str(fund(e.getKey()), "currency"), k -> new double[2]);
            v[0] += e.getValue()[0] * price(e.getKey(), now);
            v[1] += e.getValue()[1];
        }
        List<Map<String, Object>> out = new ArrayList<>();
        by.forEach((c, v) -> out.add(m("costbase", fmt2(v[1]), "currency", c, "gainloss", fmt2(v[0] - v[1]), "marketvalue", fmt2(v[0]))));
        return out;
    }

    private List<Map<String, Object>> cashBalances(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        cash(u, "9999").forEach((c, v) -> out.add(m("balance", fmt2(v), "balancefortrading", fmt2(v), "balanceforwithdrawal", fmt2(v), "currency", c)));
        return out;
    }

    private Map<String, Object> portfolioDetail(User u, String cur) {
        Map<String, double[]> classes = new TreeMap<>();
        double total = 0;
        for (Map.Entry<String, double[]> e : positions(u, "9999").entrySet()) {
            JsonObject f = fund(e.getKey());
            double v = e.getValue()[0] * price(e.getKey(), today()) * fx(str(f, "currency"), cur);
            classes.computeIfAbsent(str(f, "assetclass"), k -> new double[1])[0] += v;
            total += v;
        }
        List<Object> ac = new ArrayList<>();
        for (Map.Entry<String, double[]> e : classes.entrySet())
            ac.add(m("amount", fmt2(e.getValue()[0]), "currency", cur, "name", e.getKey(), "weight", fmt2(e.getValue()[0] / total * 100)));
        return m("accountid", "A" + u.uin, "assetclass", ac, "cashbalances", cashBalances(u), "createdate", u.created, "hid", "P" + u.uin,
                "inceptiondate", u.created, "name", firstNonNull(str(u.profile, "nick_name"), u.uin), "riskscore", u.riskScore, "status", u.broker == 2100 ? "active" : "pending", "type", "custom");
    }

    private Map<String, Double> weights(JsonArray items) {
        Map<String, Double> w = new LinkedHashMap<>();
        double sum = 0;
        for (JsonElement e : items) {
            String id = str(e.getAsJsonObject(), "productid");
            fund(id);
            double x = num(str(e.getAsJsonObject(), "weight"), 0);
            w.merge(id, x, Double::sum);
            sum += x;
        }
        if (sum <= 0) throw new Err("ERROR.TRADE.08", "权重无效", null);
        for (Map.Entry<String, Double> e : w.entrySet()) e.setValue(e.getValue() / sum);
        return w;
    }

    /** Places one order batch: purchase (amounts, or weights of a total), redeem (units or amounts), or rebalance (target weights). */
    private String execute(User u, String kind, JsonArray items, double total, String date, String time) {
        String hid = "H" + nextId++;
        kind = kind.toLowerCase(Locale.ROOT);
        Map<String, double[]> pos = positions(u, "9999");
        if (kind.startsWith("rebalance")) {
            Map<String, Double> target = weights(items);
            double worth = 0;
            for (Map.Entry<String, double[]> e : pos.entrySet()) worth += e.getValue()[0] * price(e.getKey(), date) * fx(str(fund(e.getKey()), "currency"), "HKD");
            if (worth <= 0) throw new Err("ERROR.TRADE.07", "没有可调整的持仓", null);
            // A fund whose share already stands at its weight, to the 0.01% the form shows (不变), is left alone.
            Set<String> hold = new LinkedHashSet<>();
            for (Map.Entry<String, double[]> e : pos.entrySet())
                if (target.containsKey(e.getKey()) && fmt2(e.getValue()[0] * price(e.getKey(), date) * fx(str(fund(e.getKey()), "currency"), "HKD") / worth * 100).equals(fmt2(target.get(e.getKey()) * 100)))
                    hold.add(e.getKey());
            for (Map.Entry<String, double[]> e : pos.entrySet()) {
                if (hold.contains(e.getKey())) continue;
                double want = worth * target.getOrDefault(e.getKey(), 0.0) / fx(str(fund(e.getKey()), "currency"), "HKD") / price(e.getKey(), date);
                if (e.getValue()[0] - want > 1e-6) sell(u, hid, fund(e.getKey()), e.getValue()[0] - want, date, time);
            }
            for (Map.Entry<String, Double> e : target.entrySet()) {
                if (hold.contains(e.getKey())) continue;
                JsonObject f = fund(e.getKey());
                double[] held = pos.getOrDefault(e.getKey(), new double[2]);
                double want = worth * e.getValue() / fx(str(f, "currency"), "HKD") - held[0] * price(e.getKey(), date);
                double amount = Math.min(want, cash(u, "9999").getOrDefault(str(f, "currency"), 0.0));
                if (amount > 0.01) buy(u, hid, f, amount, date, time);
            }
        } else if (kind.startsWith("redeem") || kind.startsWith("redemption") || kind.startsWith("sell")) {
            List<Object[]> legs = new ArrayList<>();
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject(), f = fund(str(it, "productid"));
                double[] held = pos.get(str(f, "productid"));
                if (held == null) throw new Err("ERROR.TRADE.03", "没有该产品的持仓", null);
                double qty = it.has("quantity") ? num(str(it, "quantity"), 0) : it.has("amount") ? num(str(it, "amount"), 0) / price(str(f, "productid"), date) : held[0];
                double slack = Math.max(5e-5, 0.005 / price(str(f, "productid"), date)); // holdings are shown rounded: 4 places of units, 2 of money
                if (qty <= 0 || qty > held[0] + slack) throw new Err("ERROR.TRADE.04", "赎回份额超过可用份额", null);
                legs.add(new Object[]{f, Math.min(qty, held[0])});
            }
            for (Object[] leg : legs) sell(u, hid, (JsonObject) leg[0], (Double) leg[1], date, time);
        } else if (kind.startsWith("purchase") || kind.startsWith("buy") || kind.startsWith("subscri") || kind.startsWith("model")) {
            Map<String, Double> w = items.size() > 0 && str(items.get(0).getAsJsonObject(), "amount") == null ? weights(items) : null;
            List<Object[]> legs = new ArrayList<>();
            Map<String, Double> need = new HashMap<>();
            for (JsonElement e : items) {
                JsonObject f = fund(str(e.getAsJsonObject(), "productid"));
                double amount = w != null ? total * w.get(str(f, "productid")) : num(str(e.getAsJsonObject(), "amount"), 0);
                double min = num(str(f, pos.containsKey(str(f, "productid")) ? "minfollowoninvestmentamount" : "mininitialinvestmentamount"), 0);
                if (amount <= 0 || amount + 1e-6 < min) throw new Err("ERROR.TRADE.06", str(f, "name") + " 最低投资金额为 " + fmt2(min), null);
                need.merge(str(f, "currency"), amount, Double::sum);
                legs.add(new Object[]{f, amount});
            }
            Map<String, Double> cash = cash(u, "9999");
            for (Map.Entry<String, Double> e : need.entrySet())
                if (cash.getOrDefault(e.getKey(), 0.0) + 1e-6 < e.getValue()) throw new Err("ERROR.TRADE.02", e.getKey() + " 可用现金不足", null);
            for (Object[] leg : legs) buy(u, hid, (JsonObject) leg[0], (Double) leg[1], date, time);
        } else {
            throw new Err("ERROR.TRADE.01", "未知的交易类型: " + kind, null);
        }
        return hid;
    }

    private void buy(User u, String hid, JsonObject f, double amount, String date, String time) {
        String id = str(f, "productid");
        double qty = amount * (1 - num(str(f, "subscriptionfee"), 0) / 100) / price(id, date);
        u.ledger.add(new Ev(date, "buy", str(f, "currency"), -amount, id, qty, amount));
        u.orders.add(order(hid, f, "Buy", "amount", qty, amount, time));
    }

    private void sell(User u, String hid, JsonObject f, double qty, String date, String time) {
        String id = str(f, "productid");
        double[] held = positions(u, "9999").get(id);
        double proceeds = qty * price(id, date) * (1 - num(str(f, "redemptionfee"), 0) / 100);
        u.ledger.add(new Ev(date, "sell", str(f, "currency"), proceeds, id, -qty, -held[1] * qty / held[0]));
        u.orders.add(order(hid, f, "Sell", "quantity", qty, proceeds, time));
    }

    private Map<String, Object> order(String hid, JsonObject f, String type, String by, double qty, double amount, String time) {
        Map<String, Object> o = m("hid", hid, "id", "O" + nextId++, "bytype", by, "quantity", fmt4(qty), "amount", fmt2(amount), "currency", str(f, "currency"),
                "status", "Completed", "type", type);
        o.putAll(pick(f, "productid", "productcode", "name", "isin", "sedol"));
        o.putAll(m("createddate", time, "authoriseddate", time, "completeddate", time, "cancelleddate", ""));
        return o;
    }

    private List<Map<String, Object>> orders(User u, Req r) {
        String status = r.q("status"), type = r.q("ordertype");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : u.orders)
            if ((status == null || List.of(status.toLowerCase().split(",")).contains(((String) o.get("status")).toLowerCase()))
                    && (type == null || List.of(type.toLowerCase().split(",")).contains(((String) o.get("type")).toLowerCase()))) list.add(o);
        java.util.Collections.reverse(list);
        return list;
    }

    /** Checks a redemption against the fund's minimum redemption and minimum remaining holding. */
    private Object tradeCheck(Req r) {
        JsonObject h = r.json.has("holding") ? r.json.getAsJsonObject("holding") : new JsonObject();
        double p = num(h.has("price") ? str(h.getAsJsonObject("price"), "value") : null, 0), held = num(str(h, "amount"), 0);
        double value = r.b("quantity") != null ? num(r.b("quantity"), 0) * p : num(r.b("amount"), 0);
        String msg = "";
        if (value <= 0) msg = "请输入赎回金额";
        else if (value > held + 0.005 + p * 5e-5) msg = "赎回金额超过持仓金额";
        else if (value < num(str(h, "minredemptionamount"), 0)) msg = "赎回金额低于最低赎回金额 " + str(h, "minredemptionamount");
        else if (held - value > 0.005 && held - value < num(str(h, "minholdingamount"), 0)) msg = "剩余持仓低于最低持有金额，请全部赎回";
        return m("checkresultmsg", msg);
    }

    private Object history(Req r, List<Map<String, Object>> records, String currencyKey) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> x : records)
            if ((r.q("currency") == null || r.q("currency").equals(x.get(currencyKey))) && (r.q("type") == null || r.q("type").equals(x.get("type")))) all.add(x);
        all.sort(Comparator.comparing((Map<String, Object> x) -> (String) x.get("createDate")).reversed());
        List<Map<String, Object>> list = page(all, r.start(), r.size());
        return m("count", String.valueOf(all.size()), "size", String.valueOf(list.size()), "start", String.valueOf(r.start()), "list", list);
    }

    private List<String> months(User u) {
        List<String> out = new ArrayList<>();
        LocalDate d = LocalDate.parse(u.created).withDayOfMonth(1), end = LocalDate.parse(today()).withDayOfMonth(1);
        for (; d.isBefore(end); d = d.plusMonths(1)) out.add(d.format(DateTimeFormatter.ofPattern("yyyyMM")));
        return out;
    }

    // ---------------------------------------------------------------- small helpers

    private long now() {
        return System.currentTimeMillis() / 1000 + clockSkew;
    }

    private String today() {
        return Instant.ofEpochSecond(now()).atOffset(ZoneOffset.ofHours(8)).toLocalDate().toString();
    }

    private String now14() {
        return Instant.ofEpochSecond(now()).atOffset(ZoneOffset.ofHours(8)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private String cur(Req r) {
        return firstNonNull(r.q("currency"), "HKD");
    }

    /** [start, end] from startdate/enddate, or a period (1m, 3m, 6m, 1y, 3y, ytd) back from the series' (or today's) end. */
    private String[] range(Req r, JsonArray series) {
        String end = firstNonNull(r.q("enddate"), series != null ? last(series) : today());
        String period = firstNonNull(r.q("period", "range"), "").toLowerCase(Locale.ROOT);
        String start = r.q("startdate");
        if (start == null) start = period.equals("ytd") ? ytdStart(end)
                : period.matches("\\d+m") ? minusMonths(end, Integer.parseInt(period.replace("m", "")))
                : period.matches("\\d+y") ? minusMonths(end, 12 * Integer.parseInt(period.replace("y", ""))) : "0000";
        return new String[]{start, end};
    }

    private static String last(JsonArray prices) {
        return prices.get(prices.size() - 1).getAsJsonArray().get(0).getAsString();
    }

    /** Price on the last date not after the given one, or the first price. */
    private static double at(JsonArray prices, String date) {
        double v = prices.get(0).getAsJsonArray().get(1).getAsDouble();
        for (JsonElement e : prices) if (e.getAsJsonArray().get(0).getAsString().compareTo(date) <= 0) v = e.getAsJsonArray().get(1).getAsDouble();
        return v;
    }

    private static double change(JsonArray prices, String from, String to) {
        return (at(prices, to) / at(prices, from) - 1) * 100;
    }

    private static String minusMonths(String date, int months) {
        LocalDate d = LocalDate.parse(date).minusMonths(months);
        return d.withDayOfMonth(d.lengthOfMonth()).toString();
    }

    private static String ytdStart(String date) {
        return (Integer.parseInt(date.substring(0, 4)) - 1) + "-12-31";
    }

    private static String monthEnd(String yyyymm) {
        LocalDate d = LocalDate.of(Integer.parseInt(yyyymm.substring(0, 4)), Integer.parseInt(yyyymm.substring(4)), 1);
        return d.withDayOfMonth(d.lengthOfMonth()).toString();
    }

    private static int level(String score) {
        double s = num(score, 0);
        return s <= 0 ? 0 : (int) Math.max(1, Math.min(5, s <= 5 ? Math.round(s) : Math.ceil(s / 20)));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? (int) num(x[i], 0) : 0, i < y.length ? (int) num(y[i], 0) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static <T> List<T> page(List<T> all, int start, int size) {
        int s = Math.max(0, Math.min(start, all.size()));
        return new ArrayList<>(all.subList(s, Math.min(all.size(), s + Math.max(0, size))));
    }

    private static String abs(Req r, String url) {
        return url == null || url.isEmpty() || url.startsWith("http") ? url : r.base + url;
    }

    private static Raw html(String title, String body) {
        return new Raw(200, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** A page with one button per event, each sent to the app the way jockey.js sends it, the reply shown below. */
    private static Raw bridgePage(String title, Map<String, String> query, String... events) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) body.append(e.getKey()).append(": ").append(e.getValue()).append("<br>");
        for (String e : events)
            body.append("<button onclick=\"Jockey.send('").append(e).append("', {}, show)\">").append(e).append("</button><br>");
        return html(title, body + "<pre id=\"out\"></pre><script>" + JOCKEY_JS
                + "function show(r) { document.getElementById('out').textContent = JSON.stringify(r); }</script>");
    }

    /** The page side of the bridge: events out as jockey://event/ID?ENVELOPE, replies in through triggerCallback. */
    private static final String JOCKEY_JS = "var Jockey = {id: 0, callbacks: {}, listeners: {},"
            + " send: function (type, payload, complete) { var id = this.id++; this.callbacks[id] = complete;"
            + " var envelope = {id: id, type: type, host: location.hostname || null, payload: payload || {}};"
            + " location.href = 'jockey://event/' + id + '?' + encodeURIComponent(JSON.stringify(envelope)); },"
            + " on: function (type, fn) { this.listeners[type] = fn; },"
            + " triggerCallback: function (id, result) { var cb = this.callbacks[id]; delete this.callbacks[id]; if (cb) cb(result); },"
            + " trigger: function (type, id, payload) { var fn = this.listeners[type]; if (fn) fn(payload);"
            + " location.href = 'jockey://callback/' + id; }};\n";

    /** A one-page PDF of plain ASCII lines. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 790 Td 14 TL\n");
        for (String l : lines)
            text.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static Path findSeed() {
        String prop = System.getProperty("server.seed");
        if (prop != null) return Paths.get(prop);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent())
            if (Files.exists(d.resolve("stubs/server/seed.json"))) return d.resolve("stubs/server/seed.json");
        throw new IllegalStateException("stubs/server/seed.json not found from " + Paths.get("").toAbsolutePath());
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private static String sha256(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hmac(String key, String text) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) b.append(String.format("%02x", x));
        return b.toString();
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String need(String value, String name) {
        if (value == null || value.isBlank()) throw new Err("ERROR.PARAM.01", "缺少参数 " + name, null);
        return value;
    }

    @SafeVarargs
    private static <T> T firstNonNull(T... values) {
        for (T v : values) if (v != null) return v;
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? null : v.toString();
    }

    private static double num(String s, double fallback) {
        try {
            return s == null ? fallback : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String fmt2(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String fmt4(double v) {
        return String.format(Locale.ROOT, "%.4f", v);
    }

    private static Map<String, Object> pick(JsonObject o, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) if (o.has(k)) m.put(k, o.get(k));
        return m;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
