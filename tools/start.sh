#!/usr/bin/env bash
# Starts the stand-in server (stubs/server) and launches the app under Robolectric through its
# launcher intent; prints the screen that the splash reached. PORT picks the server's port.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8090}
java stubs/server/StandInServer.java "$port" &
server=$!
trap 'kill $server' EXIT
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dboao.server="http://127.0.0.1:$port"
