// Stands in for the document side of the app's REST servers (https://…example/ hosts): export requests
// (POST /export_requests, status, /download -> a PDF built here from the stored form fills) and the
// form-fill history page (GET /form_fills/{id}/webview -> HTML from the stored form fill).
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * Serves export requests and the form-fill history page from the in-memory Store. createExport
 * checks the export profile and the account, inserts the request row, then builds the whole PDF at
 * once, keeps its bytes in db.exports under the new id and marks the row available before
 * answering. download redirects to a path ending in the stored file name, and file returns the
 * kept bytes as a PDF. The PDF and the HTML page both take their label/value lines from rows,
 * which orders a fill's field values by the form's sections and then appends the values no section
 * field matched, without a heading. fillsFor chooses the fills an export covers by the listed fill
 * ids, else the listed work ids, else the profile's form, within an optional "date - date"
 * range_time whose end date is widened to the last millisecond of that day. layout writes
 * text-only A4 pages in two Helvetica fonts and computes the cross-reference offsets from the
 * bytes already written.
 */
final class Docs {
    /** A non-JSON answer. */
    static final class Page {
        final String type; final byte[] bytes;
        Page(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }

    private final Store db;
    private final Api api;

    Docs(Store db, Api api) { this.db = db; this.api = api; }

    // ---- export requests ----

    Object createExport(Api.Req r) {
        Map<String, Object> in = r.wrapped("export_request");
        Map<String, Object> profile = db.find("export_profiles", in.get("export_profile_id"));
        if (profile == null) throw new Api.Halt(422, Json.map("export_profile", List.of("não encontrado")));
        Map<String, Object> form = db.find("forms", profile.get("form_id"));
        Object accountId = in.get("account_id") != null ? in.get("account_id") : form == null ? null : form.get("account_id");
        api.requireAccount(r, accountId);
        Map<String, Object> row = Json.map("account_id", Json.lng(accountId), "user_id", r.user, "export_profile_id", profile.get("id"),
                "send_method", in.get("send_method"), "to_email", in.get("to_email"), "filter", in.get("filter"),
                "image_type", profile.get("image_type"), "status", status("processing"), "result_message", null);
        db.insert("export_requests", row);
        long id = Json.lng(row.get("id"));
        byte[] pdf = pdf(row, profile);   // built now; the app sees it through the status it polls
        db.exports.put(id, pdf);
        row.put("status", status("available"));
        row.put("file_name", slug(Objects.toString(profile.get("name"), "export")) + "-" + id + ".pdf");
        row.put("file_size", pdf.length);
        if ("email".equalsIgnoreCase(Json.str(in.get("send_method"))))
            row.put("result_message", "Arquivo gerado para envio a " + in.get("to_email"));
        db.touch(row);
        return exportView(row);
    }

    private String status(String key) {
        Map<String, Object> s = Json.obj(db.defaults().get("export_status"));
        return s != null && s.get(key) != null ? Json.str(s.get(key)) : key;
    }

    Map<String, Object> export(Api.Req r, long id) {
        Map<String, Object> e = db.find("export_requests", id);
        if (e == null || !db.accountsOf(r.user).contains(Json.lng(e.get("account_id")))) throw Api.fail(404, "Exportação não encontrada.");
        return e;
    }

    Map<String, Object> exportView(Map<String, Object> e) {
        return Json.map("id", e.get("id"), "account_id", e.get("account_id"), "status", e.get("status"), "image_type", e.get("image_type"),
                "send_method", e.get("send_method"), "result_message", e.get("result_message"), "created_at", e.get("created_at"));
    }

    /** Sends the app on to the file under its own name, as the app names the saved file after the last path segment. */
    Object download(Api.Req r, long id) {
        Map<String, Object> e = export(r, id);
        if (!db.exports.containsKey(id)) throw Api.fail(404, "Arquivo ainda não disponível.");
        throw new Api.Halt(302, null, "/export_requests/" + id + "/file/" + e.get("file_name"));
    }

    Object file(Api.Req r, long id) {
        export(r, id);
        byte[] b = db.exports.get(id);
        if (b == null) throw Api.fail(404, "Arquivo ainda não disponível.");
        return new Page("application/pdf", b);
    }

    private static String slug(String s) {
        String n = java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        n = n.replaceAll("[^A-Za-z0-9]+", "-").replaceAll("^-|-$", "").toLowerCase(Locale.ROOT);
        return n.isEmpty() ? "export" : n;
    }

    /** The form fills an export covers: the listed fills, else the listed works' fills, else the profile form's; within range_time. */
    private List<Map<String, Object>> fillsFor(Map<String, Object> e, Map<String, Object> profile) {
        Map<String, Object> f = Json.obj(e.get("filter"));
        if (f == null) f = new LinkedHashMap<>();
        Set<Long> fillIds = ids(f.get("form_fill_ids")), workIds = ids(f.get("work_ids"));
        Long from = null, to = null;
        String[] range = Objects.toString(f.get("range_time"), "").split("\\s+-\\s+");
        if (range.length == 2) { from = db.parse(range[0]); to = db.parse(range[1]); if (to != null) to += 86_400_000L - 1; }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> fill : db.table("form_fills")) {
            if (Boolean.TRUE.equals(fill.get("removed")) || !Objects.equals(Json.lng(fill.get("account_id")), Json.lng(e.get("account_id")))) continue;
            boolean hit = !fillIds.isEmpty() ? fillIds.contains(Json.lng(fill.get("id")))
                    : !workIds.isEmpty() ? workIds.contains(Json.lng(fill.get("work_id")))
                    : Objects.equals(Json.lng(fill.get("form_id")), Json.lng(profile.get("form_id")));
            Long at = db.parse(fill.get("device_created_at") != null ? fill.get("device_created_at") : fill.get("created_at"));
            if (hit && (from == null || (at != null && at >= from)) && (to == null || (at != null && at <= to))) out.add(fill);
        }
        return out;
    }

    private static Set<Long> ids(Object list) {
        Set<Long> s = new HashSet<>();
        for (Object o : Json.arr(list)) if (Json.lng(o) != null) s.add(Json.lng(o));
        return s;
    }

    /** Label/value rows of a form fill ({section, null} heads the section's rows), in the form's field order when known. */
    private List<String[]> rows(Map<String, Object> fill) {
        List<String[]> out = new ArrayList<>();
        List<Map<String, Object>> values = new ArrayList<>();
        for (Object o : Json.arr(fill.get("field_values"))) values.add(Json.obj(o));
        Map<String, Object> form = db.find("forms", fill.get("form_id"));
        if (form != null) for (Object s : Json.arr(form.get("form_sections"))) {
            List<String[]> part = new ArrayList<>();
            for (Object fi : Json.arr(Json.obj(s).get("fields")))
                for (Iterator<Map<String, Object>> it = values.iterator(); it.hasNext(); ) {
                    Map<String, Object> v = it.next();
                    if (Objects.equals(Json.str(v.get("name")), Json.str(Json.obj(fi).get("name")))) { part.add(new String[]{Json.str(v.get("name")), text(v)}); it.remove(); }
                }
            if (!part.isEmpty()) { out.add(new String[]{Json.str(Json.obj(s).get("name")), null}); out.addAll(part); }
        }
        for (Map<String, Object> v : values) out.add(new String[]{Json.str(v.get("name")), text(v)});
        return out;
    }

