#!/usr/bin/env bash
# Unpacks each AAR's classes.jar that copy-dependencies put in target/aar: into target/classes,
# or target/test-classes for the androidx.test AARs that Robolectric brings.
set -euo pipefail
target="$1"
mkdir -p "$target/classes" "$target/test-classes" "$target/aar-tmp"
for aar in "$target"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  stamp="$target/aar-tmp/$name.done"
  [ -e "$stamp" ] && continue
  case "$name" in
    monitor-*|espresso-*|core-1.[0-9]*-alpha*|runner-*|junit-1.*) out="$target/test-classes" ;;
    *) out="$target/classes" ;;
  esac
  work="$target/aar-tmp/$name"
  mkdir -p "$work"
  (cd "$work" && unzip -qo "$aar" classes.jar 2>/dev/null || true)
  if [ -f "$work/classes.jar" ]; then
    (cd "$out" && { unzip -qo "$work/classes.jar" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" || [ $? -eq 11 ]; })
  fi
  touch "$stamp"
done
