#!/usr/bin/env bash
# Compile <src>/res + the res/ of every AAR unpacked under target/aars/main with Debian's aapt (v1):
# writes R.java for the app package and for each AAR package that has resources, and the resource
# apk that Robolectric loads (see src/test/resources/com/android/tools/test_config.properties).
# Usage: aapt.sh <src/main dir> <build dir>      Needs: apt-get install -y aapt android-framework-res
set -euo pipefail
base=$1; out=$2
fw=/usr/share/android-framework-res/framework-res.apk   # API 29 framework resources
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "aapt.sh: run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
res_args=(-S "$base/res")          # first -S wins: app resources override library ones
pkgs=()
for d in "$out"/aars/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # aapt v1 can't read some aapt2-era forms found in AARs; rewrite them in the unpacked copy
  # (idempotent): <id name=".."/> and a format= on an android: attr in values; a forward
  # reference "@id/x" in a layout to an id that is only created later ("@+id/x").
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done
assets=(); [ -d "$base/assets" ] && assets=(-A "$base/assets")
gen="$out/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/AndroidManifest.xml" -I "$fw" "${res_args[@]}" "${assets[@]}" \
  -J "$gen" --extra-packages "$extra:cn.dorlalin.baselib:cn.dorlalin.nim:com.netease.yunxin.kit.common.ui:com.netease.nimlib" -F "$out/resources.ap_"
