# Does what Android's Gradle plugin would: unpacks AARs, links resources with aapt2, compiles Capacitor.
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
aapt2 compile --dir $cap/res -o target/capacitor.zip
zips="-R target/capacitor.zip" pkgs=com.getcapacitor.android
for aar in target/deps/*.aar; do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$d.zip"
    zips="$zips -R $d.zip"
  fi
done
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I target/deps/android-all-*.jar $zips \
  -A src/main/assets -A $cap/assets -o target/app.apk --java target/r --custom-package com.getcapacitor.android --extra-packages $pkgs
javac -d target/classes -cp "target/classes:target/deps/*" $(find $cap/java target/r -name '*.java')
