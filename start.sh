#!/bin/bash
# The start: the config-server replacement on 127.0.0.1 with the sample rows, then the app from its
# launcher activity under Robolectric (src/test/java/.../AppStart.kt) until it reaches its home screen.
#   ./start.sh        the server knows this app (stubs/configserver/rows.tsv)
#   ./start.sh --new  the server doesn't know it yet: the splash has maketable.php add it
set -e
cd "$(dirname "$0")"
port=${PORT:-8765}
rows=stubs/configserver/rows.tsv
mkdir -p target
if [ "$1" = "--new" ]; then
	head -n 1 "$rows" > target/rows-new.tsv
	rows=target/rows-new.tsv
fi
java stubs/configserver/ConfigServer.java "$rows" "$port" &
server=$!
trap 'kill $server' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/"$port") 2>/dev/null; do sleep 0.2; done
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.logging=stdout \
	-Dadconfig.base="http://127.0.0.1:$port/dataserver/"