    private String text(Map<String, Object> v) {
        StringBuilder val = new StringBuilder(Objects.toString(v.get("value"), ""));
        if (v.get("notes") != null) val.append(" (").append(v.get("notes")).append(")");
        for (String k : List.of("parts", "services")) for (Object io : Json.arr(v.get(k))) {
            Map<String, Object> it = Json.obj(io);
            Object ref = it.get(k.equals("parts") ? "part_id" : "service_id");
            Map<String, Object> item = db.find(k, ref);
            val.append(val.length() > 0 ? "; " : "").append(item == null ? "#" + ref : item.get("code") + " " + item.get("name"))
               .append(" x ").append(Json.str(it.get("quantity"))).append(it.get("subtotal_price") != null ? " = " + Json.str(it.get("subtotal_price")) : "");
        }
        int n = Json.arr(v.get("attachment_ids")).size();
        if (n > 0) val.append(val.length() > 0 ? "; " : "").append(n).append(n == 1 ? " anexo" : " anexos");
        return val.toString();
    }

    private String when(Object date) {
        Long t = db.parse(date);
        if (t == null) return "";
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
        Map<String, Object> d = db.defaults();
        f.setTimeZone(TimeZone.getTimeZone(Objects.toString(d.get("time_zone"), "UTC")));
        return f.format(new Date(t));
    }

    // ---- PDF ----

    private byte[] pdf(Map<String, Object> e, Map<String, Object> profile) {
        Map<String, Object> acc = db.find("accounts", e.get("account_id"));
        List<Object[]> lines = new ArrayList<>();   // {size, bold, text}
        lines.add(new Object[]{16, true, Objects.toString(profile.get("name"), "")});
        lines.add(new Object[]{10, false, (acc == null ? "" : acc.get("company") + " - ") + "gerado em " + when(e.get("created_at"))});
        List<Map<String, Object>> fills = fillsFor(e, profile);
        if (fills.isEmpty()) lines.add(new Object[]{10, false, "Nenhum preenchimento no filtro escolhido."});
        for (Map<String, Object> fill : fills) {
            Map<String, Object> work = db.find("works", fill.get("work_id"));
            Map<String, Object> place = db.find("resource_places", fill.get("resource_id") != null ? fill.get("resource_id") : work == null ? null : work.get("resource_place_id"));
            lines.add(new Object[]{6, false, ""});
            lines.add(new Object[]{13, true, Objects.toString(fill.get("title"), "Preenchimento") + "  Nº " + Objects.toString(fill.get("document_number"), "-")});
            if (work != null) lines.add(new Object[]{10, false, "Atividade: " + work.get("title")});
            if (place != null) lines.add(new Object[]{10, false, "Local: " + place.get("hierarchy_name")});
            lines.add(new Object[]{10, false, "Criado em " + when(fill.get("device_created_at") != null ? fill.get("device_created_at") : fill.get("created_at"))
                    + "   Atualizado em " + when(fill.get("updated_at"))});
            for (String[] row : rows(fill))
                if (row[1] == null) lines.add(new Object[]{11, true, row[0]});
                else for (String part : wrap(row[0] + ": " + row[1], 95)) lines.add(new Object[]{10, false, part});
        }
        return layout(lines);
    }

    private static List<String> wrap(String s, int width) {
        List<String> out = new ArrayList<>();
        for (String para : s.split("\n")) {
            StringBuilder line = new StringBuilder();
            for (String w : para.split(" ")) {
                while (w.length() > width) { if (line.length() > 0) { out.add(line.toString()); line.setLength(0); } out.add(w.substring(0, width)); w = w.substring(width); }
                if (line.length() + w.length() + 1 > width && line.length() > 0) { out.add(line.toString()); line.setLength(0); }
                line.append(line.length() > 0 ? " " : "").append(w);
            }
            out.add(line.toString());
        }
        return out;
    }

