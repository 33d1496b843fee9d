#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar, puts their classes on the class path, compiles the app's
# and the libraries' resources with Debian's aapt and compiles the R classes it makes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-r"
res_args=(-S src/main/res)
packages=()
for aar in "$T"/aar/*.aar; do
  dir="${aar%.aar}"
  name="$(basename "$dir")"
  out="$T/classes"
  case "$name" in monitor-*) out="$T/test-classes";; esac
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    # aapt v1 rejects <id name="x"/> in values: write it as an item
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -d "$out" -x 'META-INF/*' || true; }
    done
  fi
  [ "$out" = "$T/classes" ] || continue
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)"
  if [ -s "$dir/R.txt" ] && [ "$pkg" != androidx.recyclerview ]; then packages+=("$pkg"); fi
done
rm -rf "$T/generated-r"; mkdir -p "$T/generated-r"
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FRAMEWORK" \
  -F "$T/app.ap_" -J "$T/generated-r"
find "$T/generated-r" -name R.java > "$T/r-sources.txt"
javac -nowarn -d "$T/classes" @"$T/r-sources.txt"
# The stand-in wallpaper server's certificates and the hosts file that points the code's hosts here
bash stubs/server.sh certs "$T/stub-server" >/dev/null
# Robolectric finds the app's manifest and resources through this file
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.quasavia.hdbackgroundslivewallpaper
PROPS
