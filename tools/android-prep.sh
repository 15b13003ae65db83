#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml and README):
#  1. copies src/main/java, less the files in tools/left-out.txt, into target/src-main (what is compiled);
#  2. unzips the AARs that maven-dependency-plugin copied to target/aar-files, and their jars into target/classes
#     (a jar that still names the support library is first rewritten to AndroidX by tools/Jetify.java);
#  3. patches each library's res for Debian's aapt (v1) and runs aapt: R.java for the app, small R classes for
#     the library packages (tools/lib-r.awk), and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/src-main && mkdir -p $T/src-main
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's#^\./##' | sort > $T/all-sources.txt
sed -n 's#^src/main/java/##p' tools/left-out.txt | sort > $T/left-out.sorted
comm -23 $T/all-sources.txt $T/left-out.sorted | (cd src/main/java && xargs -r cp --parents -t ../../../$T/src-main)

mkdir -p $T/aar $T/classes $T/android
find $T/aar-files -name '*.aar' | sort > $T/aar-list.txt
n=0; resdirs=()
rm -rf $T/android/res && mkdir -p $T/android/res
while read -r aar; do
  n=$((n + 1)); d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ] && unzip -p "$j" '*.class' | grep -aEc 'android/support/(v4|v7|design)/' > /dev/null; then
        java -cp "$T/jetifier/*" tools/Jetify.java "$j" "$j.androidx" && mv "$j.androidx" "$j"
      fi
      [ -f "$j" ] && { unzip -qq -o "$j" -d $T/classes -x 'module-info.class' 'META-INF/versions/*' || [ $? = 11 ]; }
    done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r=$T/android/res/$n; cp -r "$d/res" "$r"
    rm -rf "$r"/*-v3[0-9]*
    find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
      -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e '/android:lStar/d' {} +
    resdirs+=(-S "$r")
  fi
done < $T/aar-list.txt

# aapt v1 rejects forward @id references: declare every id the libraries use.
mkdir -p $T/android/res/ids/values
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '@\+?id/[A-Za-z0-9_]+' $T/android/res/[0-9]* 2>/dev/null || true; } | sed -E 's#@\+?id/##' | sort -u |
    sed 's#.*#  <item name="&" type="id"/>#'
  echo '</resources>'; } > $T/android/res/ids/values/ids.xml

cp src/main/AndroidManifest.xml $T/android/AndroidManifest.xml
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${resdirs[@]}" -S $T/android/res/ids "${assets[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/android/resources.apk

app_r=$T/generated-sources/r/com/telrevan/shian/R.java
while read -r aar; do
  d=$T/aar/$(basename "$aar" .aar)
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != com.telrevan.shian ] || continue
  out=$T/generated-sources/r/${pkg//.//}/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -f tools/lib-r.awk "$app_r" "$d/R.txt" > "$out"
done < $T/aar-list.txt
