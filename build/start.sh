#!/bin/bash
# Starts the app under Robolectric as Android does (the Application of the manifest, then the
# launcher activity) with the stub backend running; prints the first screen that waits for the
# user with its texts, and saves its picture as target/screens/start.png.
cd "$(dirname "$0")/.." || exit 1
bash stubs/backend/start.sh || exit 1
trap 'bash stubs/backend/stop.sh' EXIT
mvn -B -q test -Dtest=LauncherTest -Dsurefire.failIfNoSpecifiedTests=false
