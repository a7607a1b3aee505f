#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs copied to target/aar, puts their classes in
# target/aar/classes, compiles the app's and their resources with Debian's aapt into
# target/aar/app.apk with R sources in target/gen, and tells Robolectric where the apk is.
set -e
cd target/aar
rm -rf classes ../gen && mkdir -p classes/com/android/tools ../gen
res=() packages=
for aar in *.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir" && unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] || continue
  # aapt v1 reads an id resource only in the <item type="id"> form.
  find "$dir/res" -name values.xml -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  res+=(-S "$dir/res")
  packages+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"):
done
manifest=$(realpath ../../src/main/AndroidManifest.xml)
aapt package -f -m --auto-add-overlay -M "$manifest" -S ../../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages%:}" -J ../gen -F app.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/app.apk" "$manifest" \
  > classes/com/android/tools/test_config.properties
