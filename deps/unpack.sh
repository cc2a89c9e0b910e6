#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to $1/aars: classes.jar and libs/*.jar
# into $1/classes (this module's output, so the app finds them on its class path), res/ into
# $1/aar-res/<name>/res with the rewrites Debian's aapt (v1) needs, assets into $1/aar-assets,
# and each AAR manifest's package into $1/aar-res/packages.txt (for aapt --extra-packages).
set -euo pipefail
out=$1
cd "$out"
rm -rf aar-res aar-assets aar-tmp
mkdir -p classes aar-res aar-assets aar-tmp
: > aar-res/packages.txt
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp=aar-tmp/$name
  mkdir -p "$tmp"
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d classes -x 'META-INF/*'
    # Kotlin finds top-level functions (e.g. extension functions) only through the module file
    [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d classes 2>/dev/null || true; }
  done
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mkdir -p "aar-res/$name"
    cp -r "$tmp/res" "aar-res/$name/res"
    find "aar-res/$name/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[ ]*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*")[ ]+format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "aar-res/$name/res" \( -path '*/layout*' -o -path '*/menu*' -o -path '*/xml*' \) -name '*.xml' -exec \
      sed -i 's#"@id/#"@+id/#g' {} +
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && echo "$pkg" >> aar-res/packages.txt
  fi
  [ -d "$tmp/assets" ] && cp -r "$tmp/assets/." aar-assets/
done
rm -rf aar-tmp
# Some served AARs (SmartRefreshLayout) still name support-library classes: point them at AndroidX.
python3 "$(dirname "$(readlink -f "$0")")/jetify.py" classes
