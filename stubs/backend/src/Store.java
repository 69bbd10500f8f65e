// Stands in for the database behind the app's REST servers (the https://…example/ hosts):
// every record lives in memory, loaded at start from a seed JSON file, and grows with what the app posts.
// Tables are the seed's top-level arrays (users, accounts, account_members, projects, parts, services,
// forms, form_templates, resource_places, works, form_fills, attachments, tickets, export_profiles, ...);
// other top-level objects (e.g. "defaults") are settings. Sessions and device state are kept here too.
import java.nio.file.*;
import java.text.*;
import java.util.*;

final class Store {
    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    final Map<String, Object> settings = new LinkedHashMap<>();
    final Map<Long, byte[]> files = new HashMap<>();            // attachment id -> uploaded bytes
    final Map<Long, String> fileTypes = new HashMap<>();
    final Map<Long, byte[]> exports = new HashMap<>();           // export request id -> built file
    final Map<String, long[]> sessionUser = new HashMap<>();     // token -> {user id}
    final Map<String, String> sessionDevice = new HashMap<>();   // token -> device register
    final Map<Long, String> activeDevice = new HashMap<>();      // user id -> register that holds the session
    final Map<Long, Set<String>> userDevices = new HashMap<>();  // user id -> every register seen
    private final TimeZone zone;
    private long lastMs;

