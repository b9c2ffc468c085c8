#!/bin/bash
# Prepares the Android parts of the Maven build: the classes of every AAR dependency, the R classes and
# resource apk made by aapt, and Robolectric's test config.
set -e
cd "$(dirname "$0")/.."
T=target

unpack() { # aar, destination of its classes
  local dir=$T/aar/$(basename "$1" .aar)
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}
if [ ! -f $T/aar/.done ]; then
  mkdir -p $T/classes $T/test-classes
  for a in $T/aars/main/*.aar; do unpack "$a" $T/classes; done
  for a in $T/aars/test/*.aar; do [ -f $T/aars/main/$(basename "$a") ] || unpack "$a" $T/test-classes; done
  touch $T/aar/.done
fi

rm -rf $T/res && mkdir -p $T/res $T/generated-sources/r
sargs=(-S src/main/res) pkgs=()
for dir in $T/aar/*/; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then pkgs+=("$pkg"); fi
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" $T/res/$name
    find $T/res/$name -path '*/values*/*.xml' -exec sed -i \
      -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    sargs+=(-S $T/res/$name)
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${sargs[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.app.geotagvideocamera
PROPS
