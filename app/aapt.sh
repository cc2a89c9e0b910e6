#!/usr/bin/env bash
# Runs Debian's aapt once over the app's res and every AAR's res: writes R.java for the app
# package, the module packages the code imports R from and the AAR packages into $2, and the
# resource table to $3/resources.ap_ (Robolectric reads it through test_config.properties).
# Usage: aapt.sh <project root> <generated R dir> <build dir> <framework-res.apk>
set -euo pipefail
root=$1; gen=$2; build=$3; framework=$4
modules=com.ss.android.ex.album:com.ss.android.ex.audioplayer:com.ss.android.ex.audiorecorder:com.ss.android.ex.center:com.ss.android.ex.exsong:com.ss.android.ex.homepage:com.ss.android.ex.lesson:com.ss.android.ex.login:com.ss.android.ex.mine:com.ss.android.ex.plan:com.ss.android.ex.settings:com.ss.android.ex.share:com.ss.android.ex.ui:com.ss.android.ex.videoplayer:com.ss.android.ex.videorecorder:com.ss.android.ex.webview:com.ss.android.ex.account:com.ss.android.ex.apputil
aars=$root/deps/target/aar-res
extra=$modules:$(grep -v -x 'com.ss.android.ex.singer' "$aars/packages.txt" | sort -u | paste -sd:)
args=()
for res in "$aars"/*/res; do args+=(-S "$res"); done
mkdir -p "$gen" "$build/merged-assets"
cp -r "$root/deps/target/aar-assets/." "$build/merged-assets/" 2>/dev/null || true
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$build/merged-assets/"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${args[@]}" -A "$build/merged-assets" \
  -J "$gen" --extra-packages "$extra" -F "$build/resources.ap_"
