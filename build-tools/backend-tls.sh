#!/usr/bin/env bash
# Makes the backend stand-in's TLS files (run by the pom before the tests):
#   $1/server.p12  the stand-in's self-signed key, for every host name in stubs/backend/hosts
#   $1/trust.p12   a trust store with its certificate, which the test JVM trusts (javax.net.ssl.trustStore)
set -euo pipefail
out=$1 hosts=$2 keytool="$3/bin/keytool"
[ -f "$out/trust.p12" ] && [ "$out/trust.p12" -nt "$hosts" ] && exit 0
rm -rf "$out" && mkdir -p "$out"
san=$(awk '$1 !~ /^#/ && NF >= 2 { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' "$hosts")
"$keytool" -genkeypair -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit \
  -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend -ext "SAN=$san" 2>/dev/null
"$keytool" -exportcert -keystore "$out/server.p12" -storepass changeit -alias backend -file "$out/backend.cer" 2>/dev/null
"$keytool" -importcert -noprompt -keystore "$out/trust.p12" -storetype PKCS12 -storepass changeit \
  -alias backend -file "$out/backend.cer" 2>/dev/null
