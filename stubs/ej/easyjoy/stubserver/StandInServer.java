// Stand-in for the app's own servers and the vendor APIs it calls, which can't be had; not the real service: a small HTTP server on 127.0.0.1 answering from its own state.
package ej.easyjoy.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves, on one port, every base URL the app reads from a setting: the account, goods, order, rate
 * and feedback API (easyjoy.server.app), the update and device-id certificate API
 * (easyjoy.server.appService), the weather location API (easyjoy.server.accuWeather), the store's
 * version API (easyjoy.server.vivo) and WeChat Pay's order API (easyjoy.server.wechatPay).
 * start() sets all five System properties to its own address. Accounts sign in with account and
 * password; orders are created and stay unpaid; third-party and carrier sign-in are refused; there
 * is never an app update. Mail (e-mail check links, password reset codes) is printed to standard
 * output, as this machine sends none.
 */
public final class StandInServer {
    public static final String[] SETTINGS = {"easyjoy.server.app", "easyjoy.server.appService",
            "easyjoy.server.accuWeather", "easyjoy.server.vivo", "easyjoy.server.wechatPay"};

    private static final int UNAUTHORIZED = 401;
    private static final int ACCOUNT_TAKEN = 10010;
    private static final int BAD_REQUEST = 10001;
    private static final int WRONG_PASSWORD = 10002;
    private static final int NOT_AVAILABLE = 10003;
    /** Goods type of the VIP goods, as the app looks its subscription up. */
    private static final int VIP_GOODS_TYPE = 14;
    private static final String RATES_DATE = "2024-06-01";
    /** Units of each currency that one US dollar bought around RATES_DATE. */
    private static final Object[][] RATES = {
            {"USD", 1.0}, {"CNY", 7.24}, {"EUR", 0.92}, {"JPY", 157.0}, {"GBP", 0.785}, {"HKD", 7.81},
            {"MOP", 8.05}, {"TWD", 32.3}, {"KRW", 1370.0}, {"SGD", 1.35}, {"AUD", 1.50}, {"NZD", 1.63},
            {"CAD", 1.37}, {"CHF", 0.90}, {"SEK", 10.5}, {"NOK", 10.6}, {"DKK", 6.87}, {"RUB", 89.0},
            {"INR", 83.3}, {"THB", 36.7}, {"MYR", 4.70}, {"IDR", 16250.0}, {"PHP", 58.6}, {"VND", 25450.0},
            {"AED", 3.6725}, {"SAR", 3.75}, {"TRY", 32.2}, {"ZAR", 18.8}, {"BRL", 5.25}, {"MXN", 17.0},
            {"PLN", 3.94}, {"CZK", 22.8}, {"HUF", 357.0}, {"ILS", 3.72}};
    /** id, name, introduction, sale price, list price; all of goods type VIP_GOODS_TYPE. */
    private static final Object[][] GOODS = {
            {1, "VIP月卡", "30天内使用全部VIP工具", "6.00", "12.00"},
            {2, "VIP季卡", "90天内使用全部VIP工具", "15.00", "36.00"},
            {3, "VIP年卡", "365天内使用全部VIP工具", "38.00", "144.00"}};
    /** Cities for location look-ups: key, name, latitude, longitude. */
    private static final Object[][] CITIES = {
            {"beijing", "北京", 39.90, 116.40}, {"shanghai", "上海", 31.23, 121.47},
            {"guangzhou", "广州", 23.13, 113.26}, {"shenzhen", "深圳", 22.54, 114.06},
            {"chengdu", "成都", 30.57, 104.07}, {"wuhan", "武汉", 30.59, 114.31},
            {"xian", "西安", 34.34, 108.94}, {"hangzhou", "杭州", 30.27, 120.15}};

