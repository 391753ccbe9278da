#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources), with Debian's aapt:
# unpacks the library AARs that maven-dependency-plugin copied to target/aar, puts their classes
# into target/classes (so javac, kotlinc and surefire see them), compiles the app's and the
# libraries' res folders and the app's assets into one resource apk for Robolectric, writes R.java
# for the app's package and each library package, and points Robolectric at the apk.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=()
packages=()
for aar in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/classes; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt1 rejects some newer resource forms: <id> tags, formats given to android: attributes
    # inside declare-styleable, and ids used in a layout before their @+id.
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -m -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=secur.rity.best.top.mod
EOF
