#!/usr/bin/env bash
# Puts the AARs' classes on the class paths, compiles the resources with aapt (R for the app and
# each library) and writes the config with which Robolectric loads them. $1: Maven's target folder.
set -euo pipefail
T="$1"
cd "$(dirname "$0")/.."
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=()
unpack() { # $1: folder of AARs, $2: folder their classes go to
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  done
}
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=me.bakumon.moneykeeper
PROPS
