#!/usr/bin/env python3
"""Android steps of the Maven build, run by exec-maven-plugin at generate-sources.

1. Puts each AAR's classes.jar (and libs/*.jar) into the class output folder.
2. Copies each AAR's res/ with the fixes Debian's aapt 1 needs, writes public.xml from the
   committed R.java, and builds the resource apk with aapt; then swaps the type ids of attr
   and anim (aapt 1 wants attr as type 1) in resources.arsc, the compiled XML and R sources.
3. Checks that the generated app R holds every id of the committed R.java.
4. Stages src/main/java, less the files of build/excluded.txt and build/pending.txt, for the compilers.
5. Writes com/android/tools/test_config.properties for Robolectric.
Usage: android.py <project dir> <build dir> [all]   ("all": stage every file, for build/check.sh)
"""
import os, re, shutil, struct, subprocess, sys, zipfile, zlib

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PKG = "br.com.jalvanex.formapp_android"
ATTR_T, ANIM_T = 0x04, 0x01


def swap_id(v):
    if v >> 24 == 0x7F:
        t = (v >> 16) & 0xFF
        if t in (ATTR_T, ANIM_T):
            return (v & 0xFF00FFFF) | ((ANIM_T if t == ATTR_T else ATTR_T) << 16)
    return v


def extract_aars(aar_dir, classes, work):
    """Unzips classes and collects (package, res folder, R.txt) of each AAR."""
    libs = []
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        dest = os.path.join(work, "aar", name[:-4])
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
            if not os.path.isdir(dest):
                z.extractall(dest)
            jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for jar in jars:
            with zipfile.ZipFile(os.path.join(dest, jar)) as j:
                for n in j.namelist():
                    if n.endswith("/") or n.startswith("META-INF/") and not n.endswith(".kotlin_module"):
                        continue
                    out = os.path.join(classes, n)
                    if not os.path.exists(out):
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as f:
                            f.write(j.read(n))
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        m = re.search(r'package="([^"]+)"', manifest)
        res = os.path.join(dest, "res")
        if m and os.path.isdir(res) and os.listdir(res):
            libs.append((m.group(1), name[:-4], res, os.path.join(dest, "R.txt")))
        elif m and os.path.exists(os.path.join(dest, "R.txt")) and os.path.getsize(os.path.join(dest, "R.txt")):
            libs.append((m.group(1), name[:-4], None, os.path.join(dest, "R.txt")))
    return libs


A = "{http://schemas.android.com/apk/res/android}"
T = "{http://schemas.android.com/tools}"


def merge_manifests(app_manifest, aar_root, out_path, fw_attrs):
    """What the Android build's manifest merger does for the parts Robolectric reads: the
    libraries' components, meta-data and permissions join the app's (tools:node="remove" drops one)."""
    import xml.etree.ElementTree as ET
    ET.register_namespace("android", A[1:-1])
    ET.register_namespace("tools", T[1:-1])
    root = ET.parse(app_manifest).getroot()
    app = root.find("application")
    removed = {e.get(A + "name") for e in root.iter() if e.get(T + "node") == "remove"}
    have = {(e.tag, e.get(A + "name")): e for e in list(root) + list(app)}
    for lib in sorted(os.listdir(aar_root)):
        path = os.path.join(aar_root, lib, "AndroidManifest.xml")
        text = open(path, encoding="utf-8").read().replace("${applicationId}", APP_PKG)
        lib_root = ET.fromstring(text)
        pkg = lib_root.get("package", "")
        for parent, dest in ((lib_root, root), (lib_root.find("application"), app)):
            for e in (list(parent) if parent is not None else []):
                name = e.get(A + "name")
                if e.tag not in ("uses-permission", "activity", "activity-alias", "service", "provider", "receiver", "meta-data") or name is None:
                    continue
                if name.startswith("."):
                    name = pkg + name
                    e.set(A + "name", name)
                if name in removed:
                    continue
                if (e.tag, name) in have:
                    for child in e.findall("meta-data"):
                        if not any(c.get(A + "name") == child.get(A + "name") for c in have[(e.tag, name)].findall("meta-data")):
                            have[(e.tag, name)].append(child)
                    continue
                for x in e.iter():
                    for k in [k for k in x.attrib if k.startswith(A) and k[len(A):] not in fw_attrs]:
                        del x.attrib[k]
                have[(e.tag, name)] = e
                dest.append(e)
    ET.ElementTree(root).write(out_path, encoding="utf-8", xml_declaration=True)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+)", out))


