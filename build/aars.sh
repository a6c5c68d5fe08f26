#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied to target/aars by maven-dependency-plugin), puts their classes
# into target/classes, and runs aapt over the app's resources and theirs (with their assets): R for the
# app's package, a copy of it for each library package, the resource package and Robolectric's test config.
set -euo pipefail
framework=$1
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r" "$t/assets"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools" "$t/assets"
res=()
packages=()
for aar in "$t"/aars/*.aar; do
  dir=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
  done
  # the libraries' assets go into the resource package, as an Android build packs them
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$t/assets"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages+=("$package")
    # the old support library repeats AndroidX's resources under the same names: it gets its R from them
    case $package in android.support.*|android.arch.*) continue ;; esac
    # this aapt refuses a format given again to a framework attribute
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' {} +
    res+=(-S "$dir/res")
  fi
done
app=ee.krauta.android.app
gen=$t/aapt-r
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A "$t/assets" -I "$framework" -J "$gen" -F "$t/resources.ap_"
for package in "$app" "${packages[@]}"; do
  out=$t/generated-sources/r/${package//.//}
  mkdir -p "$out"
  sed "s/^package $app;/package $package;/" "$gen/R.java" > "$out/R.java"
done
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app
PROPS
