#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin listed
# in target/aars.txt, puts their classes where javac and the tests see them, makes their resources
# readable by Debian's aapt v1, links R and the resource apk with aapt, writes the file Robolectric
# reads to find them, and builds the native library stand-in of stubs/native with gcc.
# Usage: build/android.sh <project dir> <java.home>
set -euo pipefail
base=$1; jhome=$2
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aars" "$t/libres" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/libres" "$t/generated-sources/r" "$t/native" "$t/test-classes/com/android/tools"

resdirs=(-S "$base/src/main/res")
packages=()
ids=$t/libres/ids/res/values
mkdir -p "$ids"
for file in $(tr ':' ' ' < "$t/aars.txt"); do
  aar=$t/aars/$(basename "$file" .aar)
  mkdir -p "$aar" && (cd "$aar" && jar xf "$file")
  name=$(basename "$aar")
  [ -f "$aar/classes.jar" ] && (cd "$t/classes" && jar xf "$aar/classes.jar")
  for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && (cd "$t/classes" && jar xf "$lib"); done
  [ -d "$aar/res" ] || continue
  out=$t/libres/$name/res
  mkdir -p "$out"
  for d in "$aar"/res/*/; do
    [ -d "$d" ] || continue
    v=$(basename "$d" | grep -oE -- '-v[0-9]+$' | tr -d -- '-v' || true)
    [ -n "$v" ] && [ "$v" -gt 29 ] && continue
    cp -r "$d" "$out/"
  done
  find "$out" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$out" 2>/dev/null | sed 's#@+id/##' >> "$t/libres/ids.txt" || true
  resdirs+=(-S "$out")
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(grep -oE 'package="[^"]+"' "$aar/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
{ echo '<resources>'; sort -u "$t/libres/ids.txt" | sed 's#.*#<item type="id" name="&"/>#'; echo '</resources>'; } > "$ids/ids.xml"
resdirs+=(-S "$t/libres/ids/res")

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" "${resdirs[@]}" -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.mobile.bonrixfacerecognition
PROPS

gcc -shared -fPIC -I"$jhome/include" -I"$jhome/include/linux" \
  -o "$t/native/libsecret_key.so" "$base/stubs/native/secret_key.c"
