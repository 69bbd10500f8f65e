// Stands in for the write side of the app's REST servers (https://…example/ hosts): works, form fills
// (field_values_attributes with parts/services/attachment ids), attachments (multipart), customers/places/
// equipment, tickets, templates and form clone, devices and sync infos. Each keeps what the app sent,
// with the server's own ids and timestamps, and serves it back in the shape the app's Network* types read.
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Records {
    private final Store db;
    private final Api api;

    Records(Store db, Api api) { this.db = db; this.api = api; }

    private static final Set<String> SERVER_KEYS = Set.of("id", "created_at", "updated_at", "created_by_id", "updated_by_id");

    /** Copies what the app sent over a stored row, keeping the fields only the server sets. */
    private static void merge(Map<String, Object> row, Map<String, Object> in) {
        in.forEach((k, v) -> { if (!SERVER_KEYS.contains(k)) row.put(k, v); });
    }

    /** A stored row as the app reads it. */
    Map<String, Object> view(String table, Map<String, Object> row) {
        switch (table) {
            case "account_members": {
                Map<String, Object> v = Json.copy(row);
                v.put("user", db.userView(db.find("users", row.get("user_id"))));
                return v;
            }
            case "works": {
                Map<String, Object> v = Json.copy(row);
                long n = db.table("form_fills").stream().filter(f -> Objects.equals(Json.lng(f.get("work_id")), Json.lng(row.get("id")))
                        && !Boolean.TRUE.equals(f.get("removed"))).count();
                v.put("fills_count", n);
                return v;
            }
            case "form_fills": {
                Map<String, Object> v = Json.copy(row);
                for (Object o : Json.arr(v.get("field_values"))) {
                    Map<String, Object> fv = Json.obj(o);
                    if (fv == null || !fv.containsKey("attachment_ids")) continue;
                    List<Object> atts = new ArrayList<>();
                    for (Object id : Json.arr(fv.get("attachment_ids"))) { Map<String, Object> a = db.find("attachments", id); if (a != null) atts.add(attachmentView(a)); }
                    fv.put("attachments", atts);
                    fv.putIfAbsent("parts", new ArrayList<>());
                    fv.putIfAbsent("services", new ArrayList<>());
                }
                return v;
            }
            case "attachments": return attachmentView(row);
            default: return row;
        }
    }

    // ---- devices, sync infos ----

    Object device(Api.Req r) {
        Map<String, Object> in = r.wrapped("device");
        String reg = db.sessionDevice.get(r.token);
        Map<String, Object> row = null;
        for (Map<String, Object> d : db.table("devices"))
            if (Objects.equals(Json.lng(d.get("user_id")), r.user) && Objects.equals(d.get("register"), reg)) row = d;
        if (row == null) row = db.insert("devices", Json.map("user_id", r.user, "register", reg));
        merge(row, in);
        db.touch(row);
        return row;
    }

    Object syncInfo(Api.Req r) {
        Map<String, Object> row = Json.map("user_id", r.user, "register", db.sessionDevice.get(r.token));
        row.putAll(r.wrapped("sync_info"));
        return db.insert("sync_infos", row);
    }

    // ---- forms ----

    Object templates(Api.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : db.table("form_templates")) {
            Map<String, Object> v = Json.copy(t);
            if (v.get("form") == null && t.get("form_id") != null) v.put("form", Json.copy(db.find("forms", t.get("form_id"))));
            out.add(v);
        }
        return api.envelope(r, out, 0);
    }

    /** Copies a template's (or an own) form into an account, with new ids for the form, sections, fields and options. */
    Object cloneForm(Api.Req r, long formId) {
        Long accountId = r.qLong("account_id");
        api.requireAccount(r, accountId);
        Map<String, Object> src = db.find("forms", formId);
        List<Map<String, Object>> all = new ArrayList<>(db.table("forms"));
        for (Map<String, Object> t : db.table("form_templates")) {
            Map<String, Object> f = Json.obj(t.get("form"));
            if (f == null) continue;
            all.add(f);
            if (src == null && Long.valueOf(formId).equals(Json.lng(f.get("id")))) src = f;
        }
        if (src == null) throw Api.fail(404, "Formulário não encontrado.");
        long sec = db.nextNestedId(all, "form_sections"), fld = db.nextNestedId(all, "form_sections", "fields"),
             opt = db.nextNestedId(all, "form_sections", "fields", "field_options");
        Map<String, Object> f = Json.copy(src);
        f.put("id", null);
        f.put("account_id", accountId);
        f.put("uuid", UUID.randomUUID().toString());
        f.put("status", "active");
        f.put("deleted_at", null);
        Map<Object, Object> sectionIds = new HashMap<>();
        for (Object so : Json.arr(f.get("form_sections"))) {
            Map<String, Object> s = Json.obj(so);
            sectionIds.put(Json.lng(s.get("id")), sec);
            s.put("id", sec++);
            for (Object fo : Json.arr(s.get("fields"))) {
                Map<String, Object> fi = Json.obj(fo);
                fi.put("id", fld++);
                for (Object oo : Json.arr(fi.get("field_options"))) Json.obj(oo).put("id", opt++);
            }
        }
        for (Object so : Json.arr(f.get("form_sections"))) {
            Map<String, Object> s = Json.obj(so);
            if (s.get("parent_id") != null) s.put("parent_id", sectionIds.get(Json.lng(s.get("parent_id"))));
        }
        return db.insert("forms", f);
    }

    // ---- customers, places, equipment ----

    Object savePlace(Api.Req r, Long id) {
        Map<String, Object> in = r.wrapped("resource_place");
        Map<String, Object> row = id != null ? db.find("resource_places", id) : db.findBy("resource_places", "uuid", in.get("uuid"));
        if (id != null && row == null) throw Api.fail(404, "Registro não encontrado.");
        api.requireAccount(r, row != null ? row.get("account_id") : in.get("account_id"));
        if (row == null) row = db.insert("resource_places", Json.map("created_by_id", r.user));
        merge(row, in);
        Map<String, Object> parent = db.find("resource_places", row.get("parent_id"));
        if (parent != null) {
            row.put("hierarchy_level", Optional.ofNullable(Json.lng(parent.get("hierarchy_level"))).orElse(0L) + 1);
            row.put("hierarchy_name", parent.get("hierarchy_name") + Objects.toString(db.defaults().get("hierarchy_separator"), " > ") + row.get("name"));
        } else if (row.get("hierarchy_name") == null || row.get("hierarchy_name").toString().isBlank()) {
            row.put("hierarchy_name", row.get("name"));
            row.put("hierarchy_level", 0);
        }
        row.put("updated_by_id", r.user);
        db.touch(row);
        return row;
    }

    Object nextWork(Api.Req r, long placeId) {
        Set<Long> mine = db.accountsOf(r.user);
        Set<String> done = Set.of("finished", "reviewed", "canceled");
        Map<String, Object> best = null;
        for (Map<String, Object> w : db.table("works")) {
            if (!Long.valueOf(placeId).equals(Json.lng(w.get("resource_place_id"))) || !mine.contains(Json.lng(w.get("account_id")))) continue;
            if (done.contains(Objects.toString(w.get("status"), "").toLowerCase(Locale.ROOT)) || w.get("deleted_at") != null) continue;
            if (best == null || key(w) < key(best)) best = w;
        }
        // no pending work: a success with no body, which the app reads as "no next work"
        if (best == null) throw new Api.Halt(204, null);
        return view("works", best);
    }

    private long key(Map<String, Object> w) {
        Long t = db.parse(w.get("start_time"));
        return t != null ? t : Long.MAX_VALUE / 2 + Optional.ofNullable(db.parse(w.get("created_at"))).orElse(0L);
    }

    // ---- works ----

    Object saveWork(Api.Req r, Long id) {
        Map<String, Object> in = r.wrapped("work");
        Map<String, Object> row = id != null ? db.find("works", id) : db.findBy("works", "uuid", in.get("uuid"));
        if (id != null && row == null) throw Api.fail(404, "Atividade não encontrada.");
        api.requireAccount(r, row != null ? row.get("account_id") : in.get("account_id"));
        if (row == null) {
            if (db.find("forms", in.get("form_id")) == null) throw new Api.Halt(422, Json.map("form", List.of("não encontrado")));
            row = db.insert("works", Json.map("created_by_id", r.user, "account_member_ids", new ArrayList<>()));
        }
        merge(row, in);
        row.remove("local_deleted_at");
        if (in.containsKey("local_deleted_at") && in.get("local_deleted_at") != null) row.put("deleted_at", in.get("local_deleted_at"));
        row.put("updated_by_id", r.user);
        db.touch(row);
        Object status = db.defaults().get("ticket_status_on_work");
        for (Object t : Json.arr(row.get("ticket_ids"))) {
            Map<String, Object> ticket = db.find("tickets", t);
            if (ticket != null && status != null && !status.equals(ticket.get("status"))) { ticket.put("status", status); db.touch(ticket); }
        }
        return view("works", row);
    }

    Object possibleMembers(Api.Req r) {
        Map<String, Object> form = db.find("forms", r.q("form_id"));
        if (form == null) throw Api.fail(404, "Formulário não encontrado.");
        api.requireAccount(r, form.get("account_id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : db.table("account_members"))
            if (Objects.equals(Json.lng(m.get("account_id")), Json.lng(form.get("account_id"))) && Store.active(m)) {
                Map<String, Object> v = view("account_members", m);
                v.put("userId", m.get("user_id"));
                out.add(v);
            }
        return api.envelope(r, out, 20);
    }

    // ---- form fills ----

    Object saveFormFill(Api.Req r, Long id) {
        Map<String, Object> in = r.wrapped("form_fill");
        Map<String, Object> row = id != null ? db.find("form_fills", id) : db.findBy("form_fills", "uuid", in.get("uuid"));
        if (id != null && row == null) throw Api.fail(404, "Preenchimento não encontrado.");
        Map<String, Object> work = db.find("works", row != null ? row.get("work_id") : in.get("work_id"));
        if (work == null) throw new Api.Halt(422, Json.map("work", List.of("não encontrada")));
        api.requireAccount(r, work.get("account_id"));
        List<Map<String, Object>> fills = db.table("form_fills");
        long fvId = db.nextNestedId(fills, "field_values"), partId = db.nextNestedId(fills, "field_values", "parts"),
             servId = db.nextNestedId(fills, "field_values", "services");
        if (row == null) row = db.insert("form_fills", Json.map("created_by_id", r.user, "field_values", new ArrayList<>()));
        Object values = in.remove("field_values_attributes");
        merge(row, in);
        row.put("account_id", work.get("account_id"));
        row.put("form_id", work.get("form_id"));
        if (row.get("document_number") == null) {
            long max = 0;
            for (Map<String, Object> f : fills) if (Objects.equals(f.get("form_id"), work.get("form_id"))) max = Math.max(max, Optional.ofNullable(Json.lng(f.get("document_number"))).orElse(0L));
            row.put("document_number", max + 1);
        }
        List<Object> stored = Json.arr(row.get("field_values"));
        for (Object o : Json.arr(values)) {
            Map<String, Object> fv = Json.obj(o);
            Map<String, Object> target = null;
            for (Object so : stored) if (fv.get("id") != null && Objects.equals(Json.lng(fv.get("id")), Json.lng(Json.obj(so).get("id")))) target = Json.obj(so);
            if (target == null) for (Object so : stored) if (Objects.equals(fv.get("name"), Json.obj(so).get("name"))) target = Json.obj(so);
            if (target == null) { target = Json.map("id", fvId++, "parts", new ArrayList<>(), "services", new ArrayList<>()); stored.add(target); }
            for (String k : List.of("name", "value", "accuracy", "notes")) if (fv.containsKey(k)) target.put(k, fv.get(k));
            if (fv.containsKey("attachment_ids")) target.put("attachment_ids", Json.arr(fv.get("attachment_ids")));
            partId = items(target, "parts", Json.arr(fv.get("parts_attributes")), partId);
            servId = items(target, "services", Json.arr(fv.get("services_attributes")), servId);
        }
        row.put("field_values", stored);
        row.put("subtotal_parts_price", total(stored, "parts"));
        row.put("subtotal_services_price", total(stored, "services"));
        row.put("updated_by_id", r.user);
        db.touch(row);
        return view("form_fills", row);
    }

    /** Applies nested parts/services attributes: update by id, add new ones with own ids, drop "_destroy". */
    private long items(Map<String, Object> fv, String key, List<Object> in, long next) {
        List<Object> list = Json.arr(fv.get(key));
        for (Object o : in) {
            Map<String, Object> a = Json.obj(o);
            Map<String, Object> t = null;
            for (Object x : list) if (a.get("id") != null && Objects.equals(Json.lng(a.get("id")), Json.lng(Json.obj(x).get("id")))) t = Json.obj(x);
            if (Boolean.TRUE.equals(a.get("_destroy"))) { list.remove(t); continue; }
            if (t == null) { t = Json.map("id", next++); list.add(t); }
            for (Map.Entry<String, Object> e : a.entrySet()) if (!e.getKey().equals("id") && !e.getKey().equals("_destroy")) t.put(e.getKey(), e.getValue());
            BigDecimal q = Json.dec(t.get("quantity")), u = Json.dec(t.get("unit_price"));
            if (t.get("subtotal_price") == null && q != null && u != null) t.put("subtotal_price", q.multiply(u));
        }
        fv.put(key, list);
        return next;
    }

    private static BigDecimal total(List<Object> values, String key) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Object v : values) for (Object i : Json.arr(Json.obj(v).get(key))) { BigDecimal s = Json.dec(Json.obj(i).get("subtotal_price")); if (s != null) sum = sum.add(s); }
        return sum;
    }

    Object history(Api.Req r) {
        Set<Long> places = new HashSet<>();
        for (String s : r.all("form_fill[resource_place_ids][]")) places.add(Json.lng(s));
        Set<Long> mine = db.accountsOf(r.user);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> f : db.table("form_fills"))
            if (places.contains(Json.lng(f.get("resource_id"))) && mine.contains(Json.lng(f.get("account_id"))) && !Boolean.TRUE.equals(f.get("removed")))
                rows.add(view("form_fills", f));
        return api.envelope(r, api.filterSort(rows, null, "created_at", !"asc".equals(r.q("order_type"))), 20);
    }

    // ---- attachments ----

    Object saveAttachment(Api.Req r, Long id) {
        Map<String, String> text = new LinkedHashMap<>();
        byte[][] file = new byte[1][];
        String[] fileType = new String[1];
        multipart(r, text, file, fileType);
        Map<String, Object> row = id != null ? db.find("attachments", id) : db.findBy("attachments", "uuid", text.get("attachment[uuid]"));
        if (row == null && text.get("attachment[id]") != null) row = db.find("attachments", text.get("attachment[id]"));
        if (id != null && row == null) throw Api.fail(404, "Anexo não encontrado.");
        api.requireAccount(r, row != null ? row.get("account_id") : text.get("attachment[account_id]"));
        if (row == null) row = db.insert("attachments", Json.map("created_by_id", r.user));
        for (Map.Entry<String, String> e : text.entrySet()) {
            String k = e.getKey().replaceAll("^attachment\\[(.*)]$", "$1"), v = e.getValue();
            if (k.equals("id") || k.equals("file")) continue;
            if (k.equals("account_id")) row.put(k, Json.lng(v));
            else if (k.equals("removed")) row.put(k, Boolean.parseBoolean(v));
            else if (k.equals("latitude") || k.equals("longitude") || k.equals("accuracy")) row.put(k, Json.dec(v));
            else if (k.startsWith("device_")) { Long t = db.parse(v); row.put(k, t == null ? v : db.format(t)); }
            else row.put(k, v);
        }
        long aid = Json.lng(row.get("id"));
        if (file[0] != null) {
            db.files.put(aid, file[0]);
            db.fileTypes.put(aid, fileType[0]);
            row.put("file_url", "/attachments/" + aid + "/file?timestamp=" + System.currentTimeMillis());
        }
        row.put("updated_by_id", r.user);
        db.touch(row);
        return attachmentView(row);
    }

    Map<String, Object> attachmentView(Map<String, Object> a) { return a; }

    Object attachmentFile(Api.Req r, long id) {
        Map<String, Object> a = db.find("attachments", id);
        if (a == null || !db.files.containsKey(id)) throw Api.fail(404, "Arquivo não encontrado.");
        api.requireAccount(r, a.get("account_id"));
        return new Docs.Page(Objects.toString(db.fileTypes.get(id), "application/octet-stream"), db.files.get(id));
    }

    /** Splits a multipart/form-data body into text parts and the one file part. */
    private static void multipart(Api.Req r, Map<String, String> text, byte[][] file, String[] fileType) {
        String ct = Objects.toString(r.headers.getFirst("Content-Type"), "");
        int b = ct.indexOf("boundary=");
        if (b < 0) throw new IllegalArgumentException("multipart esperado");
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String data = part.substring(h + 4).replaceFirst("\r\n$", "");
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                file[0] = bytes;
                java.util.regex.Matcher t = java.util.regex.Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(head);
                String fn = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").toLowerCase(Locale.ROOT);
                fileType[0] = fn.endsWith(".png") ? "image/png" : fn.endsWith(".jpg") || fn.endsWith(".jpeg") ? "image/jpeg" : t.find() ? t.group(1).trim() : null;
            } else text.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    // ---- tickets ----

    Map<String, Object> ticket(Api.Req r, long id) {
        Map<String, Object> t = db.find("tickets", id);
        if (t == null || !db.accountsOf(r.user).contains(Json.lng(t.get("account_id")))) throw Api.fail(404, "Chamado não encontrado.");
        return t;
    }

    Map<String, Object> ticketView(Map<String, Object> t) {
        Map<String, Object> v = Json.copy(t);
        List<Object> atts = new ArrayList<>();
        for (Object id : Json.arr(t.get("attachment_ids"))) { Map<String, Object> a = db.find("attachments", id); if (a != null) atts.add(a); }
        if (t.containsKey("attachment_ids") || !v.containsKey("attachments")) v.put("attachments", atts);
        Map<String, Object> place = db.find("resource_places", t.get("resource_place_id"));
        if (place != null && v.get("resource_place_name") == null) v.put("resource_place_name", place.get("name"));
        return v;
    }

    private List<Map<String, Object>> matching(Api.Req r) {
        Set<String> statuses = new HashSet<>();
        for (String s : r.all("statuses[]")) statuses.add(s.toLowerCase(Locale.ROOT));
        String q = Objects.toString(r.q("q"), "").trim().toLowerCase(Locale.ROOT);
        Set<Long> mine = db.accountsOf(r.user);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : db.table("tickets")) {
            if (!mine.contains(Json.lng(t.get("account_id")))) continue;
            if (!statuses.isEmpty() && !statuses.contains(Objects.toString(t.get("status"), "").toLowerCase(Locale.ROOT))) continue;
            Map<String, Object> v = ticketView(t);
            String hay = (v.get("ticket_number") + " " + v.get("title") + " " + v.get("description") + " " + v.get("resource_place_name") + " " + v.get("author_name")).toLowerCase(Locale.ROOT);
            if (q.isEmpty() || hay.contains(q)) out.add(v);
        }
        return out;
    }

    Object tickets(Api.Req r) { return api.envelope(r, api.filterSort(matching(r), null, "created_at", true), 20); }

    Object ticketCount(Api.Req r) { return Json.map("count", matching(r).size()); }

    Object updateTicket(Api.Req r, long id) {
        Map<String, Object> t = ticket(r, id);
        Map<String, Object> in = r.wrapped("ticket");
        for (String k : List.of("account_id", "ticket_number", "attachments", "created_at")) in.remove(k);
        merge(t, in);
        t.put("updated_by_id", r.user);
        db.touch(t);
        return ticketView(t);
    }

    Object deleteTicket(Api.Req r, long id) {
        Map<String, Object> t = ticket(r, id);
        db.table("tickets").remove(t);
        return ticketView(t);
    }

    // ---- export profiles ----

    Object exportProfiles(Api.Req r) {
        Map<String, Object> form = db.find("forms", r.q("form_id"));
        if (form == null) throw Api.fail(404, "Formulário não encontrado.");
        api.requireAccount(r, form.get("account_id"));
        String type = r.q("data_type");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : db.table("export_profiles"))
            if (Objects.equals(Json.lng(p.get("form_id")), Json.lng(form.get("id"))) && Store.active(p) && (type == null || type.equals(p.get("data_type")))) out.add(p);
        return api.envelope(r, out, 0);
    }
}