    /** A4 pages of Helvetica text (WinAnsi), with a correct cross-reference table. */
    private static byte[] layout(List<Object[]> lines) {
        Charset win = Charset.forName("windows-1252");
        List<String> pages = new ArrayList<>();
        StringBuilder c = new StringBuilder();
        int y = 800;
        for (Object[] l : lines) {
            int size = (Integer) l[0];
            if (y - size - 4 < 40) { pages.add(c.toString()); c.setLength(0); y = 800; }
            y -= size + 4;
            String t = ((String) l[2]).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            c.append("BT /").append((Boolean) l[1] ? "F2 " : "F1 ").append(size).append(" Tf 50 ").append(y).append(" Td (").append(t).append(") Tj ET\n");
        }
        pages.add(c.toString());
        List<byte[]> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(5 + 2 * i).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>".getBytes(win));
        objs.add(("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>").getBytes(win));
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>".getBytes(win));
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>".getBytes(win));
        for (int i = 0; i < pages.size(); i++) {
            objs.add(("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> /Contents "
                    + (6 + 2 * i) + " 0 R >>").getBytes(win));
            byte[] stream = pages.get(i).getBytes(win);
            ByteArrayOutputStream s = new ByteArrayOutputStream();
            s.writeBytes(("<< /Length " + stream.length + " >>\nstream\n").getBytes(win));
            s.writeBytes(stream);
            s.writeBytes("\nendstream".getBytes(win));
            objs.add(s.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n".getBytes(StandardCharsets.ISO_8859_1));
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.size());
            out.writeBytes(((i + 1) + " 0 obj\n").getBytes(win));
            out.writeBytes(objs.get(i));
            out.writeBytes("\nendobj\n".getBytes(win));
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int o : offsets) x.append(String.format("%010d 00000 n \n", o));
        x.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.writeBytes(x.toString().getBytes(win));
        return out.toByteArray();
    }

    // ---- history page ----

    Object webview(Api.Req r, long id) {
        Map<String, Object> fill = db.find("form_fills", id);
        if (fill == null || !db.accountsOf(r.user).contains(Json.lng(fill.get("account_id")))) throw Api.fail(404, "Preenchimento não encontrado.");
        Map<String, Object> work = db.find("works", fill.get("work_id"));
        Map<String, Object> place = db.find("resource_places", fill.get("resource_id"));
        Map<String, Object> author = db.find("users", fill.get("created_by_id"));
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">")
                .append("<title>").append(esc(fill.get("title"))).append("</title><style>body{font-family:sans-serif;margin:12px}")
                .append("h2{font-size:15px;background:#eee;padding:4px}dt{color:#666;font-size:12px}dd{margin:0 0 8px 0}img{max-width:100%}</style></head><body>")
                .append("<h1>").append(esc(fill.get("title"))).append(" <small>Nº ").append(esc(fill.get("document_number"))).append("</small></h1><p>");
        if (work != null) h.append("Atividade: ").append(esc(work.get("title"))).append("<br>");
        if (place != null) h.append("Local: ").append(esc(place.get("hierarchy_name"))).append("<br>");
        if (author != null) h.append("Por: ").append(esc(db.userView(author).get("complete_name_and_email"))).append("<br>");
        h.append("Criado em ").append(when(fill.get("device_created_at") != null ? fill.get("device_created_at") : fill.get("created_at"))).append("</p><dl>");
        Map<String, List<Object>> atts = new HashMap<>();
        for (Object o : Json.arr(fill.get("field_values"))) atts.put(Json.str(Json.obj(o).get("name")), Json.arr(Json.obj(o).get("attachment_ids")));
        for (String[] row : rows(fill)) {
            if (row[1] == null) { h.append("</dl><h2>").append(esc(row[0])).append("</h2><dl>"); continue; }
            h.append("<dt>").append(esc(row[0])).append("</dt><dd>").append(esc(row[1]));
            for (Object aid : atts.getOrDefault(row[0], List.of())) {
                Map<String, Object> a = db.find("attachments", aid);
                if (a != null && a.get("file_url") != null) h.append("<br><img src=\"").append(esc(a.get("file_url"))).append("\" alt=\"").append(esc(a.get("title"))).append("\">");
            }
            h.append("</dd>");
        }
        h.append("</dl></body></html>");
        return new Page("text/html; charset=utf-8", h.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(Object o) {
        return Objects.toString(o, "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
