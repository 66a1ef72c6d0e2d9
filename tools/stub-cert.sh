#!/usr/bin/env bash
# Makes the stub server's own certificate (for the app's hosts) and a trust store that holds it.
# Usage: stub-cert.sh <dir>
set -euo pipefail
DIR=$1
[ -f "$DIR/truststore.p12" ] && exit 0
mkdir -p "$DIR"
HOSTS=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "dns:%s,", $i }' "$(dirname "$0")/../stubs/server/hosts")
keytool -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub-server \
  -ext "san=${HOSTS}ip:127.0.0.1" -keystore "$DIR/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -noprompt -alias stub -keystore "$DIR/server.p12" -storepass changeit -file "$DIR/stub.cer"
keytool -importcert -noprompt -alias stub -file "$DIR/stub.cer" -keystore "$DIR/truststore.p12" -storetype PKCS12 -storepass changeit
