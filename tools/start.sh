#!/usr/bin/env bash
# Starts the app under Robolectric (its Android host) against the stub server and prints each screen
# it reaches; on x86_64, where Robolectric's NATIVE graphics load, it also writes target/screens/*.png.
# Usage: tools/start.sh [seeded account id to start logged in, e.g. 20001]
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/install-deps.sh
GRAPHICS=LEGACY
[ "$(uname -m)" = x86_64 ] && GRAPHICS=NATIVE
mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -DargLine.extra="-Drobolectric.graphicsMode=$GRAPHICS -Dstart.account=${1:-}"
