#!/usr/bin/env bash
# Makes the stub server's own certificate (for the app's hosts), a trust store that holds it, and the
# hosts file that maps the app's host names to the stub server's loopback address.
# Usage: stub-cert.sh <dir> [address, default 127.0.0.1]
set -euo pipefail
DIR=$1 ADDR=${2:-127.0.0.1}
mkdir -p "$DIR"
sed "s/^127\.0\.0\.1 /$ADDR /" "$(dirname "$0")/../stubs/server/hosts" > "$DIR/hosts"
[ -f "$DIR/truststore.p12" ] && exit 0
HOSTS=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "dns:%s,", $i }' "$DIR/hosts")
keytool -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub-server \
  -ext "san=${HOSTS}ip:$ADDR" -keystore "$DIR/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -noprompt -alias stub -keystore "$DIR/server.p12" -storepass changeit -file "$DIR/stub.cer"
keytool -importcert -noprompt -alias stub -file "$DIR/stub.cer" -keystore "$DIR/truststore.p12" -storetype PKCS12 -storepass changeit
