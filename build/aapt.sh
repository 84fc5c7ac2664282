#!/usr/bin/env bash
# Packs the library's manifest and resources, with those of the AARs whose classes read their own R,
# using Debian's aapt; writes those AARs' R classes, and the config that tells Robolectric where the
# resources are.
set -euo pipefail
base="$1"; target="$2"; framework="$3"
# AARs whose code reads its own resources at run time.
aars="work-runtime core fragment glide coil-base media3-exoplayer constraintlayout"
mkdir -p "$target/robolectric-config/com/android/tools" "$target/assets-empty" "$target/aar-res"
rm -rf "$target/generated-sources/aar-r"; mkdir -p "$target/generated-sources/aar-r"
res="$base/src/main/res"; assets="$base/src/main/assets"
[ -d "$assets" ] || assets="$target/assets-empty"
extra=(); packages=""
for name in $aars; do
  aar=$(ls "$target"/aar/"$name"-[0-9]*.aar | head -n 1)
  dir="$target/aar-res/$name"
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && unzip -qo "$aar" 'res/*' AndroidManifest.xml)
  # Debian's framework resources (API 29) lack android:lStar, which only newer colour lists use.
  { grep -rl 'android:lStar' "$dir/res" || true; } | xargs -r sed -i '/android:lStar/d'
  # Nor may a library give a framework attribute a format again (constraintlayout does).
  { grep -rl '<attr format="[^"]*" name="android:' "$dir/res" || true; } | xargs -r sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/'
  extra+=(-S "$dir/res")
  packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$res" "${extra[@]}" -A "$assets" \
  -I "$framework" --extra-packages "${packages#:}" -J "$target/generated-sources/aar-r" -F "$target/resources.ap_"
# The library's own R classes are the R.java files in the tree.
rm -f "$target/generated-sources/aar-r/ir/tapsell/mediation/R.java"
cat > "$target/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$res
android_merged_assets=$assets
android_resource_apk=$target/resources.ap_
android_custom_package=ir.tapsell.mediation
PROPS
