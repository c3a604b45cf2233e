#!/bin/bash
# Android build step for Maven (run by exec-maven-plugin in generate-sources).
# Input: target/aar-main.txt / target/aar-test.txt = ':'-separated aar paths (maven-dependency-plugin build-classpath).
# Output: aar classes -> target/classes (main) / target/test-classes (test-only aars);
#         target/generated-sources/r/**/R.java (app + every library package with resources);
#         target/resources.ap_ (compiled resources + assets, via Debian's aapt against framework-res.apk);
#         target/test-classes/com/android/tools/test_config.properties (tells Robolectric where they are).
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res=(); pkgs=()
pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  IFS=: read -ra aars < "$T/aar-$scope.txt" || true
  for a in "${aars[@]}"; do
    d=$T/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    if [ -d "$d/res" ]; then
      # aapt 1 does not know the <id name="x"/> shorthand that aapt2-built aars use
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml 2>/dev/null || true
      res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then pkgs+=("$(pkg_of "$d/AndroidManifest.xml")"); fi
  done
done
M=src/main/AndroidManifest.xml
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M $M -S src/main/res "${res[@]}" -A src/main/assets \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" ${extra:+--extra-packages "$extra"}
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$M
android_resource_apk=$T/resources.ap_
android_custom_package=$(pkg_of $M)
PROPS
