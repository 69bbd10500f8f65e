#!/usr/bin/env bash
# Stops the stub that stands in for the app's REST servers, started by stubs/backend/start.sh (by its recorded pid).
set -euo pipefail
HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
PIDFILE="${STUB_TARGET:-$HERE/../../target}/stub-backend/server.pid"
[ -f "$PIDFILE" ] || { echo "stub backend not running"; exit 0; }
PID="$(cat "$PIDFILE")"
if kill -0 "$PID" 2>/dev/null; then
  kill "$PID"
  for _ in $(seq 1 20); do kill -0 "$PID" 2>/dev/null || break; sleep 0.25; done
  echo "stub backend stopped (pid $PID)"
fi
rm -f "$PIDFILE"