def fix_res(src, dest, fw_attrs):
    """Copies one AAR's res/ in a form aapt 1 reads."""
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    for d in sorted(os.listdir(src)):
        if re.search(r"-v(3\d|[4-9]\d)\b", d):
            continue
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(dest, d, f))
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if d.startswith("values"):
                text = re.sub(r"<macro [^>]*>[^<]*</macro>", "", text)
                text = re.sub(r"<id name=", '<item type="id" name=', text)
                text = re.sub(r'<attr\b[^>]*?/>', lambda m: android_attr(m.group(0), fw_attrs), text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: m.group(0) if m.group(1) in fw_attrs else "", text)
                text = re.sub(r'<dimen name="([^"]+)">([-\d.]+)(%p?)?</dimen>', lambda m: '<item type="dimen" name="%s" format="%s">%s%s</item>' % (m.group(1), "fraction" if m.group(3) else "float", m.group(2), m.group(3) or ""), text)
                text = dedupe_styleables(text)
            else:
                text = re.sub(r'="@id/', '="@+id/', text)
            with open(os.path.join(dest, d, f), "w", encoding="utf-8") as out:
                out.write(text)


def android_attr(tag, fw_attrs):
    m = re.search(r'name="android:(\w+)"', tag)
    if not m:
        return tag
    return re.sub(r'\s+format="[^"]*"', "", tag) if m.group(1) in fw_attrs else ""


