#!/usr/bin/env bash
# Certificates and launcher for the stand-in wallpaper server
# (com.quasavia.stubserver.WallpaperServer), for runs and tests on this machine.
#
# Usage:
#   stubs/server.sh certs OUTDIR
#       Creates in OUTDIR, where missing: keystore.p12 (self-signed cert whose SAN lists every host
#       name below), truststore.p12 (that cert) and hosts (every name -> 127.0.0.1, the format of
#       jdk.net.hosts.file). Prints the JVM options that point the app at the server.
#   stubs/server.sh run OUTDIR CLASSES [DATADIR]
#       Does "certs", then runs the server in the foreground with the compiled class from CLASSES
#       (a class path) and the data in DATADIR (default: stubs/server-data). Needs port 443.
set -euo pipefail

STUBS_DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
PASSWORD=stubserver

# Every host name the app's code calls (https and http), and the media host of the file URLs.
HOSTS=(
    api.example
    api.wallpaper-server.example
    app-privacy.example
    legacy-api.example
    legacy-server.example
    media.example
    status-backend.example
    status-server.example
    wallpaper-api.example
    wallpaper-host.example
    wallpaper-server.example
    wallpapers.example
)

# Creates the keystore, truststore and hosts file in $1 where missing.
make_certs() {
    local out="$1"
    mkdir -p "$out"
    local san
    san="$(printf 'dns:%s,' "${HOSTS[@]}")"
    san="${san%,}"
    if [ ! -f "$out/keystore.p12" ]; then
        keytool -genkeypair -noprompt -alias stubserver -keyalg RSA -keysize 2048 -validity 3650 \
            -dname "CN=${HOSTS[0]}" -ext "SAN=$san" \
            -storetype PKCS12 -keystore "$out/keystore.p12" -storepass "$PASSWORD" -keypass "$PASSWORD" \
            >/dev/null 2>&1
        rm -f "$out/truststore.p12"
    fi
    if [ ! -f "$out/truststore.p12" ]; then
        keytool -exportcert -alias stubserver -keystore "$out/keystore.p12" -storepass "$PASSWORD" \
            -file "$out/stubserver.cer" >/dev/null 2>&1
        keytool -importcert -noprompt -alias stubserver -file "$out/stubserver.cer" \
            -storetype PKCS12 -keystore "$out/truststore.p12" -storepass "$PASSWORD" >/dev/null 2>&1
        rm -f "$out/stubserver.cer"
    fi
    if [ ! -f "$out/hosts" ]; then
        echo "127.0.0.1 ${HOSTS[*]}" > "$out/hosts"
    fi
}

# Prints the JVM options for the app's JVM.
jvm_options() {
    local out
    out="$(cd "$1" && pwd)"
    echo "-Djdk.net.hosts.file=$out/hosts -Djavax.net.ssl.trustStore=$out/truststore.p12" \
        "-Djavax.net.ssl.trustStorePassword=$PASSWORD"
}

case "${1:-}" in
    certs)
        [ $# -eq 2 ] || { echo "usage: $0 certs OUTDIR" >&2; exit 2; }
        make_certs "$2"
        jvm_options "$2"
        ;;
    run)
        [ $# -ge 3 ] && [ $# -le 4 ] || { echo "usage: $0 run OUTDIR CLASSES [DATADIR]" >&2; exit 2; }
        make_certs "$2"
        exec java -cp "$3" com.quasavia.stubserver.WallpaperServer \
            "$2/keystore.p12" "$PASSWORD" "${4:-$STUBS_DIR/server-data}"
        ;;
    *)
        echo "usage: $0 certs OUTDIR | run OUTDIR CLASSES [DATADIR]" >&2
        exit 2
        ;;
esac