    private static StandInServer running;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final String baseUrl;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Map<String, String> emailLinks = new HashMap<>();
    private int nextId = 1;

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the server on a free port, once, points every setting at it and returns its base URL. */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        if (running == null) {
            running = new StandInServer(port);
        }
        for (String setting : SETTINGS) {
            System.setProperty(setting, running.baseUrl);
        }
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
            for (String setting : SETTINGS) {
                System.clearProperty(setting);
            }
        }
    }

    /** Runs the server alone, on the port given as the first argument or a free one. */
    public static void main(String[] args) throws IOException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server at " + base + "; point the settings " + String.join(", ", SETTINGS) + " at it.");
    }

    /** One request: its path without the leading slash, decoded query, headers and body. */
    private static final class Call {
        final String path;
        final Map<String, String> query = new HashMap<>();
        final HttpExchange exchange;
        final byte[] body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            path = exchange.getRequestURI().getPath().substring(1);
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
            body = readAll(exchange.getRequestBody());
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        JsonObject json() {
            if (body.length == 0) {
                return new JsonObject();
            }
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** An answer: status, content type and bytes. */
    private static final class Answer {
        final int status;
        final String type;
        final byte[] bytes;

        Answer(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            answer = route(new Call(exchange));
        } catch (RuntimeException e) {
            answer = json(400, envelope(false, BAD_REQUEST, "请求格式不正确: " + e.getMessage(), null));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.status, answer.bytes.length == 0 ? -1 : answer.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.bytes);
        }
    }

    private Answer route(Call call) throws IOException {
        if (call.path.startsWith("files/")) {
            String name = call.path.substring("files/".length());
            byte[] bytes = files.get(name);
            return bytes == null ? new Answer(404, "text/plain", new byte[0]) : new Answer(200, fileTypes.get(name), bytes);
        }
        switch (call.path) {
            // The app's account, goods and order API (easyjoy.server.app)
            case "api/device/reportInfo":
                return reportDevice(call);
            case "api/common/upload":
                return upload(call);
            case "api/user/getUserInfo":
                return withUser(call, user -> ok(view(user, call.header("token"))));
            case "api/user/updateUserInfo":
                return withUser(call, user -> updateUserInfo(user, call.json()));
            case "api/user/updateUserPwd":
                return withUser(call, user -> changePassword(user, call.json(), 0, false));
            case "product/api/user/updateUserPwd":
                return withUser(call, user -> changePassword(user, call.json(), call.json().get("verifyType").getAsInt(), true));
            case "api/user/resetUserPwd":
                return resetPassword(call.json());
            case "api/user/saveFeedback":
                return saveFeedback(call.json());
            case "api/other/getExchangeRateList":
                return ok(rates());
            case "apiLogin/register":
                return signUp(call.json());
            case "apiLogin/sendEmailCode":
                return sendEmailCheck(call.json());
            case "apiLogin/verifyEmail":
                return verifyEmail(call.query.get("code"));
            case "apiLogin/login":
                return signIn(call.json());
            case "apiLogin/loginOut":
                tokens.remove(call.header("token"));
                return ok(true);
            case "product/api/user/perfectUser":
                return withUser(call, user -> completeAccount(user, call.json()));
            case "product/api/user/checkPassword":
                return withUser(call, user -> {
                    JsonObject state = new JsonObject();
                    state.addProperty("account", str(user, "account"));
                    state.addProperty("empty", str(user, "password").isEmpty());
                    return ok(state);
                });
            case "product/api/user/resetCheck":
                return resetCheck(call.json());
            case "product/api/user/updateAccount":
                return withUser(call, user -> updateAccount(user, call.json()));
            case "product/api/user/updateEmail":
                return withUser(call, user -> updateEmail(user, call.json()));
            case "api/user/logOutAccount":
                return withUser(call, user -> deleteAccount(user, call.query.get("password")));
            case "product/apiThirdLogin/api/checkThirdBind":
            case "product/apiLogin/api/chinaMobilePerm":
                return ok(false);
            case "product/apiLogin/api/checkMobile":
                return fail(NOT_AVAILABLE, "无法校验本机号码", false);
            case "product/apiThirdLogin/skipBindLogin":
            case "product/apiLogin/api/chinaMobileLogin":
            case "apiThirdLogin/qqQuickLogin":
            case "apiThirdLogin/thirdQuickLogin":
            case "apiThirdLogin/getAuthInfoStr":
                return fail(NOT_AVAILABLE, "第三方登录不可用", null);
            case "api/goods/getGoodsList":
                return ok(goods());
            case "api/goods/getGoodsTypeList":
                return ok(goodsTypes());
            case "api/user/getUserSubList": // no subscription is ever paid for
                return withUser(call, user -> ok(new JsonArray()));
            case "api/order/createOrder":
                return withUser(call, user -> createOrder(user, call.json()));
            case "api/order/checkOrder":
                return withUser(call, user -> checkOrder(user, call.query.get("orderNo")));
            case "product/api/other/getAccuAddress":
                return ok(nearestCity(call.query.get("latitude"), call.query.get("longitude")));
            // The update and device-id certificate API (easyjoy.server.appService)
            case "api/product/isUpdateApp": {
                JsonObject noUpdate = new JsonObject();
                noUpdate.addProperty("isUpdate", -1);
                return json(200, envelope(true, 200, "已是最新版本", noUpdate));
            }
            case "api/product/getOaidFile":
                return fail(NOT_AVAILABLE, "没有设备标识证书", null);
            // The weather location API (easyjoy.server.accuWeather)
            case "locations/v1/cities/geoposition/search": {
                // AccuWeather's geoposition search also needs an apikey query parameter and
                // refuses calls without a valid one. This stub reads only q and ignores any key.
                String[] latLng = String.valueOf(call.query.get("q")).split(",");
                return json(200, nearestCity(latLng[0], latLng.length > 1 ? latLng[1] : ""));
            }
            // The store's version API (easyjoy.server.vivo)
            case "get-online-version/": {
                JsonObject none = new JsonObject();
                none.addProperty("code", 0);
                none.addProperty("msg", "没有更新的版本");
                return json(200, none);
            }
            // WeChat Pay's order API (easyjoy.server.wechatPay)
            case "pay/unifiedorder":
                return unifiedOrder(call.text());
            default:
                return new Answer(404, "text/plain; charset=utf-8", ("no such path: " + call.path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private interface UserAction {
        Answer answer(JsonObject user) throws IOException;
    }

    /** Runs action for the user whose token the call carries, or answers 401. */
    private Answer withUser(Call call, UserAction action) throws IOException {
        JsonObject user = users.get(tokens.get(call.header("token")));
        if (user == null) {
            return json(UNAUTHORIZED, envelope(false, UNAUTHORIZED, "请先登录", null));
        }
        return action.answer(user);
    }

    private Answer reportDevice(Call call) {
        // A device is known by its OAID, or without one by all it reports.
        String key = str(call.json(), "oaid").isEmpty() ? call.text() : str(call.json(), "oaid");
        String id = devices.get(key);
        if (id == null) {
            id = "D" + (nextId++);
            devices.put(key, id);
        }
        JsonObject answer = envelope(true, 200, "成功", new JsonPrimitive(id));
        answer.addProperty("deviceIdentify", id);
        return json(200, answer);
    }

    private Answer upload(Call call) throws IOException {
        return withUser(call, user -> {
            String type = call.header("Content-Type");
            byte[] bytes = call.body;
            if (type.startsWith("multipart/")) {
                Matcher partType = Pattern.compile("(?i)Content-Type:\\s*([^\\r\\n]+)").matcher(call.text());
                type = partType.find() ? partType.group(1).trim() : "application/octet-stream";
                bytes = firstPart(call.body);
            }
            String name = "head" + (nextId++) + (type.contains("png") ? ".png" : type.contains("jp") ? ".jpg" : ".bin");
            files.put(name, bytes);
            fileTypes.put(name, type.isEmpty() ? "application/octet-stream" : type);
            JsonObject file = new JsonObject();
            file.addProperty("fileName", name);
            file.addProperty("url", baseUrl + "files/" + name);
            return ok(file);
        });
    }

    /** The content of the first part of a multipart body: after its blank line, up to the next boundary. */
    private static byte[] firstPart(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = text.substring(0, text.indexOf("\r\n"));
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private Answer updateUserInfo(JsonObject user, JsonObject request) {
        for (String field : new String[]{"nickname", "name", "birthday", "sex", "bloodType", "provinceCode", "cityCode", "countyCode", "address", "headImg"}) {
            if (request.has(field) && !request.get(field).isJsonNull()) {
                user.add(field, request.get(field));
            }
        }
        user.addProperty("updateTime", now());
        return ok(true);
    }

    /** verifyType 0 checks the old password; 1 sets a first password on a user that has none. */
    private Answer changePassword(JsonObject user, JsonObject request, int verifyType, boolean signOut) {
        String password = str(request, "password");
        if (verifyType == 0 && !str(request, "oldPassword").equals(str(user, "password"))) {
            return fail(WRONG_PASSWORD, "原密码错误", false);
        }
        if (verifyType != 0 && !str(user, "password").isEmpty()) {
            return fail(WRONG_PASSWORD, "请输入原密码", false);
        }
        if (password.length() < 6 || !password.equals(str(request, "confirmPassword"))) {
            return fail(BAD_REQUEST, "新密码至少6位，且两次输入须一致", false);
        }
        user.addProperty("password", password);
        if (signOut) {
            signOut(user);
        }
        return ok(true);
    }

    private Answer resetCheck(JsonObject request) {
        JsonObject user = findByAccount(str(request, "account"));
        if (user == null) {
            return fail(BAD_REQUEST, "账号不存在", false);
        }
        if (str(user, "email").isEmpty()) {
            return fail(NOT_AVAILABLE, "该账号未绑定邮箱，无法找回密码", false);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        resetCodes.put(str(user, "userIdentify"), code);
        mail(str(user, "email"), "找回密码验证码: " + code);
        return json(200, envelope(true, 200, "验证码已发送至绑定邮箱", new JsonPrimitive(true)));
    }

    private Answer resetPassword(JsonObject request) {
        JsonObject user = findByAccount(str(request, "account"));
        String password = str(request, "password");
        if (user == null || !str(request, "code").equals(resetCodes.get(str(user, "userIdentify")))) {
            return fail(BAD_REQUEST, "验证码错误", false);
        }
        if (password.length() < 6) {
            return fail(BAD_REQUEST, "密码至少6位", false);
        }
        resetCodes.remove(str(user, "userIdentify"));
        user.addProperty("password", password);
        signOut(user);
        return ok(true);
    }

    private Answer saveFeedback(JsonObject request) {
        if (str(request, "content").trim().isEmpty()) {
            return fail(BAD_REQUEST, "反馈内容不能为空", false);
        }
        request.addProperty("createTime", now());
        feedback.add(request);
        return ok(true);
    }

    private Answer signUp(JsonObject request) {
        String account = str(request, "account").trim();
        String password = str(request, "password");
        if (account.isEmpty() || password.length() < 6) {
            return fail(BAD_REQUEST, "账号不能为空，密码至少6位", null);
        }
        if (findByAccount(account) != null) {
            return fail(ACCOUNT_TAKEN, "该账号已注册", null);
        }
        JsonObject user = new JsonObject();
        int id = nextId++;
        user.addProperty("id", id);
        user.addProperty("userIdentify", "U" + id);
        user.addProperty("account", account);
        user.addProperty("password", password);
        user.addProperty("mobile", account.matches("1\\d{10}") ? account : null);
        user.addProperty("email", "");
        user.addProperty("emailCheck", 0);
        user.addProperty("accountCheck", 1);
        user.addProperty("nickname", account);
        user.addProperty("createTime", now());
        user.addProperty("registerTime", now());
        users.put("U" + id, user);
        return ok(view(user, newToken(user)));
    }

    private Answer signIn(JsonObject request) {
        JsonObject user = findByAccount(str(request, "account").trim());
        String password = str(request, "password");
        if (user == null || password.isEmpty() || !password.equals(str(user, "password"))) {
            return fail(WRONG_PASSWORD, "账号或密码错误", null);
        }
        return ok(view(user, newToken(user)));
    }

    private Answer sendEmailCheck(JsonObject request) {
        String email = str(request, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(BAD_REQUEST, "邮箱格式不正确", false);
        }
        String code = Long.toHexString(random.nextLong());
        emailLinks.put(code, email);
        mail(email, "点击链接验证邮箱: " + baseUrl + "apiLogin/verifyEmail?code=" + code);
        return ok(true);
    }

    private Answer verifyEmail(String code) {
        String email = emailLinks.remove(code);
        if (email == null) {
            return new Answer(404, "text/plain; charset=utf-8", "链接无效".getBytes(StandardCharsets.UTF_8));
        }
        for (JsonObject user : users.values()) {
            if (email.equals(str(user, "email"))) {
                user.addProperty("emailCheck", 1);
            }
        }
        return new Answer(200, "text/plain; charset=utf-8", "邮箱已验证".getBytes(StandardCharsets.UTF_8));
    }

    private Answer completeAccount(JsonObject user, JsonObject request) {
        String account = str(request, "account").trim();
        String password = str(request, "password");
        JsonObject noToken = new JsonObject();
        noToken.addProperty("token", "");
        JsonObject other = findByAccount(account);
        if (!str(user, "password").isEmpty()) {
            return json(200, envelope(false, BAD_REQUEST, "账号已完善", noToken));
        }
        if (account.isEmpty() || (other != null && other != user)) {
            return json(200, envelope(false, ACCOUNT_TAKEN, "该账号已被使用", noToken));
        }
        if (password.length() < 6 || !password.equals(str(request, "confirmPassword"))) {
            return json(200, envelope(false, BAD_REQUEST, "密码至少6位，且两次输入须一致", noToken));
        }
        user.addProperty("account", account);
        user.addProperty("password", password);
        signOut(user);
        JsonObject accountToken = new JsonObject();
        accountToken.addProperty("account", account);
        accountToken.addProperty("token", newToken(user));
        return ok(accountToken);
    }

    /** Checks the password of a change: verifyType 0 needs it, 1 is for a user that has none. Null when it passes. */
    private Answer checkVerify(JsonObject user, JsonObject request) {
        boolean hasPassword = !str(user, "password").isEmpty();
        if (request.get("verifyType").getAsInt() == 0 ? !str(request, "password").equals(str(user, "password")) : hasPassword) {
            return fail(WRONG_PASSWORD, "密码错误", false);
        }
        return null;
    }

    private Answer updateAccount(JsonObject user, JsonObject request) {
        Answer refused = checkVerify(user, request);
        if (refused != null) {
            return refused;
        }
        String account = str(request, "account").trim();
        JsonObject other = findByAccount(account);
        if (account.isEmpty() || (other != null && other != user)) {
            return fail(ACCOUNT_TAKEN, "该账号已被使用", false);
        }
        user.addProperty("account", account);
        if (request.get("accountType").getAsInt() == 0) {
            user.addProperty("mobile", account);
        }
        return ok(true);
    }

    private Answer updateEmail(JsonObject user, JsonObject request) {
        Answer refused = checkVerify(user, request);
        if (refused != null) {
            return refused;
        }
        String email = str(request, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(BAD_REQUEST, "邮箱格式不正确", false);
        }
        user.addProperty("email", email);
        user.addProperty("emailCheck", 0);
        return ok(true);
    }

    private Answer deleteAccount(JsonObject user, String password) {
        if (!str(user, "password").isEmpty() && !str(user, "password").equals(password)) {
            return fail(WRONG_PASSWORD, "密码错误", false);
        }
        signOut(user);
        users.remove(str(user, "userIdentify"));
        orders.values().removeIf(order -> str(order, "userIdentify").equals(str(user, "userIdentify")));
        return ok(true);
    }

    private Answer createOrder(JsonObject user, JsonObject request) {
        String payType = str(request, "payType");
        Object[] goods = null;
        for (Object[] item : GOODS) {
            if (request.get("payId").getAsInt() == (Integer) item[0]) {
                goods = item;
            }
        }
        if (goods == null || !(payType.equals("wxpay") || payType.equals("alipay"))) {
            return fail(BAD_REQUEST, "商品或支付方式不存在", null);
        }
        String orderNo = "SO" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + (nextId++);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userIdentify", str(user, "userIdentify"));
        order.addProperty("goodsId", (Integer) goods[0]);
        order.addProperty("amount", (String) goods[3]);
        order.addProperty("payType", payType);
        order.addProperty("paid", false);
        orders.put(orderNo, order);
        JsonObject info = new JsonObject();
        info.addProperty("orderNo", orderNo);
        if (payType.equals("wxpay")) {
            String nonce = Long.toHexString(random.nextLong());
            String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            info.addProperty("appId", "stand-in-app");
            info.addProperty("partnerId", "stand-in-merchant");
            info.addProperty("prepayId", "prepay-" + orderNo);
            info.addProperty("packageValue", "Sign=WXPay");
            info.addProperty("nonceStr", nonce);
            info.addProperty("timeStamp", timeStamp);
            // WeChat's app payment expects a sign made by WeChat's rules over appid, partnerid,
            // prepayid, package, noncestr and timestamp with the merchant key. This value is a
            // SHA-256 over only the prepay id, nonce and time behind a fixed prefix, so WeChat
            // would not accept it as a payment request.
            info.addProperty("sign", sign("prepay-" + orderNo + nonce + timeStamp));
        } else {
            // Alipay's app payment order string carries app_id, method, biz_content, sign_type and
            // timestamp, and it is signed with the merchant's RSA key. This one holds only
            // out_trade_no, total_amount and subject, with a SHA-256 sign, so Alipay would not
            // accept it for payment.
            String orderString = "out_trade_no=" + orderNo + "&total_amount=" + goods[3] + "&subject=" + URLEncoder.encode((String) goods[1], StandardCharsets.UTF_8);
            info.addProperty("body", orderString + "&sign=" + sign(orderString));
        }
        return ok(info);
    }

    /** Orders are never paid here: no payment can reach this server. */
    private Answer checkOrder(JsonObject user, String orderNo) {
        JsonObject order = orders.get(orderNo);
        if (order == null || !str(order, "userIdentify").equals(str(user, "userIdentify"))) {
            return fail(BAD_REQUEST, "订单不存在", false);
        }
        return json(200, envelope(true, 200, "订单未支付", new JsonPrimitive(order.get("paid").getAsBoolean())));
    }

    /** WeChat Pay's order call, in its XML: the order is created, unpaid, with a prepay id. */
    private Answer unifiedOrder(String xml) {
        String orderNo = tag(xml, "out_trade_no");
        String fee = tag(xml, "total_fee");
        StringBuilder answer = new StringBuilder("<xml>");
        // WeChat Pay's unifiedorder requires appid, mch_id, nonce_str, body, notify_url,
        // trade_type and a sign made with the merchant key, and it refuses a request whose sign
        // does not match. This stub checks only that out_trade_no is present and that total_fee is
        // a positive whole number, and it never verifies the sign.
        if (orderNo.isEmpty() || !fee.matches("[1-9]\\d*")) {
            answer.append("<return_code>FAIL</return_code><return_msg>out_trade_no and total_fee are required</return_msg>");
        } else {
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", orderNo);
            order.addProperty("amount", fee);
            order.addProperty("payType", "wxpay");
            order.addProperty("paid", false);
            orders.put(orderNo, order);
            String nonce = Long.toHexString(random.nextLong());
            // WeChat Pay signs its answer over all returned fields with the merchant key. The sign
            // here is a SHA-256 of the order number and nonce behind a fixed prefix, so a client
            // that checks WeChat's signature will not match it. The appid and mch_id are echoed
            // from the request as sent, even when empty, where WeChat Pay answers with an error.
            answer.append("<return_code>SUCCESS</return_code><result_code>SUCCESS</result_code>")
                    .append("<appid>").append(tag(xml, "appid")).append("</appid>")
                    .append("<mch_id>").append(tag(xml, "mch_id")).append("</mch_id>")
                    .append("<nonce_str>").append(nonce).append("</nonce_str>")
                    .append("<prepay_id>prepay-").append(orderNo).append("</prepay_id>")
                    .append("<trade_type>APP</trade_type>")
                    .append("<sign>").append(sign(orderNo + nonce)).append("</sign>");
        }
        return new Answer(200, "text/xml; charset=utf-8", answer.append("</xml>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String tag(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + name + ">\\s*(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?\\s*</" + name + ">", Pattern.DOTALL).matcher(xml);
        return matcher.find() ? matcher.group(1) : "";
    }

    private JsonArray rates() {
        JsonArray list = new JsonArray();
        for (Object[] rate : RATES) {
            JsonObject item = new JsonObject();
            item.addProperty("tcur", (String) rate[0]);
            item.addProperty("rate", (Double) rate[1]);
            item.addProperty("updateTime", RATES_DATE);
            list.add(item);
        }
        return list;
    }

    private JsonArray goods() {
        JsonArray list = new JsonArray();
        for (Object[] goods : GOODS) {
            JsonObject item = new JsonObject();
            item.addProperty("id", (Integer) goods[0]);
            item.addProperty("goodsTypeId", VIP_GOODS_TYPE);
            item.addProperty("name", (String) goods[1]);
            item.addProperty("icon", "");
            item.addProperty("introduction", (String) goods[2]);
            item.addProperty("desc", "开通后即可使用全部VIP工具，到期不自动续费");
            item.addProperty("salePrice", (String) goods[3]);
            item.addProperty("costPrice", (String) goods[4]);
            list.add(item);
        }
        return list;
    }

    private JsonArray goodsTypes() {
        JsonObject vip = new JsonObject();
        vip.addProperty("id", VIP_GOODS_TYPE);
        vip.addProperty("name", "VIP会员");
        vip.addProperty("icon", "");
        vip.addProperty("introduction", "使用全部VIP工具");
        JsonArray list = new JsonArray();
        list.add(vip);
        return list;
    }

    /**
     * AccuWeather resolves any latitude and longitude to its own location record, with many more
     * fields such as country and administrative area. This stub only picks the closest of the
     * eight CITIES by flat squared distance and returns just Key and LocalizedName, so a position
     * anywhere in the world gets one of these eight keys.
     */
    private JsonObject nearestCity(String latitude, String longitude) {
        double lat = Double.parseDouble(latitude);
        double lng = Double.parseDouble(longitude);
        Object[] nearest = CITIES[0];
        for (Object[] city : CITIES) {
            if (distance(city, lat, lng) < distance(nearest, lat, lng)) {
                nearest = city;
            }
        }
        JsonObject location = new JsonObject();
        location.addProperty("Key", (String) nearest[0]);
        location.addProperty("LocalizedName", (String) nearest[1]);
        return location;
    }

    private static double distance(Object[] city, double lat, double lng) {
        double dLat = (Double) city[2] - lat;
        double dLng = ((Double) city[3] - lng) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLng * dLng;
    }

    private JsonObject findByAccount(String account) {
        for (JsonObject user : users.values()) {
            if (!account.isEmpty() && account.equals(str(user, "account"))) {
                return user;
            }
        }
        return null;
    }

    private String newToken(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, str(user, "userIdentify"));
        return token;
    }

    private void signOut(JsonObject user) {
        Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().equals(str(user, "userIdentify"))) {
                it.remove();
            }
        }
    }

    /** The user as the app reads it: its token in, its password out. */
    private static JsonObject view(JsonObject user, String token) {
        JsonObject view = user.deepCopy();
        view.addProperty("password", "");
        view.addProperty("token", token);
        return view;
    }

    private static void mail(String to, String text) {
        System.out.println("[stand-in server] mail to " + to + ": " + text);
    }

    private static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(("stand-in:" + text).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private JsonObject envelope(boolean success, int code, String message, JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.addProperty("deviceIdentify", "");
        answer.add("result", result);
        return answer;
    }

    private Answer ok(Object result) {
        return json(200, envelope(true, 200, "成功", gson.toJsonTree(result)));
    }

    private Answer fail(int code, String message, Object result) {
        return json(200, envelope(false, code, message, gson.toJsonTree(result)));
    }

    private Answer json(int status, JsonElement body) {
        return new Answer(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
