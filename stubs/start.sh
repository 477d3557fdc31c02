#!/bin/bash
# The start: runs the backend stand-in (stubs/backend) on 127.0.0.1:$PORT, launches the app under
# Robolectric against it (stubs/device/host/StartApp), then stops the stand-in.
cd "$(dirname "$0")/.."
port=${PORT:-8765}
java stubs/backend/StudioBackend.java "$port" stubs/backend/data &
backend=$!
trap 'kill $backend' EXIT
for i in $(seq 100); do
    (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break
    sleep 0.2
done
mvn -B -Pstart test -Dstudio.api.url="http://127.0.0.1:$port/" "$@"
