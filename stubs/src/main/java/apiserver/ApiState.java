/*
 * Stand-in for the app's HTTP API server: the in-memory state and the work behind each path.
 * Codes in the envelope: 0 success, 400 bad parameter, 401 token missing or invalid, 404 not found,
 * 1001 wrong account or password, 1002 no question left to grab, 1003 answer too short,
 * 1004 question expired.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.LongPredicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ApiState {
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Upload {
        final String type, name;
        final byte[] bytes;

        Upload(String type, byte[] bytes, String name) {
            this.type = type;
            this.bytes = bytes;
            this.name = name;
        }
    }

    private static final String API = "/api_counselor";
    /** Seed values of these keys below zero are minutes before the state was loaded. */
    private static final Set<String> TIMES = Set.of("start_time", "question_time", "answer_time", "last_login_time");
    private static final Pattern USER = Pattern.compile("/auth/user/(\\d+)");
    private static final Pattern DETAIL = Pattern.compile("/auth/session/detail/(\\d+)");
    private static final Pattern ACCEPT = Pattern.compile("/auth/session/(\\d+)/invite_accept");
    private static final Pattern UPLOADED = Pattern.compile("/uploads/(\\d+)(\\.\\w+)?");
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private final JsonObject account, user, skillTypes;
    private final List<JsonObject> sessions = new ArrayList<>(), questions = new ArrayList<>();
    private final String currency, symbol;
    private final long answerSeconds;
    private final Set<String> tokens = new HashSet<>();
    private final List<Upload> uploads = new ArrayList<>();

    ApiState(JsonObject seed) {
        relative(seed, System.currentTimeMillis());
        account = seed.getAsJsonObject("account");
        user = seed.getAsJsonObject("user");
        skillTypes = seed.getAsJsonObject("skill_types");
        currency = seed.get("currency_type").getAsString();
        symbol = seed.get("currency_type_symbol").getAsString();
        answerSeconds = seed.get("answer_seconds").getAsLong();
        seed.getAsJsonArray("sessions").forEach(e -> sessions.add(e.getAsJsonObject()));
        seed.getAsJsonArray("questions").forEach(e -> questions.add(e.getAsJsonObject()));
    }

    private static void relative(JsonElement e, long now) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> relative(x, now));
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            JsonElement v = m.getValue();
            if (TIMES.contains(m.getKey()) && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && v.getAsLong() < 0) {
                m.setValue(new com.google.gson.JsonPrimitive(now + v.getAsLong() * 60_000));
            } else {
                relative(v, now);
            }
        }
    }

    Upload upload(String path) {
        Matcher m = UPLOADED.matcher(path);
        int i = m.matches() ? Integer.parseInt(m.group(1)) : -1;
        return i >= 0 && i < uploads.size() ? uploads.get(i) : null;
    }

    Object route(ApiServer.Req r) {
        String p = r.path.startsWith(API + "/") ? r.path.substring(API.length()) : "";
        if (p.equals("/login") && r.method.equals("POST")) return login(r);
        if (!p.startsWith("/auth/")) throw notFound();
        if (r.token == null || !tokens.contains(r.token)) throw new ApiError(401, "登录已失效，请重新登录");
        endTimedOutSessions();
        switch (r.method + " " + p) {
            case "GET /auth/user/accept/ask": return askStatus("ACCEPT");
            case "GET /auth/user/offline/ask": return askStatus("STOP");
            case "GET /auth/session/in_process":
                return sessions.stream().filter(s -> !"end".equals(str(s, "status"))).findFirst().map(this::sessionOut).orElse(null);
            case "GET /auth/order/month/total": return stats(this::thisMonth);
            case "GET /auth/order/today/total": return stats(t -> day(t).equals(LocalDate.now(ZONE)));
            case "GET /auth/answer/rush": return grab();
            case "POST /auth/answer/reply": return reply(r);
            case "DELETE /auth/answer/rush/abandon": return abandon(r);
            case "GET /auth/order/rush/answer": return page(answered().stream().map(this::questionOut).toList(), r);
            case "GET /auth/order/rush/answer/month/total": {
                JsonObject o = money(answered().stream().filter(q -> thisMonth(time(q, "answer_time"))).mapToDouble(this::price).sum());
                o.addProperty("total_question", answered().stream().filter(q -> thisMonth(time(q, "answer_time"))).count());
                return o;
            }
            case "GET /auth/order/ask": return page(consultations().stream().map(this::sessionOut).toList(), r);
            case "GET /auth/order/ask/month/total": {
                List<JsonObject> month = consultations().stream().filter(s -> thisMonth(time(s, "start_time"))).toList();
                JsonObject o = money(month.stream().mapToDouble(this::income).sum());
                o.addProperty("total_time", month.stream().mapToLong(s -> s.get("total_seconds").getAsLong()).sum());
                return o;
            }
            case "GET /auth/user/income/month": return page(incomeMonths(), r);
            case "GET /auth/user/income/month/record/all": return earnings().getOrDefault(r.num("ds", -1), List.of());
            case "GET /auth/user/skill/type": return skillTypes;
            case "PUT /auth/user/skill_config": return skillConfig(r);
            case "PUT /auth/user/desc_config": return descConfig(r);
            case "POST /auth/common/upload/images": return upload(r);
            default:
        }
        Matcher m;
        if (r.method.equals("GET") && (m = USER.matcher(p)).matches()) {
            if (!m.group(1).equals(user.get("id").getAsString())) throw notFound();
            return userOut();
        }
        if (r.method.equals("GET") && (m = DETAIL.matcher(p)).matches()) return sessionOut(session(m.group(1)));
        if (r.method.equals("POST") && (m = ACCEPT.matcher(p)).matches()) return accept(session(m.group(1)));
        throw notFound();
    }

    // ---- account and profile

    private Object login(ApiServer.Req r) {
        if (!"PASSWORD".equals(r.str("login_type"))) throw new ApiError(400, "不支持的登录方式");
        if (!str(account, "username").equals(r.str("username")) || !str(account, "password").equals(r.str("ticket"))) {
            throw new ApiError(1001, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        user.addProperty("last_login_time", System.currentTimeMillis());
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("new_user", false);
        o.add("open_uid", account.get("open_uid"));
        o.add("uid", user.get("id"));
        return o;
    }

    private JsonObject userOut() {
        JsonObject o = user.deepCopy(), skill = o.getAsJsonObject("skill");
        for (String group : new String[]{"ask", "rush_answer"}) {
            JsonArray values = new JsonArray();
            for (JsonElement key : skill.getAsJsonArray(group)) values.add(skillName(group, key.getAsString()));
            skill.add(group + "_value", values);
        }
        return o;
    }

    private Object askStatus(String status) {
        user.addProperty("ask_status", status);
        JsonObject o = new JsonObject();
        o.addProperty("ask_status", status);
        return o;
    }

    private String skillName(String group, String key) {
        for (JsonElement e : skillTypes.getAsJsonArray(group)) {
            if (key.equals(str(e.getAsJsonObject(), "key"))) return str(e.getAsJsonObject(), "value");
        }
        throw new ApiError(400, "未知的技能：" + key);
    }

    private Object skillConfig(ApiServer.Req r) {
        JsonObject skill = new JsonObject();
        for (String group : new String[]{"ask", "rush_answer"}) {
            JsonElement e = r.params.get(group);
            if (e != null && e.isJsonPrimitive()) {
                String s = e.getAsString().trim();
                e = s.startsWith("[") ? JsonParser.parseString(s) : new JsonArray();
                if (!s.startsWith("[") && !s.isEmpty()) for (String k : s.split(",")) e.getAsJsonArray().add(k.trim());
            }
            if (e == null || !e.isJsonArray()) throw new ApiError(400, "参数错误：" + group);
            e.getAsJsonArray().forEach(k -> skillName(group, k.getAsString()));
            skill.add(group, e);
        }
        user.add("skill", skill);
        return userOut();
    }

    private Object descConfig(ApiServer.Req r) {
        String nick = r.str("nick_name");
        if (nick != null && nick.trim().isEmpty()) throw new ApiError(400, "昵称不能为空");
        for (String key : new String[]{"avatar", "desc", "nick_name"}) {
            if (r.str(key) != null) user.addProperty(key, r.str(key));
        }
        return userOut();
    }

    private Object upload(ApiServer.Req r) {
        Upload f = r.files.get("file");
        if (f == null || f.bytes.length == 0) throw new ApiError(400, "缺少图片文件");
        uploads.add(f);
        int dot = f.name.lastIndexOf('.');
        JsonObject o = new JsonObject();
        o.addProperty("url", r.base + "/uploads/" + (uploads.size() - 1) + (dot >= 0 ? f.name.substring(dot) : ""));
        return o;
    }

    // ---- consult sessions (the ended ones are the consultation orders)

    private JsonObject session(String id) {
        return sessions.stream().filter(s -> id.equals(str(s, "id"))).findFirst().orElseThrow(ApiState::notFound);
    }

    private long leftSeconds(JsonObject s) {
        long total = s.get("total_seconds").getAsLong();
        switch (str(s, "status")) {
            case "end": return 0;
            case "start": return Math.max(0, total - (System.currentTimeMillis() - time(s, "start_time")) / 1000);
            default: return total;
        }
    }

    private void endTimedOutSessions() {
        for (JsonObject s : sessions) if ("start".equals(str(s, "status")) && leftSeconds(s) == 0) s.addProperty("status", "end");
    }

    private JsonObject sessionOut(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.addProperty("left_seconds", leftSeconds(s));
        o.addProperty("server_time", System.currentTimeMillis());
        o.add("counselor_id", user.get("id"));
        o.add("counselor_nim_account_id", user.get("nim_account_id"));
        o.add("counselor_nick_name", user.get("nick_name"));
        o.add("counselor_avatar", user.get("avatar"));
        return o;
    }

    private boolean accept(JsonObject s) {
        if ("end".equals(str(s, "status"))) return false;
        if (!"start".equals(str(s, "status"))) {
            s.addProperty("status", "start");
            s.addProperty("invite_status", "accept");
            s.addProperty("counselor_invite_status", "accept");
            s.addProperty("start_time", System.currentTimeMillis());
        }
        return true;
    }

    private List<JsonObject> consultations() {
        return sessions.stream().filter(s -> "end".equals(str(s, "status")))
                .sorted(Comparator.comparingLong((JsonObject s) -> time(s, "start_time")).reversed()).toList();
    }

    private double income(JsonObject s) {
        return s.get("price").getAsDouble() * s.get("total_seconds").getAsLong() / s.get("price_time").getAsLong();
    }

    // ---- written questions: pool -> grabbed (until reply, abandon or expiry) -> answered

    private JsonObject question(ApiServer.Req r) {
        long id = r.num("order_id", -1);
        return questions.stream().filter(q -> q.get("order_id").getAsLong() == id).findFirst().orElseThrow(ApiState::notFound);
    }

    private boolean expired(JsonObject q) {
        return "grabbed".equals(str(q, "state")) && time(q, "deadline") <= System.currentTimeMillis();
    }

    private Object grab() {
        JsonObject q = questions.stream().filter(x -> "pool".equals(str(x, "state")) || expired(x))
                .min(Comparator.comparingLong(x -> time(x, "question_time")))
                .orElseThrow(() -> new ApiError(1002, "暂无可抢的问题"));
        long now = System.currentTimeMillis();
        q.addProperty("state", "grabbed");
        q.addProperty("deadline", now + answerSeconds * 1000);
        q.addProperty("rush_answer_time", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(now).atZone(ZONE)));
        return questionOut(q);
    }

    private Object reply(ApiServer.Req r) {
        JsonObject q = question(r);
        String answer = r.str("reply_message");
        if (!"grabbed".equals(str(q, "state"))) throw new ApiError(400, "该问题不在你的抢答中");
        if (expired(q)) {
            release(q);
            throw new ApiError(1004, "问题已过期");
        }
        if (answer == null || answer.length() < 70) throw new ApiError(1003, "回答不能少于70个字");
        q.addProperty("state", "answered");
        q.addProperty("answer", answer);
        q.addProperty("answer_time", System.currentTimeMillis());
        q.remove("deadline");
        return true;
    }

    private Object abandon(ApiServer.Req r) {
        JsonObject q = question(r);
        if (!"grabbed".equals(str(q, "state"))) throw new ApiError(400, "该问题不在你的抢答中");
        release(q);
        return true;
    }

    private static void release(JsonObject q) {
        q.addProperty("state", "pool");
        q.remove("deadline");
        q.remove("rush_answer_time");
    }

    private List<JsonObject> answered() {
        return questions.stream().filter(q -> "answered".equals(str(q, "state")))
                .sorted(Comparator.comparingLong((JsonObject q) -> time(q, "answer_time")).reversed()).toList();
    }

    private double price(JsonObject q) {
        return q.get("price").getAsDouble();
    }

    private JsonObject questionOut(JsonObject q) {
        JsonObject o = q.deepCopy();
        o.addProperty("expired_time", "grabbed".equals(str(q, "state"))
                ? Math.max(0, (time(q, "deadline") - System.currentTimeMillis()) / 1000) : 0);
        o.remove("state");
        o.remove("deadline");
        o.remove("price");
        return o;
    }

    // ---- figures and earnings, all worked out from the sessions and answers

    private JsonObject stats(LongPredicate when) {
        List<JsonObject> ask = consultations().stream().filter(s -> when.test(time(s, "start_time"))).toList();
        List<JsonObject> answers = answered().stream().filter(q -> when.test(time(q, "answer_time"))).toList();
        double askMoney = ask.stream().mapToDouble(this::income).sum(), answerMoney = answers.stream().mapToDouble(this::price).sum();
        JsonObject o = new JsonObject();
        o.addProperty("unit", symbol);
        o.addProperty("money", round(askMoney + answerMoney));
        o.add("contact_stats", stat(ask.stream().mapToLong(s -> s.get("total_seconds").getAsLong()).sum(), askMoney));
        o.add("question_stats", stat(answers.size(), answerMoney));
        return o;
    }

    private JsonObject stat(long count, double money) {
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.addProperty("unit", symbol);
        o.addProperty("money", round(money));
        return o;
    }

    private JsonObject money(double total) {
        JsonObject o = new JsonObject();
        o.addProperty("total_money", round(total));
        o.addProperty("currency_type_symbol", symbol);
        return o;
    }

    /** Income records by month (yyyyMM), newest month first. */
    private TreeMap<Long, List<JsonObject>> earnings() {
        TreeMap<Long, List<JsonObject>> months = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject s : consultations()) {
            JsonObject rec = record(s.get("id").getAsLong(), time(s, "start_time"), income(s), "ask");
            rec.addProperty("im_session_id", str(s, "id"));
            months.computeIfAbsent(yearMonth(time(s, "start_time")), k -> new ArrayList<>()).add(rec);
        }
        for (JsonObject q : answered()) {
            months.computeIfAbsent(yearMonth(time(q, "answer_time")), k -> new ArrayList<>())
                    .add(record(q.get("order_id").getAsLong(), time(q, "answer_time"), price(q), "rush_answer"));
        }
        months.values().forEach(l -> l.sort(Comparator.comparingLong((JsonObject x) -> time(x, "time")).reversed()));
        return months;
    }

    private JsonObject record(long orderId, long time, double income, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("currency_type_symbol", symbol);
        o.addProperty("income", round(income));
        o.addProperty("order_id", orderId);
        o.addProperty("time", time);
        o.addProperty("trade_currency", currency);
        o.addProperty("type", type);
        return o;
    }

    private List<JsonObject> incomeMonths() {
        List<JsonObject> list = new ArrayList<>();
        long current = yearMonth(System.currentTimeMillis());
        earnings().forEach((ds, records) -> {
            double ask = records.stream().filter(x -> "ask".equals(str(x, "type"))).mapToDouble(x -> x.get("income").getAsDouble()).sum();
            double rush = records.stream().filter(x -> !"ask".equals(str(x, "type"))).mapToDouble(x -> x.get("income").getAsDouble()).sum();
            String paid = ds == current ? "UNPAID" : "PAID";
            JsonObject o = new JsonObject();
            o.addProperty("ask_income", round(ask));
            o.addProperty("currency_type", currency);
            o.addProperty("currency_type_symbol", symbol);
            o.addProperty("ds", ds);
            o.addProperty("out_pay_status", paid);
            o.addProperty("pay_status", paid);
            o.addProperty("rush_answer_income", round(rush));
            o.addProperty("total_income", round(ask + rush));
            list.add(o);
        });
        return list;
    }

    // ---- helpers

    /** offset/limit paging; the returned offset is where the next page starts. */
    private static JsonObject page(List<JsonObject> all, ApiServer.Req r) {
        long offset = r.num("offset", 0), limit = r.num("limit", 10);
        if (offset < 0 || limit <= 0) throw new ApiError(400, "参数错误：offset/limit");
        int from = (int) Math.min(offset, all.size()), to = (int) Math.min(all.size(), from + limit);
        JsonArray list = new JsonArray();
        all.subList(from, to).forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("limit", limit);
        o.addProperty("offset", to);
        o.addProperty("has_more", to < all.size() ? 1 : 0);
        return o;
    }

    private static ApiError notFound() {
        return new ApiError(404, "未找到");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long time(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static LocalDate day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate();
    }

    private static long yearMonth(long ms) {
        LocalDate d = day(ms);
        return d.getYear() * 100L + d.getMonthValue();
    }

    private boolean thisMonth(long ms) {
        return yearMonth(ms) == yearMonth(System.currentTimeMillis());
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
