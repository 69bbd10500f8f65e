#!/bin/bash
# Builds the app and runs its tests under Robolectric, with the stub backend of stubs/backend running.
cd "$(dirname "$0")/.." || exit 1
if [ -f stubs/backend/start.sh ]; then
  bash stubs/backend/start.sh || exit 1
  trap 'bash stubs/backend/stop.sh' EXIT
fi
mvn -B test "$@"
