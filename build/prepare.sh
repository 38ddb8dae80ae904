#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml). It
#  1. copies src/main/java, less the files named in build/excluded.txt, to
#     target/generated-sources/app, which is what the compilers read (and src/test/java, less the
#     tests named there, to target/generated-test-sources/app);
#  2. unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes);
#  3. runs Debian's aapt over the app's and the AARs' resources, making R.java and the
#     resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=$T/generated-sources/app

# 1. sources
rm -rf "$APP"; mkdir -p "$APP"
excluded=$(grep -v '^\s*#' "${EXCLUDED_FILE:-build/excluded.txt}" | sed 's/\s*#.*//; s/\s*$//' | grep -v '^$' || true)
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | sort |
  while read -r f; do
    if ! grep -qxF "$f" <<<"$excluded"; then mkdir -p "$APP/$(dirname "$f")"; cp "src/main/java/$f" "$APP/$f"; fi
  done

# Tests: src/test/java less the test files named in the same list (as src/test/java/...), to
# target/generated-test-sources/app, which is what the test compilers read.
TAPP=$T/generated-test-sources/app
rm -rf "$TAPP"; mkdir -p "$TAPP"
(cd src/test/java 2>/dev/null && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | sort |
  while read -r f; do
    if ! grep -qxF "src/test/java/$f" <<<"$excluded"; then mkdir -p "$TAPP/$(dirname "$f")"; cp "src/test/java/$f" "$TAPP/$f"; fi
  done

# 2. AAR classes
unpack() { # $1 aar, $2 classes dir, $3 work dir
  local name; name=$(basename "$1" .aar); local w="$3/$name"
  rm -rf "$w"; mkdir -p "$w"; unzip -qo "$1" -d "$w"
  for j in "$w/classes.jar" "$w"/libs/*.jar; do
    [ -f "$j" ] || continue
    mkdir -p "$w/cls"; unzip -qo "$j" -d "$w/cls" -x 'META-INF/MANIFEST.MF' 'META-INF/*.version' 2>/dev/null || true
  done
  if [ -d "$w/cls" ]; then
    if [ -d "$w/cls/META-INF/services" ]; then
      for s in "$w"/cls/META-INF/services/*; do mkdir -p "$2/META-INF/services"; cat "$s" >> "$2/META-INF/services/$(basename "$s")"; done
      rm -rf "$w/cls/META-INF/services"
    fi
    cp -r "$w/cls/." "$2/"
  fi
}
# Output folders start empty, so no class left by an earlier build can stand in for a file now left out.
rm -rf $T/aar-work $T/classes $T/test-classes; mkdir -p $T/classes $T/test-classes $T/aar-work
for a in $T/aars/main/*.aar; do unpack "$a" $T/classes $T/aar-work; done
for a in $T/aars/all/*.aar; do
  [ -f "$T/aars/main/$(basename "$a")" ] && continue
  unpack "$a" $T/test-classes $T/aar-work
done

# 3. resources
RES=$T/generated-sources/r; rm -rf "$RES" $T/android $T/aar-res; mkdir -p "$RES" $T/android $T/aar-res
resdirs=(); pkgs=()
for w in $T/aar-work/*; do
  [ -f "$w/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$w/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -f "$T/aars/main/$(basename "$w").aar" ] || continue
  pkgs+=("$pkg")
  if [ -d "$w/res" ] && [ -n "$(ls -A "$w/res")" ]; then
    d=$T/aar-res/$(basename "$w"); cp -r "$w/res" "$d"
    # aapt v1 takes no <id name="x"/> in values, and framework-res (API 29) has no lStar
    find "$d" -path '*values*' -name '*.xml' -exec sed -i -E 's|<id name="([^"]*)"\s*/>|<item name="\1" type="id"/>|g; /android:lStar/d' {} +
    resdirs+=(-S "$d")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com\.fenlerel\.app$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${resdirs[@]}" --extra-packages "$extra" \
  -J "$RES" -F $T/android/resources.ap_ >/dev/null
# core's ColorStateList inflation reads ColorStateListItem_android_lStar
find "$RES" -name R.java -exec grep -l 'ColorStateListItem_lStar' {} + 2>/dev/null | while read -r r; do
  grep -q 'ColorStateListItem_android_lStar' "$r" ||
    sed -i -E 's|^(\s*)public static int ColorStateListItem_lStar\s*=\s*([0-9]+);|&\n\1public static int ColorStateListItem_android_lStar=\2;|' "$r"
done

# Robolectric's binary resources
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=com.fenlerel.app
P
