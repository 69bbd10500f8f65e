#!/bin/bash
# Compiles every source file (no pending list) into /tmp/build-<name> and lists the compiler errors.
# Usage: bash build/check.sh <name>
name=${1:-check}
out=/tmp/build-$name
cd "$(dirname "$0")/.." || exit 1
mvn -B -o -Dbuild.dir="$out" -Dstage.mode=all compile > "$out.log" 2>&1
mkdir -p "$out"
grep -E "^\[ERROR\] /|^e: |error:" "$out.log" | sed "s#$out/staged-src/##" > "$out/errors.txt"
[ -f "$out/aapt-errors.txt" ] && echo "aapt errors: $out/aapt-errors.txt"
echo "$(wc -l < "$out/errors.txt") errors in $out/errors.txt (full log $out.log)"
grep -q "BUILD SUCCESS" "$out.log" && echo "BUILD SUCCESS"
