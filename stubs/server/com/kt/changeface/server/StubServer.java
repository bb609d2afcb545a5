// Stand-in for the app's API server (http/ApiService.kt), used by the tests and the start only; it is
// not part of the app. It listens on 127.0.0.1:80 for the host of BuildConfig.API_SERVER
// ("http://service.example", mapped to 127.0.0.1 by the JVM hosts file stubs/server/hosts) and answers
// the 24 endpoints with {code, msg, data} from real state in memory: accounts by device id (the "token"
// header names the user), uploads, works, video jobs, orders and feedback. Catalog, templates, plans,
// agreement texts, switches and the latest version come from data.json; the placeholder media it serves
// come from media/ (folder: system property "stub.dir", default "stubs/server"). The face swap itself
// is a renderer: the answer is a result image or clip the stand-in already holds. Purchases stay in
// force: no order is ever paid here, and no endpoint or setting makes a user VIP; only test code may
// set a user's vipInfo.
package com.kt.changeface.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final String BASE = "http://service.example";
    public static final int TOKEN_INVALID = 10010002;
    /** Any failure the client does not handle specially; the app shows msg or nothing. */
    public static final int FAILED = 10000001;

    private static StubServer running;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Contents of data.json; tests may change it in memory (e.g. latest.version), under synchronized(server). */
    public final JsonObject data;
    /** Accounts by user id. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Uploaded files by name, served under /upload/. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** Orders by id: {id, userId, planId, type, price, state 0 = unpaid, createTime}. */
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Video swap jobs by id. */
    public final Map<String, Job> jobs = new HashMap<>();
    /** The body of the last photo swap request (modelId, id, modelImg or aiImgModelSubs, modelVersion). */
    public JsonObject lastPhotoSwap;
    /** Set by a test (under synchronized(server)): requests to an API path are answered with its reply, {code, msg}. */
    public final Map<String, JsonObject> refusals = new HashMap<>();

    private final Path dir;
    private long seq = 100000;

    public static final class User {
        public final String id;
        public final String deviceId;
        public final String token;
        public String nickName;
        /** Set by the freeze (cancellation) endpoint: the token is no longer valid. */
        public boolean frozen;
        /** null unless a test marks the user paid: {state (1 = lifetime), endTime "yyyy-MM-dd HH:mm:ss"}. */
        public JsonObject vipInfo;
        /** MyWorksRecord objects, oldest first. */
        public final List<JsonObject> works = new ArrayList<>();
        /** SuggestionDetailBean objects, oldest first. */
        public final List<JsonObject> advices = new ArrayList<>();

        User(String id, String deviceId, String token) {
            this.id = id;
            this.deviceId = deviceId;
            this.token = token;
            this.nickName = "换脸用户" + id.substring(id.length() - 4);
        }
    }

    public static final class Job {
        public final String id;
        public final String userId;
        public final JsonObject template;
        public int polls;
        /** Set by a test (under synchronized(server)): the render failed, so polls answer state -1. */
        public boolean failed;
        /** The recorded work once the job is done. */
        public JsonObject work;

        Job(String id, String userId, JsonObject template) {
            this.id = id;
            this.userId = userId;
            this.template = template;
        }
    }

    /** Starts the server once per JVM and returns it; later calls return the running one. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer(Paths.get(System.getProperty("stub.dir", "stubs/server")));
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server could not start", e);
            }
        }
        return running;
    }

    public synchronized User userByToken(String token) {
        for (User u : users.values()) if (!u.frozen && u.token.equals(token)) return u;
        return null;
    }

    private StubServer(Path dir) throws IOException {
        this.dir = dir;
        this.data = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject();
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            if (path.startsWith("/media/") || path.startsWith("/upload/")) {
                String name = path.substring(path.indexOf('/', 1) + 1);
                byte[] bytes = null;
                if (name.matches("[A-Za-z0-9._-]+")) {
                    if (path.startsWith("/upload/")) {
                        synchronized (this) {
                            bytes = uploads.get(name);
                        }
                    } else if (Files.isRegularFile(dir.resolve("media").resolve(name))) {
                        bytes = Files.readAllBytes(dir.resolve("media").resolve(name));
                    }
                }
                if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(name), bytes);
            } else if (path.equals("/pay/alipay/h5")) {
                // A local page stands in for Alipay's H5 cashier: it only names the order and
                // takes no payment.
                String html = "<html><head><meta charset=\"utf-8\"></head><body><h3>支付宝支付</h3><p>订单 "
                        + escape(query(ex, "orderId")) + " 尚未支付。</p></body></html>";
                send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject res;
                synchronized (this) {
                    try {
                        res = api(path, ex, body);
                    } catch (RuntimeException e) {
                        res = reply(FAILED, "参数错误", null);
                    }
                }
                send(ex, res == null ? 404 : 200, "application/json;charset=utf-8",
                        GSON.toJson(res == null ? reply(404, "not found", null) : res).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0 && kv.substring(0, i).equals(key)) return URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
        }
        return "";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- API ----

    private JsonObject api(String path, HttpExchange ex, byte[] raw) {
        JsonObject body = parse(raw, ex.getRequestHeaders().getFirst("Content-Type"));
        if (refusals.containsKey(path)) return refusals.get(path).deepCopy();
        switch (path) {
            case "/api/v1/user/account/onlyPhone-login": return login(body);
            case "/api/v1/replace/ai/catalog-list": return catalog(query(ex, "type"));
            case "/api/v1/replace/ai/model-list": return modelList(body);
            case "/api/v1/replace/ai/hot-list": return hotList(body);
            case "/api/v1/vip/list": return plans();
            case "/api/v1/common/support/detail": return agreement(body);
            case "/api/v1/common/release/switch": return ok(copyOf("release"));
            case "/api/v1/home/pay-switch": return ok(copyOf("paySwitch"));
            case "/api/v1/common/release/check-update": return checkUpdate(ex.getRequestHeaders().getFirst("version"));
            default: break;
        }
        boolean known = path.matches("/api/v1/(common/oss/upload|user/account/(info|freeze)|replace/ai/(img|video|video/result"
                + "|log|remove|removeAll)|vip/submit|pay/(wxpay/app-pay|alipay/app-pay-quota)|common/advice/(save|paging|detail))");
        if (!known) return null;
        String token = ex.getRequestHeaders().getFirst("token");
        User u = token == null ? null : userByToken(token);
        if (u == null) return reply(TOKEN_INVALID, "登录已失效，请重新登录", null);
        switch (path) {
            case "/api/v1/common/oss/upload": return upload(raw, ex.getRequestHeaders().getFirst("Content-Type"));
            case "/api/v1/user/account/info": return userInfo(u);
            case "/api/v1/user/account/freeze": u.frozen = true; return ok("账号已注销");
            case "/api/v1/replace/ai/img": return swapPhoto(u, body);
            case "/api/v1/replace/ai/video": return swapVideo(u, body);
            case "/api/v1/replace/ai/video/result": return videoResult(u, body);
            case "/api/v1/replace/ai/log": return page(u.works, body, true);
            case "/api/v1/replace/ai/remove": return removeWorks(u, body);
            case "/api/v1/replace/ai/removeAll": u.works.clear(); return ok("删除成功");
            case "/api/v1/vip/submit": return submitOrder(u, body);
            case "/api/v1/pay/wxpay/app-pay": return wxPay(u, body);
            case "/api/v1/pay/alipay/app-pay-quota": return aliPay(u, body);
            case "/api/v1/common/advice/save": return saveAdvice(u, body);
            case "/api/v1/common/advice/paging": return page(u.advices, body, true);
            default: return adviceDetail(u, body);
        }
    }

    private JsonObject login(JsonObject b) {
        String deviceId = str(b, "deviceId");
        if (deviceId.isEmpty()) return reply(FAILED, "设备号不能为空", null);
        User user = null;
        for (User u : users.values()) if (!u.frozen && u.deviceId.equals(deviceId)) user = u;
        if (user == null) {
            user = new User(nextId(), deviceId, UUID.randomUUID().toString().replace("-", ""));
            users.put(user.id, user);
        }
        JsonObject d = new JsonObject();
        d.addProperty("token", user.token);
        d.addProperty("nickName", user.nickName);
        d.addProperty("id", user.id);
        return ok(d);
    }

    private JsonObject userInfo(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("id", u.id);
        d.addProperty("nickName", u.nickName);
        d.addProperty("vipEnabled", u.vipInfo != null);
        if (u.vipInfo != null) d.add("vipInfo", u.vipInfo.deepCopy());
        return ok(d);
    }

    private JsonObject upload(byte[] raw, String contentType) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return reply(FAILED, "请选择要上传的文件", null);
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (int at = all.indexOf(boundary); at >= 0; ) {
            int next = all.indexOf("\r\n" + boundary, at + boundary.length());
            if (next < 0) break;
            String part = all.substring(at + boundary.length() + 2, next);
            int h = part.indexOf("\r\n\r\n");
            String headers = h < 0 ? "" : part.substring(0, h).toLowerCase();
            if (h >= 0 && headers.contains("name=\"file\"")) {
                byte[] file = part.substring(h + 4).getBytes(StandardCharsets.ISO_8859_1);
                if (file.length == 0) return reply(FAILED, "文件不能为空", null);
                int dot = headers.indexOf("filename=\"");
                String fileName = dot < 0 ? "" : headers.substring(dot + 10, headers.indexOf('"', dot + 10));
                String ext = fileName.matches(".*\\.[a-z0-9]{1,5}") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpeg";
                String name = "u" + nextId() + ext;
                uploads.put(name, file);
                JsonObject d = new JsonObject();
                d.addProperty("url", BASE + "/upload/" + name);
                return ok(d);
            }
            at = next + 2;
        }
        return reply(FAILED, "请选择要上传的文件", null);
    }

    private JsonObject catalog(String type) {
        JsonArray list = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("categories"))
            if (str(c.getAsJsonObject(), "type").equals(type)) list.add(c.deepCopy());
        return ok(list);
    }

    private JsonObject modelList(JsonObject b) {
        JsonObject p = b.has("params") && b.get("params").isJsonObject() ? b.getAsJsonObject("params") : new JsonObject();
        String type = str(p, "type"), catId = str(p, "catId"), name = str(p, "modelName").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (!type.isEmpty() && !str(t, "type").equals(type)) continue;
            if (!catId.isEmpty() && !str(t, "catId").equals(catId)) continue;
            if (!name.isEmpty() && !str(t, "modelName").contains(name) && !str(t, "reverseWords").contains(name)) continue;
            found.add(record(t));
        }
        return page(found, b, false);
    }

    private JsonObject hotList(JsonObject b) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("hot") && t.get("hot").getAsBoolean() && str(t, "type").equals(str(b, "type"))) list.add(record(t));
        }
        return ok(list);
    }

    /** A template as the app's ModelRecordBean reads it: media names become URLs. */
    private JsonObject record(JsonObject t) {
        JsonObject r = t.deepCopy();
        r.remove("hot");
        r.addProperty("modelImg", media(str(t, "modelImg")));
        r.addProperty("modelVideo", media(str(t, "modelVideo")));
        if (r.has("aiImgModelSubs"))
            for (JsonElement s : r.getAsJsonArray("aiImgModelSubs"))
                s.getAsJsonObject().addProperty("modelImg", media(str(s.getAsJsonObject(), "modelImg")));
        return r;
    }

    private JsonObject template(JsonObject b, int type) {
        String id = str(b, "id"), modelId = str(b, "modelId");
        for (JsonElement e : data.getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject();
            boolean match = id.isEmpty() ? str(t, "modelId").equals(modelId) : str(t, "id").equals(id);
            if (match && str(t, "type").equals(String.valueOf(type))) return t;
        }
        return null;
    }

    /** The face(s) sent: modelImg, or aiImgModelSubs [{imgModelId, modelImg}], each non-empty. */
    private static boolean hasFaces(JsonObject b) {
        if (!str(b, "modelImg").isEmpty()) return true;
        if (!b.has("aiImgModelSubs") || !b.get("aiImgModelSubs").isJsonArray() || b.getAsJsonArray("aiImgModelSubs").isEmpty()) return false;
        for (JsonElement s : b.getAsJsonArray("aiImgModelSubs"))
            if (!s.isJsonObject() || str(s.getAsJsonObject(), "modelImg").isEmpty()) return false;
        return true;
    }

    private JsonObject swapPhoto(User u, JsonObject b) {
        lastPhotoSwap = b.deepCopy();
        JsonObject t = template(b, 1);
        if (t == null) return reply(FAILED, "模板不存在", null);
        if (!hasFaces(b)) return reply(FAILED, "请上传人脸照片", null);
        return ok(work(u, t, 1, media(str(data, "photoResult"))).get("replaceImg").getAsString());
    }

    private JsonObject swapVideo(User u, JsonObject b) {
        JsonObject t = template(b, 2);
        if (t == null) return reply(FAILED, "模板不存在", null);
        if (!hasFaces(b)) return reply(FAILED, "请上传人脸照片", null);
        Job job = new Job(nextId(), u.id, t);
        jobs.put(job.id, job);
        return ok(job.id);
    }

    private JsonObject videoResult(User u, JsonObject b) {
        Job job = jobs.get(str(b, "id"));
        if (job == null || !job.userId.equals(u.id)) return reply(FAILED, "任务不存在", null);
        JsonObject d = new JsonObject();
        if (job.failed) {
            job.polls++;
            d.addProperty("state", -1);
            d.addProperty("replaceImg", "");
        } else if (job.work == null && ++job.polls <= data.get("videoPendingPolls").getAsInt()) {
            d.addProperty("state", 0);
            d.addProperty("replaceImg", "");
        } else {
            if (job.work == null) job.work = work(u, job.template, 2, media(str(data, "videoResult")));
            d.addProperty("state", 1);
            d.addProperty("replaceImg", job.work.get("replaceImg").getAsString());
        }
        d.addProperty("id", job.id);
        return ok(d);
    }

    private JsonObject work(User u, JsonObject t, int type, String result) {
        JsonObject w = new JsonObject();
        w.addProperty("id", nextId());
        w.addProperty("userId", u.id);
        w.addProperty("modelId", str(t, "modelId"));
        w.addProperty("refId", str(t, "id"));
        w.addProperty("type", type);
        w.addProperty("modelImg", media(str(t, "modelImg")));
        w.addProperty("replaceImg", result);
        w.addProperty("state", 1);
        w.addProperty("removeState", 0);
        w.addProperty("remark", str(t, "modelName"));
        w.addProperty("createTime", now());
        u.works.add(w);
        return w;
    }

    private JsonObject removeWorks(User u, JsonObject b) {
        if (!b.has("ids") || !b.get("ids").isJsonArray()) return reply(FAILED, "请选择要删除的作品", null);
        List<String> ids = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("ids")) ids.add(e.getAsString());
        u.works.removeIf(w -> ids.contains(str(w, "id")));
        return ok("删除成功");
    }

    private JsonObject plans() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("image", media(str(p, "image")));
            list.add(p);
        }
        return ok(list);
    }

    private JsonObject plan(String id) {
        for (JsonElement e : data.getAsJsonArray("plans")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject submitOrder(User u, JsonObject b) {
        JsonObject p = plan(str(b, "id"));
        if (p == null) return reply(FAILED, "会员套餐不存在", null);
        String type = str(b, "type");
        if (!type.equals("1") && !type.equals("2")) return reply(FAILED, "请选择支付方式", null);
        JsonObject o = new JsonObject();
        o.addProperty("id", "VO" + nextId());
        o.addProperty("userId", u.id);
        o.addProperty("planId", str(p, "id"));
        o.addProperty("title", str(p, "title"));
        o.addProperty("type", Integer.parseInt(type));
        o.addProperty("price", str(p, "priceString"));
        o.addProperty("state", 0);
        o.addProperty("createTime", now());
        orders.put(str(o, "id"), o);
        JsonObject d = new JsonObject();
        d.addProperty("id", str(o, "id"));
        return ok(d);
    }

    private JsonObject order(User u, JsonObject b) {
        JsonObject o = orders.get(str(b, "orderId"));
        return o != null && str(o, "userId").equals(u.id) ? o : null;
    }

    private JsonObject wxPay(User u, JsonObject b) {
        JsonObject o = order(u, b);
        if (o == null) return reply(FAILED, "订单不存在", null);
        JsonObject d = new JsonObject();
        d.addProperty("partnerid", "1600000000");
        // This prepayid is built from the order id and seq, not issued by WeChat Pay.
        d.addProperty("prepayid", "wx" + str(o, "id") + Long.toHexString(seq));
        d.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        d.addProperty("package", "Sign=WXPay");
        String signed = "appid=YOUR_WX_APP_ID&noncestr=" + str(d, "noncestr") + "&package=Sign=WXPay&partnerid="
                + str(d, "partnerid") + "&prepayid=" + str(d, "prepayid") + "&timestamp=" + str(d, "timestamp");
        // This follows WeChat Pay's APP signing, an MD5 over the fields in sorted order plus a
        // key, upper-cased, but the key here is fixed.
        d.addProperty("sign", digest("MD5", signed + "&key=stand-in").toUpperCase());
        return ok(d);
    }

    private JsonObject aliPay(User u, JsonObject b) {
        JsonObject o = order(u, b);
        if (o == null) return reply(FAILED, "订单不存在", null);
        JsonObject p = plan(str(o, "planId"));
        if (p != null && str(p, "vipType").equals("2"))
            return ok(BASE + "/pay/alipay/h5?orderId=" + enc(str(o, "id")));
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", str(o, "id"));
        biz.addProperty("total_amount", str(o, "price"));
        biz.addProperty("subject", str(o, "title"));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String s = "app_id=2021000000000000&biz_content=" + enc(biz.toString()) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + enc(now()) + "&version=1.0";
        // The string declares sign_type RSA2, yet the sign is a plain SHA-256 hex digest made with
        // no key, not the Base64 SHA256withRSA signature that Alipay checks.
        return ok(s + "&sign=" + enc(digest("SHA-256", s)));
    }

    private JsonObject agreement(JsonObject b) {
        JsonObject a = data.getAsJsonObject("agreements");
        String type = str(b, "type");
        if (!a.has(type)) return reply(FAILED, "协议不存在", null);
        JsonObject d = a.getAsJsonObject(type).deepCopy();
        d.addProperty("type", Integer.parseInt(type));
        return ok(d);
    }

    private JsonObject checkUpdate(String clientVersion) {
        JsonObject latest = data.getAsJsonObject("latest");
        if (compareVersions(str(latest, "version"), clientVersion == null ? "0" : clientVersion) <= 0)
            return reply(FAILED, "已是最新版本", null);
        JsonObject d = latest.deepCopy();
        d.addProperty("url", media(str(latest, "url")));
        d.addProperty("isOn", data.getAsJsonObject("release").get("isOn").getAsInt());
        return ok(d);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("^[vV]", "").split("\\."), y = b.replaceAll("^[vV]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private JsonObject saveAdvice(User u, JsonObject b) {
        String content = str(b, "content").trim();
        if (content.isEmpty()) return reply(FAILED, "请填写反馈内容", null);
        String type = str(b, "type");
        JsonObject types = data.getAsJsonObject("adviceTypes");
        for (String key : types.keySet()) if (types.get(key).getAsString().equals(type)) type = key;
        if (!types.has(type)) return reply(FAILED, "请选择反馈类型", null);
        JsonObject a = new JsonObject();
        a.addProperty("id", Long.parseLong(nextId()));
        a.addProperty("type", Integer.parseInt(type));
        a.addProperty("typeString", types.get(type).getAsString());
        a.addProperty("state", 0);
        a.addProperty("stateString", data.getAsJsonObject("adviceStates").get("0").getAsString());
        a.addProperty("content", content);
        a.addProperty("phone", str(b, "phone"));
        a.addProperty("time", now());
        JsonArray images = new JsonArray();
        if (b.has("images") && b.get("images").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("images")) {
                String url = e.isJsonObject() ? str(e.getAsJsonObject(), "fileUrl") : e.getAsString();
                if (url.isEmpty()) continue;
                JsonObject img = new JsonObject();
                img.addProperty("type", 0);
                img.addProperty("fileUrl", url);
                images.add(img);
            }
        a.add("images", images);
        u.advices.add(a);
        return ok("提交成功");
    }

    private JsonObject adviceDetail(User u, JsonObject b) {
        for (JsonObject a : u.advices) if (str(a, "id").equals(str(b, "id"))) return ok(a.deepCopy());
        return reply(FAILED, "反馈不存在", null);
    }

    /** A page {current, size, total, pages, records, ...} of items by the body's current/size. */
    private static JsonObject page(List<JsonObject> items, JsonObject b, boolean newestFirst) {
        int current = Math.max(1, intOf(b, "current", 1)), size = intOf(b, "size", 10);
        if (size < 1) size = 10;
        List<JsonObject> all = new ArrayList<>(items);
        if (newestFirst) Collections.reverse(all);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i).deepCopy());
        JsonObject d = new JsonObject();
        d.addProperty("current", current);
        d.addProperty("size", size);
        d.addProperty("total", all.size());
        d.addProperty("pages", (all.size() + size - 1) / size);
        d.addProperty("searchCount", true);
        d.add("orders", new JsonArray());
        d.add("records", records);
        return ok(d);
    }

    // ---- helpers ----

    private JsonObject copyOf(String key) {
        return data.getAsJsonObject(key).deepCopy();
    }

    private static JsonObject reply(int code, String msg, JsonElement d) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        if (d != null) r.add("data", d);
        return r;
    }

    private static JsonObject ok(JsonElement d) {
        return reply(0, "success", d);
    }

    private static JsonObject ok(String d) {
        return ok(new JsonPrimitive(d));
    }

    private static JsonObject parse(byte[] raw, String contentType) {
        if (raw.length == 0 || contentType == null || !contentType.contains("json")) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** A member as text ("" when absent or null); numbers such as 1 or 1.0 read as "1". */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) return "";
        if (e.getAsJsonPrimitive().isNumber()) {
            double v = e.getAsDouble();
            return v == Math.rint(v) ? String.valueOf((long) v) : e.getAsString();
        }
        return e.getAsString();
    }

    private static int intOf(JsonObject o, String key, int def) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String media(String name) {
        return name.isEmpty() ? "" : BASE + "/media/" + name;
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String digest(String algorithm, String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
