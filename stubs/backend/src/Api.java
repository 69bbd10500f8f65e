// Stands in for the REST servers the app calls at its https://…example/ hosts (one API on every host):
// request plumbing, the X-Auth-Token/X-Auth-Login/X-Auth-Register check with the device-block answer,
// login, sign-up, devices, and the sync download lists (updated_after, paging, {"results","meta"} envelope).
// The write paths are in Records, the export PDF and history page in Docs.
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Api implements HttpHandler {
    static final String DEVICE_BLOCKED = "O dispositivo não está mais ativo";

    /** An answer that ends the request early (errors, redirects). */
    static final class Halt extends RuntimeException {
        final int status; final Object body; final String location;
        Halt(int status, Object body) { this(status, body, null); }
        Halt(int status, Object body, String location) { super(null, null, false, false); this.status = status; this.body = body; this.location = location; }
    }

    static Halt fail(int status, String message) { return new Halt(status, Json.map("errors", List.of(message))); }

    /** One request: method, path without ".json", query values, body and the signed-in user. */
    static final class Req {
        String method, path, token;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        Headers headers;
        byte[] body;
        long user;
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> all(String k) { return query.getOrDefault(k, List.of()); }
        Long qLong(String k) { return Json.lng(q(k)); }
        Map<String, Object> json() {
            Object o = Json.parse(new String(body, StandardCharsets.UTF_8));
            return o instanceof Map ? Json.obj(o) : new LinkedHashMap<>();
        }
        /** The object under the body's wrapper key ({"work": {...}}), or the body itself. */
        Map<String, Object> wrapped(String key) {
            Map<String, Object> b = json();
            Map<String, Object> in = Json.obj(b.get(key));
            if (in == null && b.size() == 1) in = Json.obj(b.values().iterator().next());
            return in != null ? in : b;
        }
    }

    final Store db;
    final Records rec;
    final Docs docs;

    Api(Store db) { this.db = db; this.rec = new Records(db, this); this.docs = new Docs(db, this); }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        int status = 200;
        Object out;
        String type = "application/json; charset=utf-8";
        String location = null;
        try {
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.headers = ex.getRequestHeaders();
            r.path = ex.getRequestURI().getRawPath().replaceAll("/+$", "").replaceAll("\\.json$", "");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int e = kv.indexOf('=');
                String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
                String v = e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8);
                r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            r.body = ex.getRequestBody().readAllBytes();
            synchronized (db) { out = route(r); }
            if (r.method.equals("POST") && out instanceof Map && !r.path.startsWith("/auth")) status = 201;
            if (out instanceof Docs.Page) { Docs.Page p = (Docs.Page) out; type = p.type; out = p.bytes; }
        } catch (Halt h) {
            status = h.status; out = h.body; location = h.location;
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            status = 400; out = Json.map("errors", List.of("Requisição inválida: " + e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500; out = Json.map("errors", List.of("Erro interno: " + e));
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : out == null ? new byte[0] : Json.write(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        if (location != null) ex.getResponseHeaders().set("Location", location);
        System.out.println(r.method + " " + ex.getRequestURI() + " -> " + status);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private Object route(Req r) {
        String m = r.method, p = r.path;
        String[] s = p.split("/");   // "", "works", "{id}", ...
        if (m.equals("GET") && p.startsWith("/_stub/store")) return s.length > 3 ? db.table(s[3]) : db.dump();
        // a test's own record (say a ticket a requester opened), stamped as the store stamps any
        if (m.equals("POST") && p.startsWith("/_stub/store/") && s.length > 3) return db.insert(s[3], r.json());
        // the status an export ends in, as a test sets it ({"available": "failed"}; the seed's defaults.export_status)
        if (m.equals("POST") && p.equals("/_stub/export_status")) { Json.obj(db.defaults().get("export_status")).putAll(r.json()); return db.defaults().get("export_status"); }
        if (m.equals("POST") && p.equals("/auth/tokens")) return login(r);
        if (m.equals("POST") && p.equals("/users")) return signUp(r);
        auth(r, !p.equals("/auth/tokens/reactivate"));
        switch (m + " " + p.replaceAll("/\\d+", "/#")) {
            case "GET /auth/tokens/check": return db.tokenView(r.token);
            case "POST /auth/tokens/reactivate":
                db.activeDevice.put(r.user, db.sessionDevice.get(r.token));
                return db.tokenView(r.token);
            case "PUT /devices/notification_subscription": return rec.device(r);
            case "GET /accounts": return accounts(r);
            case "GET /projects": case "GET /account_members": case "GET /parts": case "GET /services":
            case "GET /forms": case "GET /resource_places": case "GET /works": case "GET /form_fills":
                return syncList(r, s[1]);
            case "GET /form_templates": return rec.templates(r);
            case "POST /forms/#/clone": return rec.cloneForm(r, Long.parseLong(s[2]));
            case "POST /resource_places": return rec.savePlace(r, null);
            case "PUT /resource_places/#": return rec.savePlace(r, Long.parseLong(s[2]));
            case "GET /resource_places/#/next_work": return rec.nextWork(r, Long.parseLong(s[2]));
            case "GET /works/possible_account_members": return rec.possibleMembers(r);
            case "POST /works": return rec.saveWork(r, null);
            case "PUT /works/#": case "PATCH /works/#": return rec.saveWork(r, Long.parseLong(s[2]));
            case "POST /form_fills": return rec.saveFormFill(r, null);
            case "PUT /form_fills/#": return rec.saveFormFill(r, Long.parseLong(s[2]));
            case "GET /form_fills/minified": return rec.history(r);
            case "GET /form_fills/#/webview": return docs.webview(r, Long.parseLong(s[2]));
            case "POST /attachments": return rec.saveAttachment(r, null);
            case "PUT /attachments/#": return rec.saveAttachment(r, Long.parseLong(s[2]));
            case "GET /attachments/#/file": return rec.attachmentFile(r, Long.parseLong(s[2]));
            case "POST /sync_infos": return rec.syncInfo(r);
            case "GET /tickets": return rec.tickets(r);
            case "GET /tickets/count": return rec.ticketCount(r);
            case "GET /tickets/#": return rec.ticketView(rec.ticket(r, Long.parseLong(s[2])));
            case "PUT /tickets/#": return rec.updateTicket(r, Long.parseLong(s[2]));
            case "DELETE /tickets/#": return rec.deleteTicket(r, Long.parseLong(s[2]));
            case "GET /export_profiles": return rec.exportProfiles(r);
            case "POST /export_requests": return docs.createExport(r);
            case "GET /export_requests/#": return docs.exportView(docs.export(r, Long.parseLong(s[2])));
            case "GET /export_requests/#/download": return docs.download(r, Long.parseLong(s[2]));
            default:
                if (m.equals("GET") && p.matches("/export_requests/\\d+/file/[^/]+")) return docs.file(r, Long.parseLong(s[2]));
                throw fail(404, "Rota não encontrada: " + m + " " + p);
        }
    }

    // ---- auth ----

    private void auth(Req r, boolean checkDevice) {
        String token = r.headers.getFirst("X-Auth-Token");
        if (token == null || token.isBlank()) token = r.q("auth_token");
        long[] uid = token == null ? null : db.sessionUser.get(token);
        if (uid == null) throw fail(401, "Sessão inválida. Entre novamente.");
        Map<String, Object> user = db.find("users", uid[0]);
        String login = r.headers.getFirst("X-Auth-Login");
        if (login == null) login = r.q("auth_login");
        if (user == null || (login != null && !login.isBlank() && !login.equalsIgnoreCase(Json.str(user.get("email")))))
            throw fail(401, "Sessão inválida. Entre novamente.");
        r.token = token;
        r.user = uid[0];
        if (checkDevice && !Objects.equals(db.activeDevice.get(r.user), db.sessionDevice.get(token)))
            throw fail(403, DEVICE_BLOCKED);
    }

    private Object login(Req r) {
        Map<String, Object> b = r.json();
        String email = Json.str(b.get("login")), password = Json.str(b.get("password"));
        Map<String, Object> user = null;
        for (Map<String, Object> u : db.table("users"))
            if (email != null && email.trim().equalsIgnoreCase(Json.str(u.get("email")))) user = u;
        if (user == null || password == null || !password.equals(Json.str(user.get("password"))))
            throw fail(401, "E-mail ou senha inválidos.");
        Map<String, Object> prof = Json.obj(user.get("profile_attributes"));
        if (prof != null) {
            if (b.get("user_locale") != null) prof.put("user_locale", b.get("user_locale"));
            if (b.get("user_time_zone") != null) prof.put("user_time_zone", b.get("user_time_zone"));
        }
        String register = Json.str(b.get("register"));
        String token = db.openSession(Json.lng(user.get("id")), register == null || register.isBlank() ? "unknown" : register);
        return db.tokenView(token);
    }

    private Object signUp(Req r) {
        Map<String, Object> u = r.wrapped("user");
        String email = Json.str(u.get("email")), pw = Json.str(u.get("password"));
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("email", List.of("E-mail não é válido"));
        else if (db.table("users").stream().anyMatch(x -> email.equalsIgnoreCase(Json.str(x.get("email"))))) errors.put("email", List.of("E-mail já está em uso"));
        if (pw == null || pw.length() < 6) errors.put("password", List.of("Senha é muito curta (mínimo: 6 caracteres)"));
        else if (u.get("password_confirmation") != null && !pw.equals(Json.str(u.get("password_confirmation"))))
            errors.put("password_confirmation", List.of("Confirmação de senha não confere"));
        if (!errors.isEmpty()) throw new Halt(422, errors);
        Map<String, Object> in = Json.obj(u.get("profile_attributes"));
        if (in == null) in = new LinkedHashMap<>();
        Map<String, Object> d = db.defaults();
        long userId = db.nextId("users");
        Map<String, Object> prof = Json.map("id", userId, "firstname", in.get("firstname"), "lastname", in.get("lastname"),
                "phone", in.get("phone"), "document_number", in.get("document_number"),
                "user_time_zone", d.getOrDefault("user_time_zone", "UTC"), "user_locale", d.getOrDefault("user_locale", "pt-BR"),
                "photo_url", Json.copy(d.getOrDefault("photo_url", Json.map())));
        Map<String, Object> user = db.insert("users", Json.map("id", userId, "email", email.trim(), "password", pw, "profile_attributes", prof));
        Object company = in.get("company_name") != null ? in.get("company_name") : in.get("company");
        if (company == null) company = email.trim();
        Map<String, Object> acc = db.insert("accounts", Json.map("status", "active", "company", company,
                "preferences", Json.copy(d.getOrDefault("account_preferences", Json.map())),
                "paid_modules", Json.copy(d.getOrDefault("paid_modules", Json.map()))));
        db.insert("account_members", Json.map("account_id", acc.get("id"), "user_id", userId,
                "member_role", d.getOrDefault("signup_member_role", "admin"), "status", "active"));
        return db.userView(user);
    }

    // ---- sync download ----

    Map<String, Object> requireAccount(Req r, Object accountId) {
        Map<String, Object> acc = db.find("accounts", accountId);
        if (acc == null || !db.accountsOf(r.user).contains(Json.lng(accountId))) throw fail(403, "Sem acesso a esta conta.");
        return acc;
    }

    private Object accounts(Req r) {
        Set<Long> mine = db.accountsOf(r.user);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : db.table("accounts")) if (mine.contains(Json.lng(a.get("id")))) rows.add(accountView(a));
        return envelope(r, filterSort(rows, r.q("updated_after"), "updated_at", false), 0);
    }

    /** An account with its *_version dates: the latest change in each of its lists. */
    Map<String, Object> accountView(Map<String, Object> a) {
        Map<String, Object> v = Json.copy(a);
        Long id = Json.lng(a.get("id"));
        long newest = Optional.ofNullable(db.parse(a.get("updated_at"))).orElse(0L);
        v.put("account_version", a.get("updated_at"));
        for (String t : List.of("projects", "account_members", "works", "forms", "form_fills", "parts", "services", "resource_places")) {
            Long max = null;
            for (Map<String, Object> row : db.table(t))
                if (id.equals(Json.lng(row.get("account_id")))) {
                    Long u = db.parse(row.get("updated_at"));
                    if (u != null && (max == null || u > max)) max = u;
                }
            v.put(t + "_version", max == null ? null : db.format(max));
            if (max != null) newest = Math.max(newest, max);
        }
        v.put("updated_at", db.format(newest));   // a change inside the account makes the account itself newer
        return v;
    }

    private Object syncList(Req r, String table) {
        Long accountId = r.qLong("account_id");
        if (accountId == null) throw fail(422, "account_id é obrigatório.");
        requireAccount(r, accountId);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : db.table(table)) if (accountId.equals(Json.lng(row.get("account_id")))) rows.add(row);
        rows = filterSort(rows, r.q("updated_after"), "updated_at", false);
        List<Map<String, Object>> views = new ArrayList<>();
        for (Map<String, Object> row : rows) views.add(rec.view(table, row));
        return envelope(r, views, 0);
    }

    /** Rows changed after the given date, oldest change first (or newest first when desc). */
    List<Map<String, Object>> filterSort(List<Map<String, Object>> rows, String after, String key, boolean desc) {
        Long since = db.parse(after);
        if (after != null && !after.isBlank() && since == null) throw fail(422, "updated_after inválido: " + after);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Long u = db.parse(row.get(key));
            if (since == null || (u != null && u > since)) out.add(row);
        }
        Comparator<Map<String, Object>> c = Comparator.comparing((Map<String, Object> x) -> Optional.ofNullable(db.parse(x.get(key))).orElse(0L))
                .thenComparing(x -> Optional.ofNullable(Json.lng(x.get("id"))).orElse(0L));
        out.sort(desc ? c.reversed() : c);
        return out;
    }

    /** {"results": one page, "meta": paging}. pageSize 0 takes the seed's defaults.page_size. */
    Map<String, Object> envelope(Req r, List<Map<String, Object>> rows, int pageSize) {
        int size = pageSize > 0 ? pageSize : Optional.ofNullable(Json.lng(db.defaults().get("page_size"))).orElse(100L).intValue();
        int page = Math.max(1, Optional.ofNullable(r.qLong("page")).orElse(1L).intValue());
        int from = Math.min(rows.size(), (page - 1) * size), to = Math.min(rows.size(), from + size);
        int pages = Math.max(1, (rows.size() + size - 1) / size);
        Map<String, Object> meta = Json.map("current_page", page, "count", rows.size(), "from", rows.isEmpty() ? 0 : from + 1,
                "to", to, "total_pages", pages);
        return Json.map("results", new ArrayList<>(rows.subList(from, to)), "meta", meta);
    }
}
