#!/usr/bin/env bash
# Packs the library's manifest and resources with Debian's aapt, and writes the config that
# tells Robolectric where they are.
set -euo pipefail
base="$1"; target="$2"; framework="$3"
mkdir -p "$target/robolectric-config/com/android/tools" "$target/assets-empty"
res="$base/src/main/res"; assets="$base/src/main/assets"
[ -d "$assets" ] || assets="$target/assets-empty"
aapt package -f --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$res" -A "$assets" \
  -I "$framework" -F "$target/resources.ap_"
cat > "$target/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$res
android_merged_assets=$assets
android_resource_apk=$target/resources.ap_
android_custom_package=ir.tapsell.mediation
PROPS
