#!/usr/bin/env python3
"""Rewrites build/pending.txt: the files of src/main/java that don't compile yet.

Compiles with the pending list, adds each file the compilers reject (with the first error as
its reason), and repeats until the build compiles. Starts from an empty list, so files that
compile now leave it.  Usage: python3 build/pending.py [build dir]
"""
import os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = sys.argv[1] if len(sys.argv) > 1 else "/tmp/build-pending"
listing = os.path.join(base, "build", "pending.txt")
pending = {}


def write():
    with open(listing, "w", encoding="utf-8") as f:
        f.write("# Files of src/main/java left out of the build because they don't compile yet (path  # first error)\n")
        for path in sorted(pending):
            f.write(f"{path}  # {pending[path]}\n")


write()
for round_ in range(60):
    r = subprocess.run(["mvn", "-B", "-o", f"-Dbuild.dir={out}", "compile"], cwd=base, capture_output=True, text=True)
    if "BUILD SUCCESS" in r.stdout:
        print(f"compiles with {len(pending)} files pending")
        break
    found = {}
    for m in re.finditer(r"^\[ERROR\] (?:e: )?(?:file://)?" + re.escape(out) + r"/staged-src/(\S+?\.(?:kt|java))(?::\s*[\[(][\d,\s]+[\])])?:?\s*(.*)$", r.stdout, re.M):
        found.setdefault(m.group(1), m.group(2).strip()[:90])
    if not found:
        sys.exit("the build fails outside src/main/java:\n" + "\n".join(l for l in r.stdout.splitlines() if "ERROR" in l)[:5000])
    pending.update(found)
    write()
    print(f"round {round_}: +{len(found)} files, {len(pending)} pending", flush=True)
