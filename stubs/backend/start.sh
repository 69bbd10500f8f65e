#!/usr/bin/env bash
# Starts the stub that stands in for the app's REST servers (the https://…example/ hosts named in the app's code).
# Usage: stubs/backend/start.sh [seed.json]   (default: stubs/backend/seed.json; STUB_TARGET overrides <repo>/target)
# Makes, when missing: <target>/stub-backend (classes, server.pid, server.log) and <target>/stub-tls
# (server.p12 key pair with every example host as SAN, truststore.jks + stub-cert.pem to trust it, hosts for -Djdk.net.hosts.file).
set -euo pipefail
HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
ROOT="$(cd "$HERE/../.." && pwd)"
TARGET="${STUB_TARGET:-$ROOT/target}"
SEED="$(realpath "${1:-$HERE/seed.json}")"
OUT="$TARGET/stub-backend"; TLS="$TARGET/stub-tls"; PASS=changeit
mkdir -p "$OUT/classes" "$TLS"

javac -encoding UTF-8 --release 17 -d "$OUT/classes" "$HERE"/src/*.java

# Every host the app's code writes as https://<host>.example/...
HOSTS="$(grep -rhoE 'https://[a-z0-9.-]+\.example' "$ROOT/src/main/java" | sed 's#https://##' | sort -u | tr '\n' ' ')"
[ -n "$HOSTS" ] || { echo "no example hosts found under $ROOT/src/main/java" >&2; exit 1; }
if [ ! -f "$TLS/server.p12" ] || [ "$(cat "$TLS/hosts.list" 2>/dev/null)" != "$HOSTS" ]; then
  rm -f "$TLS/server.p12" "$TLS/truststore.jks" "$TLS/stub-cert.pem"
  SAN="ip:127.0.0.1,dns:localhost$(for h in $HOSTS; do printf ',dns:%s' "$h"; done)"
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stub backend" \
    -ext "SAN=$SAN" -keystore "$TLS/server.p12" -storetype PKCS12 -storepass "$PASS" -keypass "$PASS" >/dev/null 2>&1
  keytool -exportcert -rfc -alias stub -keystore "$TLS/server.p12" -storepass "$PASS" -file "$TLS/stub-cert.pem" >/dev/null 2>&1
  keytool -importcert -noprompt -alias stub -file "$TLS/stub-cert.pem" -keystore "$TLS/truststore.jks" -storetype JKS -storepass "$PASS" >/dev/null 2>&1
  echo "$HOSTS" > "$TLS/hosts.list"
fi
for h in $HOSTS; do echo "127.0.0.1 $h"; done > "$TLS/hosts"

"$HERE/stop.sh" >/dev/null 2>&1 || true
nohup setsid java -cp "$OUT/classes" Main "$SEED" "$TLS/server.p12" "$PASS" 127.0.0.1 443 > "$OUT/server.log" 2>&1 < /dev/null &
echo $! > "$OUT/server.pid"

FIRST="${HOSTS%% *}"
for _ in $(seq 1 60); do
  code="$(curl -s -o /dev/null -w '%{http_code}' --resolve "$FIRST:443:127.0.0.1" --cacert "$TLS/stub-cert.pem" "https://$FIRST/auth/tokens/check" || true)"
  if [ "$code" != "000" ]; then
    echo "stub backend up (pid $(cat "$OUT/server.pid"), seed $SEED)"
    echo "JVM flags: -Djdk.net.hosts.file=$TLS/hosts -Djavax.net.ssl.trustStore=$TLS/truststore.jks -Djavax.net.ssl.trustStorePassword=$PASS"
    exit 0
  fi
  kill -0 "$(cat "$OUT/server.pid")" 2>/dev/null || { cat "$OUT/server.log" >&2; exit 1; }
  sleep 0.5
done
echo "stub backend did not answer; see $OUT/server.log" >&2
exit 1
