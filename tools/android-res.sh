#!/bin/bash
# Compiles the app's res/ together with the res/ of every AAR on the class path (Debian's aapt),
# generates R.java for the app package and for each library package, and writes Robolectric's
# com/android/tools/test_config.properties.   Usage: android-res.sh <project dir> <classpath file>
set -euo pipefail
B=$1; CP=$2; T=$B/target
MANIFEST=$B/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "android-res.sh: needs Debian's aapt (tools/setup.sh installs it)" >&2; exit 1; }
# framework resources to link against: API 34's table, unpacked from android-all by the pom
FRAMEWORK=$T/android-framework/framework-res.apk
[ -f "$FRAMEWORK" ] || (cd "$T/android-framework" && python3 -m zipfile -c framework-res.apk AndroidManifest.xml resources.arsc)
rm -rf "$T/generated-sources/r" "$T/assets"
mkdir -p "$T/generated-sources/r" "$T/aars" "$T/assets" "$T/test-classes/com/android/tools"
S_ARGS=(-S "$B/src/main/res")
LIBS=()
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$T/assets/"
for jar in $(tr ':' '\n' < "$CP"); do
  aar=${jar%.jar}.aar
  [ -f "$aar" ] || continue                 # only jars that tools/aar.py made from an AAR
  d=$T/aars/$(basename "${jar%.jar}")
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -q -o "$aar" 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
    # aapt2-only syntax that Debian's aapt (aapt1) rejects
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$T/assets/"
  if [ -s "$d/R.txt" ]; then
    LIBS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)=$d/R.txt")
  fi
done
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$MANIFEST" "${S_ARGS[@]}" -A "$T/assets" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/resources.ap_"
# one R class per library package, holding that library's own symbols (from its R.txt) with the app's ids;
# the app's own R, com.milarix.shared_app_lib.R and com.google.android.gms.maps.R are checked in (their ids
# pinned by res/values/public.xml), so none is generated for those packages
python3 "$B/tools/rgen.py" "$T/R.txt" "$T/generated-sources/r" "${LIBS[@]}"
rm -rf "$T/generated-sources/r/${APP_PKG//.//}" "$T/generated-sources/r/com/milarix/shared_app_lib" "$T/generated-sources/r/com/google/android/gms/maps"
# compile the R classes straight into target/classes (on kotlinc's and javac's class path), so that
# neither compiler has to parse the (large) R.java sources again
mkdir -p "$T/classes"
javac --release 17 -nowarn -proc:none -implicit:none -encoding UTF-8 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/assets
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: $(( ${#S_ARGS[@]} / 2 )) res dirs, R classes for $APP_PKG and ${#LIBS[@]} library packages"