    @SuppressWarnings("unchecked")
    Store(Path seed) throws Exception {
        Map<String, Object> root = Json.obj(Json.parse(Files.readString(seed)));
        if (root == null) throw new IllegalArgumentException("seed must be a JSON object: " + seed);
        root.forEach((k, v) -> {
            if (v instanceof List) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Object o : (List<Object>) v) if (o instanceof Map) rows.add((Map<String, Object>) o);
                tables.put(k, rows);
            } else settings.put(k, v);
        });
        Map<String, Object> d = Json.obj(settings.get("defaults"));
        zone = TimeZone.getTimeZone(d != null && d.get("time_zone") != null ? Json.str(d.get("time_zone")) : "UTC");
    }

    List<Map<String, Object>> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    Map<String, Object> find(String table, Object id) {
        Long want = Json.lng(id);
        if (want == null) return null;
        for (Map<String, Object> r : table(table)) if (want.equals(Json.lng(r.get("id")))) return r;
        return null;
    }

    Map<String, Object> findBy(String table, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> r : table(table)) if (value.toString().equals(Json.str(r.get(key)))) return r;
        return null;
    }

    /** Next free id of a table (one above the highest in use, also inside nested lists when asked). */
    long nextId(String table) {
        long max = 0;
        for (Map<String, Object> r : table(table)) { Long id = Json.lng(r.get("id")); if (id != null) max = Math.max(max, id); }
        return max + 1;
    }

    long nextNestedId(Collection<Map<String, Object>> rows, String... path) {
        long max = 0;
        for (Map<String, Object> r : rows) max = Math.max(max, maxId(r, path, 0));
        return max + 1;
    }

    private long maxId(Map<String, Object> r, String[] path, int at) {
        if (at == path.length) { Long id = Json.lng(r.get("id")); return id == null ? 0 : id; }
        long max = 0;
        for (Object o : Json.arr(r.get(path[at]))) if (o instanceof Map) max = Math.max(max, maxId(Json.obj(o), path, at + 1));
        return max;
    }

    /** Server clock, strictly increasing so that updated_after never skips a record. */
    synchronized String now() {
        lastMs = Math.max(lastMs + 1, System.currentTimeMillis());
        return format(lastMs);
    }

    String format(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        f.setTimeZone(zone);
        return f.format(new Date(ms));
    }

    private static final String[] PATTERNS = {
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "EEE MMM dd HH:mm:ss zzz yyyy", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", "yyyy-MM-dd"
    };

    /** Epoch ms of a date text in any of the forms the app writes (Gson pattern, ISO, Date.toString()), or null. */
    Long parse(Object v) {
        if (v == null) return null;
        if (v instanceof Number) return ((Number) v).longValue();
        String t = v.toString().trim();
        if (t.isEmpty()) return null;
        if (t.matches("\\d{10,}")) return Long.parseLong(t);
        t = t.replaceFirst("(T\\d{2}:\\d{2}:\\d{2}(\\.\\d+)?) (\\d{2}:?\\d{2})$", "$1+$3"); // '+' decoded as space
        t = t.replaceFirst("(\\.\\d{3})\\d+", "$1").replaceFirst("Z$", "+0000");
        for (String p : PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
            f.setTimeZone(zone);
            f.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date d = f.parse(t, pos);
            if (d != null && pos.getIndex() == t.length()) return d.getTime();
        }
        return null;
    }

    /** Stamps a new record: own id (when none), created_at and updated_at. */
    Map<String, Object> insert(String table, Map<String, Object> row) {
        if (Json.lng(row.get("id")) == null || find(table, row.get("id")) != null) row.put("id", nextId(table));
        String t = now();
        row.put("created_at", t);
        row.put("updated_at", t);
        table(table).add(row);
        return row;
    }

    void touch(Map<String, Object> row) { row.put("updated_at", now()); }

    // ---- users, sessions and devices ----

    Map<String, Object> userView(Map<String, Object> u) {
        if (u == null) return null;
        Map<String, Object> v = Json.copy(u);
        v.remove("password");
        if (v.get("complete_name_and_email") == null) {
            Map<String, Object> p = Json.obj(v.get("profile_attributes"));
            String name = p == null ? "" : (Objects.toString(p.get("firstname"), "") + " " + Objects.toString(p.get("lastname"), "")).trim();
            v.put("complete_name_and_email", name.isEmpty() ? v.get("email") : name + " (" + v.get("email") + ")");
        }
        return v;
    }

    String openSession(long userId, String register) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessionUser.put(token, new long[]{userId});
        sessionDevice.put(token, register);
        userDevices.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(register);
        activeDevice.put(userId, register);
        return token;
    }

    Map<String, Object> tokenView(String token) {
        long uid = sessionUser.get(token)[0];
        return Json.map("token", token, "total_devices", userDevices.getOrDefault(uid, Set.of()).size(), "user", userView(find("users", uid)));
    }

    /** Ids of the accounts where the user is an active member. */
    Set<Long> accountsOf(long userId) {
        Set<Long> ids = new LinkedHashSet<>();
        for (Map<String, Object> m : table("account_members"))
            if (Long.valueOf(userId).equals(Json.lng(m.get("user_id"))) && active(m)) ids.add(Json.lng(m.get("account_id")));
        return ids;
    }

    Map<String, Object> memberOf(long userId, Object accountId) {
        for (Map<String, Object> m : table("account_members"))
            if (Long.valueOf(userId).equals(Json.lng(m.get("user_id"))) && Objects.equals(Json.lng(accountId), Json.lng(m.get("account_id")))) return m;
        return null;
    }

    static boolean active(Map<String, Object> r) {
        Object s = r.get("status");
        return s == null || !(s.toString().equalsIgnoreCase("inactive") || s.toString().equalsIgnoreCase("removed") || s.toString().equalsIgnoreCase("archived"));
    }

    Map<String, Object> defaults() {
        Map<String, Object> d = Json.obj(settings.get("defaults"));
        return d == null ? new LinkedHashMap<>() : d;
    }

    /** The whole store, for checking what the app sent. */
    Map<String, Object> dump() {
        Map<String, Object> m = new LinkedHashMap<>(settings);
        m.putAll(tables);
        Map<String, Object> dev = new LinkedHashMap<>();
        activeDevice.forEach((u, r) -> dev.put(String.valueOf(u), Json.map("active_register", r, "registers", new ArrayList<>(userDevices.get(u)))));
        m.put("device_state", dev);
        return m;
    }
}
