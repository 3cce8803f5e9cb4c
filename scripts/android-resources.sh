#!/usr/bin/env bash
# Unpacks the libraries' AARs (classes into the class output, resources beside them) and has
# Debian's aapt make R and the resource package from the manifest, src/main/res and src/main/assets.
# Usage: android-resources.sh <work dir holding aars/> <class output dir>
set -euo pipefail
work=$1
classes=$2
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$work/unpacked" "$work/gen" "$classes" "$(dirname "$work")/tmp"

packages=
res_first=()
res_rest=()
for aar in "$work"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/unpacked/$name
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ]; then
      # What this aapt (Android 10) rejects in newer libraries' resources.
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+name="android:#<attr name="android:#g' \
        -e 's#"@id/#"@+id/#g'
    fi
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="${packages:+$packages:}$pkg"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Libraries that override others' resources come first: aapt takes the first match.
    case "$name" in
      qmui-*|material-*|appcompat-1*) res_first+=(-S "$dir/res") ;;
      *) res_rest+=(-S "$dir/res") ;;
    esac
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -A "$root/src/main/assets" \
  -J "$work/gen" -F "$work/resources.ap_" \
  --extra-packages "$packages" \
  -S "$root/src/main/res" "${res_first[@]}" "${res_rest[@]}"
