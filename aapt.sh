#!/bin/bash
# Run by the build before compiling: puts each AAR's classes.jar and libs/*.jar into target/classes, compiles the
# app's and the libraries' resources with aapt2, links them into R classes (the app's and one for each library
# package) and the resource package, and writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")"
T=${1:-$PWD/target}; R=""; P=""
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/flat $T/generated-sources/r
mkdir -p $T/classes $T/generated-sources/r $T/flat $T/test-classes/com/android/tools
for a in $T/aar/*.aar; do
  n=$(basename ${a%.aar}); d=$T/aar/$n; rm -rf $d; mkdir -p $d; (cd $d && unzip -qo ../$n.aar)
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../aar/$n/classes.jar)
  for j in $d/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo ../aar/$n/libs/$(basename $j)); done
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    aapt2 compile --dir $d/res -o $T/flat/$n.zip
    R="$R -R $T/flat/$n.zip"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && [ -d $d/res ] && P="$P:$p"
done
P="$P:com.cchao.simplelib:com.chad.library:com.belrerel.tourist.master"  # stand-in libraries and the flavour package
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay $R -R $T/flat/app.zip \
  --extra-packages "${P#:}" --java $T/generated-sources/r -o $T/resources.ap_ $([ -d src/main/assets ] && echo -A src/main/assets)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.belrerel.tourist
P
