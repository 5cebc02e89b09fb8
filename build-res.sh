#!/bin/bash
# Run by the build (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their
# classes on the class path, and runs aapt for the R classes and the resource package Robolectric loads.
set -e
cd "$(dirname "$0")/target"
mkdir -p aar classes test-classes/com/android/tools generated-sources/r assets
S=; P=
for a in $(find aars -name '*.aar'); do
  d=aar/$(basename $a .aar); o=classes
  case $a in aars/androidx/test/*) o=test-classes;; esac
  rm -rf $d; unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qqo $j -d $o -x META-INF/MANIFEST.MF; done
  [ $o = classes ] || continue
  [ -d $d/res ] && S="$S -S $d/res" && sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -m -J generated-sources/r -F resources.ap_
t=$PWD
printf 'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.accelerator.fastsecurity\n' \
  $t/../src/main/AndroidManifest.xml $t/assets $t/resources.ap_ > test-classes/com/android/tools/test_config.properties
