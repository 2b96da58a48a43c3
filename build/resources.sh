#!/usr/bin/env bash
# Unzips the AARs that Maven copied (target/aar-files/{main,test}), puts their classes on the class paths
# (target/classes, target/test-classes) and builds the app's resources with Debian's aapt into R sources
# (target/generated-sources/r) and target/resources.ap_.
set -euo pipefail
target=${1:-target}
for scope in main test; do
  out=$target/aar/$scope
  classes=$target/classes; [ $scope = test ] && classes=$target/test-classes
  mkdir -p "$out" "$classes"
  for f in "$target"/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    if [ ! -d "$out/$name" ] || [ "$f" -nt "$out/$name" ]; then
      rm -rf "${out:?}/$name"; unzip -qo "$f" -d "$out/$name"
    fi
    for jar in "$out/$name"/classes.jar "$out/$name"/libs/*.jar; do
      [ -e "$jar" ] && { unzip -qn "$jar" -x "META-INF/*" -d "$classes" || [ $? = 11 ]; }
    done
  done
done
# Resources: the app's own first, then each library AAR that has any.
args=(-S src/main/res)
packages=()
for d in "$target"/aar/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then args+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && packages+=("$p")
done
packages+=(com.jalsafen.social)
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.talnora.bola.android --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
# com.jalsafen.share keeps its committed R.java: drop the generated copy of that package.
rm -rf "$target/generated-sources/r/com/jalsafen/share"