def dedupe_styleables(text):
    def one(m):
        seen = set()

        def attr(a):
            name = re.match(r'<attr name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return a.group(0)
        return re.sub(r'<attr name="[^"]+"[^>]*?(/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
    return re.sub(r"<declare-styleable .*?</declare-styleable>", one, text, flags=re.S)


def committed_r(path):
    cur, ids = None, {}
    for line in open(path, encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m:
            cur = m.group(1)
            continue
        m = re.search(r"int (\w+) = (\d+);", line)
        if m:
            ids[(cur, m.group(1))] = int(m.group(2))
    return ids


def stage_navigation(res):
    """aapt 1 has no navigation type: each graph goes in as xml, and a navigation entry points at it."""
    nav = os.path.join(res, "navigation")
    if not os.path.isdir(nav):
        return
    items = []
    for f in sorted(os.listdir(nav)):
        name = f[:-4]
        shutil.move(os.path.join(nav, f), os.path.join(res, "xml", "navigation_" + f))
        items.append(f'<item type="navigation" name="{name}">@xml/navigation_{name}</item>')
    os.rmdir(nav)
    with open(os.path.join(res, "values", "navigation_graphs.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>\n" + "\n".join(items) + "\n</resources>\n")


def write_public(ids, path):
    """Names with dots (R.java shows them with underscores) keep the dots the resources give them."""
    dotted = {}
    values = os.path.dirname(path)
    for f in os.listdir(values):
        for name in re.findall(r'name="([\w.]+\.[\w.]+)"', open(os.path.join(values, f), encoding="utf-8").read()):
            dotted[name.replace(".", "_")] = name
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for (t, name), v in sorted(ids.items(), key=lambda x: x[1]):
        name = dotted.get(name, name) if t in ("string", "style") else name
        lines.append(f'<public type="{t}" name="{name}" id="0x{swap_id(v):08x}"/>')
    # the code uses this attr by its number (WorkDetailFragObserverExtKt)
    lines.append(f'<public type="attr" name="materialButtonStyle" id="0x{swap_id(0x7F04034E):08x}"/>')
    lines.append("</resources>")
    open(path, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def chunks(buf, start, end):
    while start < end:
        typ, hsize, size = struct.unpack_from("<HHI", buf, start)
        yield typ, hsize, start, size
        start += size


def patch_value(buf, off):
    """Res_value at off: swap the id of a reference or attribute."""
    dtype = buf[off + 3]
    if dtype in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", buf, off + 4, swap_id(struct.unpack_from("<I", buf, off + 4)[0]))


def patch_arsc(data):
    buf = bytearray(data)
    _, hsize, _ = struct.unpack_from("<HHI", buf, 0)
    for typ, ph, pstart, psize in chunks(buf, hsize, len(buf)):
        if typ != 0x0200:
            continue
        type_strings = struct.unpack_from("<I", buf, pstart + 268)[0]
        sp = pstart + type_strings
        offs = sp + struct.unpack_from("<H", buf, sp + 2)[0]
        a, b = (struct.unpack_from("<I", buf, offs + 4 * i)[0] for i in (ANIM_T - 1, ATTR_T - 1))
        struct.pack_into("<I", buf, offs + 4 * (ANIM_T - 1), b)
        struct.pack_into("<I", buf, offs + 4 * (ATTR_T - 1), a)
        for ctyp, ch, cstart, csize in chunks(buf, pstart + ph, pstart + psize):
            if ctyp in (0x0201, 0x0202):
                tid = buf[cstart + 8]
                buf[cstart + 8] = {ANIM_T: ATTR_T, ATTR_T: ANIM_T}.get(tid, tid)
            if ctyp != 0x0201:
                continue
            count, entries = struct.unpack_from("<II", buf, cstart + 12)
            for i in range(count):
                eo = struct.unpack_from("<I", buf, cstart + ch + 4 * i)[0]
                if eo == 0xFFFFFFFF:
                    continue
                e = cstart + entries + eo
                esize, flags = struct.unpack_from("<HH", buf, e)
                if flags & 1:
                    parent, n = struct.unpack_from("<II", buf, e + 8)
                    struct.pack_into("<I", buf, e + 8, swap_id(parent))
                    m = e + esize
                    for _ in range(n):
                        struct.pack_into("<I", buf, m, swap_id(struct.unpack_from("<I", buf, m)[0]))
                        patch_value(buf, m + 4)
                        m += 12
                else:
                    patch_value(buf, e + esize)
    return bytes(buf)


def patch_xml(data):
    buf = bytearray(data)
    if struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    hsize = struct.unpack_from("<H", buf, 2)[0]
    for typ, ch, cstart, csize in chunks(buf, hsize, len(buf)):
        if typ == 0x0180:
            for o in range(cstart + ch, cstart + csize, 4):
                struct.pack_into("<I", buf, o, swap_id(struct.unpack_from("<I", buf, o)[0]))
        elif typ == 0x0102:
            ext = cstart + ch
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                patch_value(buf, ext + astart + i * asize + 12)
    return bytes(buf)


def patch_apk(apk):
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == "resources.arsc":
                data = patch_arsc(data)
            elif info.filename.endswith(".xml"):
                data = patch_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, apk)


def swap_r_sources(gen):
    for root, _, files in os.walk(gen):
        for f in files:
            p = os.path.join(root, f)
            text = open(p, encoding="utf-8").read()
            text = re.sub(r"0x7f0([14])([0-9a-f]{4})", lambda m: "0x7f0" + ("4" if m.group(1) == "1" else "1") + m.group(2), text)
            open(p, "w", encoding="utf-8").write(text)


def fix_styleables(gen, libs):
    """Styleable indices that aapt dropped (android: attrs framework-res lacks) point at their twins."""
    for pkg, _, _, rtxt in libs:
        if not os.path.exists(rtxt):
            continue
        want = set(re.findall(r"^int(?:\[\])? styleable (\w+) ", open(rtxt, encoding="utf-8").read(), re.M))
        rjava = os.path.join(gen, *pkg.split("."), "R.java")
        if not os.path.exists(rjava):
            continue
        text = open(rjava, encoding="utf-8").read()
        have = set(re.findall(r"public static final int(?:\[\])? (\w+)", text))
        values = dict(re.findall(r"public static final int (\w+)\s*=\s*(\d+);", text))
        add = []
        for name in sorted(want - have):
            twin = re.sub(r"_android_", "_", name)
            if twin in values:
                add.append(f"        public static final int {name} = {values[twin]};")
            else:
                add.append(f"        public static final int {name} = 0;")
        if add:
            text = re.sub(r"(public static final class styleable \{\n)", lambda m: m.group(1) + "\n".join(add) + "\n", text)
            open(rjava, "w", encoding="utf-8").write(text)


def add_missing_fields(gen, libs):
    """Resources that went missing in the fixes get plain definitions so library code links."""
    for pkg, _, _, rtxt in libs:
        if not os.path.exists(rtxt):
            continue
        rjava = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(rjava), exist_ok=True)
        text = open(rjava, encoding="utf-8").read() if os.path.exists(rjava) else f"package {pkg};\n\npublic final class R {{\n}}\n"
        classes = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(None, 3)
            if len(parts) == 4 and parts[1] != "styleable":
                classes.setdefault(parts[1], []).append(parts[2])
        for cls, names in classes.items():
            m = re.search(r"public static final class %s \{(.*?)\n    \}" % cls, text, re.S)
            have = set(re.findall(r"int (\w+)", m.group(1))) if m else set()
            missing = [n for n in names if n not in have]
            if not missing:
                continue
            body = "\n".join(f"        public static final int {n} = 0;" for n in missing)
            if m:
                text = text[:m.end(1)] + "\n" + body + text[m.end(1):]
            else:
                text = re.sub(r"public final class R \{\n", lambda x: x.group(0) + f"    public static final class {cls} {{\n{body}\n    }}\n", text, count=1)
        open(rjava, "w", encoding="utf-8").write(text)


def check_app_r(gen, ids):
    path = os.path.join(gen, *APP_PKG.split("."), "R.java")
    text = open(path, encoding="utf-8").read()
    got = {}
    for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        for name, v in re.findall(r"int (\w+)=(0x[0-9a-f]+);", body):
            got[(cls, name)] = int(v, 16)
    bad = [f"{c}.{n}: committed 0x{v:08x}, built {('0x%08x' % got[(c, n)]) if (c, n) in got else 'missing'}"
           for (c, n), v in sorted(ids.items()) if got.get((c, n)) != v]
    if bad:
        sys.exit("R.java differs from the resources:\n  " + "\n  ".join(bad[:60]) + (f"\n  ... {len(bad)} in all" if len(bad) > 60 else ""))
    os.remove(path)


def stage(base, out, all_files):
    src = os.path.join(base, "src", "main", "java")
    dest = os.path.join(out, "staged-src")
    pending = set()
    for listing in ("excluded.txt",) if all_files else ("excluded.txt", "pending.txt"):
        for line in open(os.path.join(base, "build", listing), encoding="utf-8"):
            line = line.split("#")[0].strip()
            if line:
                pending.add(line)
    shutil.rmtree(dest, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in pending:
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            shutil.copy(os.path.join(root, f), os.path.join(dest, rel))


def main():
    base, out = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
    all_files = len(sys.argv) > 3 and sys.argv[3] == "all"
    classes, work = os.path.join(out, "classes"), os.path.join(out, "android")
    os.makedirs(classes, exist_ok=True)
    libs = extract_aars(os.path.join(out, "aars"), classes, work)
    stage(base, out, all_files)
    ids = committed_r(os.path.join(base, "src/main/java", *APP_PKG.split("."), "R.java"))
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(base, "src", "main", "res")
    res_app = os.path.join(work, "res-app")
    shutil.rmtree(res_app, ignore_errors=True)
    if os.path.isdir(app_res):
        shutil.copytree(app_res, res_app)
    os.makedirs(os.path.join(res_app, "values"), exist_ok=True)
    stage_navigation(res_app)
    write_public(ids, os.path.join(res_app, "values", "public.xml"))
    fw = framework_attrs()
    merged = os.path.join(out, "AndroidManifest.xml")
    if os.path.exists(manifest):
        merge_manifests(manifest, os.path.join(work, "aar"), merged, fw)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", merged,
           "-I", FRAMEWORK, "-F", os.path.join(out, "resources.apk"), "-J", os.path.join(out, "generated-r"),
           "-S", res_app]
    pkgs = []
    for pkg, name, res, _ in libs:
        if res:
            fixed = os.path.join(work, "res-fixed-%08x" % zlib.crc32(open(__file__, "rb").read()), name)
            if not os.path.isdir(fixed):
                fix_res(res, fixed, fw)
            cmd += ["-S", fixed]
        if pkg != APP_PKG and pkg not in pkgs:
            pkgs.append(pkg)
    cmd += ["--extra-packages", ":".join(pkgs)]
    gen = os.path.join(out, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    if os.path.exists(os.path.join(out, "aapt-errors.txt")):
        os.remove(os.path.join(out, "aapt-errors.txt"))
    os.makedirs(gen)
    if not os.path.exists(manifest):
        print("android.py: no AndroidManifest.xml yet, resources skipped")
    else:
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode and not all_files:
            sys.exit("aapt failed:\n" + r.stderr[-20000:])
        elif r.returncode:
            open(os.path.join(out, "aapt-errors.txt"), "w").write(r.stderr)
            print("android.py: aapt failed, see aapt-errors.txt; compiling on with library R from R.txt")
            shutil.rmtree(gen)
            os.makedirs(gen)
        else:
            patch_apk(os.path.join(out, "resources.apk"))
            swap_r_sources(gen)
            fix_styleables(gen, libs)
            try:
                check_app_r(gen, ids)
            except SystemExit as e:
                if not all_files:
                    raise
                open(os.path.join(out, "aapt-errors.txt"), "w").write(str(e))
                os.remove(os.path.join(gen, *APP_PKG.split("."), "R.java"))
    add_missing_fields(gen, libs)
    cfg = os.path.join(out, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    assets = os.path.join(base, "src", "main", "assets")
    with open(os.path.join(cfg, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_resource_apk={os.path.join(out, 'resources.apk')}\n"
                f"android_merged_manifest={merged}\n"
                f"android_custom_package={APP_PKG}\n"
                f"android_merged_assets={assets}\n")


if __name__ == "__main__":
    main()
