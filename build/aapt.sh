#!/usr/bin/env bash
# Compiles the app's res/ together with the res/ of every unpacked AAR, with Debian's aapt 1 (package aapt)
# against Debian's framework-res.apk (API 29). Writes
#   <out>/generated-sources/r/**/R.java   for the app's packages and each library package with resources,
#                                         all with the same ids
#   <out>/resources.ap_                   the compiled resources and manifest, which Robolectric loads
#   <out>/test-classes/com/android/tools/test_config.properties   tells Robolectric where they are
# Usage: aapt.sh <app basedir> <app build dir> <folder with the unpacked AARs>
set -euo pipefail
BASE=$1
OUT=$2
AARS=$3
APP_PKG=ej.easyjoy.wxpay.cn
# the app's R packages beside the manifest's (its code imports R from these too)
APP_EXTRA=ej.easyjoy.wxpay.cn:ej.easyjoy.toolsbox.cn:ej.easyjoy.easymirror:ej.easyjoy.common:ej.easyfone.txbaiduad:ej.easyfone.advert:com.kwad.sdk:com.qq.e
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }
shopt -s nullglob

APK="$OUT/resources.ap_"
CONFIG="$OUT/test-classes/com/android/tools/test_config.properties"
# nothing to do when no input is newer than the last output
if [ -f "$APK" ] && [ -f "$CONFIG" ] && [ -d "$OUT/generated-sources/r" ] \
   && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$AARS" "$0" -newer "$APK" -print -quit)" ] \
   && { [ ! -d "$BASE/src/main/assets" ] || [ -z "$(find "$BASE/src/main/assets" -newer "$APK" -print -quit)" ]; }; then
  exit 0
fi

res_args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$AARS"/*/; do
  [ -d "${d}res" ] && res_args+=(-S "${d}res")
  # an R class for each library that has resources (non-empty R.txt)
  if [ -s "${d}R.txt" ] && [ -f "${d}AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
lib_pkgs=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

rm -rf "$OUT/generated-sources/r"
mkdir -p "$OUT/generated-sources/r" "$(dirname "$CONFIG")"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$OUT/generated-sources/r" \
  --extra-packages "$APP_EXTRA:$lib_pkgs" \
  -F "$APK"

# drop aapt's javadoc from R.java (about 80% of its size): javac then compiles them faster
find "$OUT/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'

cat > "$CONFIG" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
