#!/bin/bash
# Puts the AARs' classes in target/classes; aapt makes R.java and res.apk.
set -e
cd target
rm -rf aar r
mkdir -p aar r classes
S= P=
for a in dependency/*.aar; do
  d=aar/$(basename $a .aar)
  mkdir $d && (cd $d && jar xf ../../$a)
  (cd classes && jar xf ../$d/classes.jar)
  [ ! -d $d/res ] || S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay --extra-packages ${P#:} -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk
