#!/usr/bin/env bash
# Run by the build (generate-sources). It
#  1. copies src/main/java less the files named in left-out.txt into target/src-main;
#  2. puts each AAR's classes.jar into target/classes (Maven puts no AAR on a class path) and
#     takes its res/ for aapt;
#  3. compiles src/main/AndroidManifest.xml and src/main/res with Debian's aapt into R.java (the
#     app's and each library's that reads its own R) and target/resources.ap_, writes the app's
#     BuildConfig and the test_config.properties through which Robolectric loads them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$T/src-main"
mkdir -p "$T"
cp -r src/main/java "$T/src-main"
{ grep -v '^\s*\(#\|$\)' left-out.txt || true; } | awk '{print $1}' | while read -r f; do
  rm -f "$T/src-main/$f"
done

# 2. AARs: their classes are kept in target/aar-classes and target/classes starts from a copy of
#    them at each build, so that no class of a file now left out stays from an earlier build
mkdir -p "$T/aar-classes" "$T/aar-res"
packages=()
res_dirs=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-res/$name"
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
    if [ -f "$dir/classes.jar" ]; then
      (cd "$T/aar-classes" && unzip -q -o "../aar-res/$name/classes.jar" -x "META-INF/*" 2>/dev/null || true)
      # Kotlin finds the top-level functions of a library through its META-INF/*.kotlin_module
      (cd "$T/aar-classes" && unzip -q -o "../aar-res/$name/classes.jar" "META-INF/*.kotlin_module" 2>/dev/null || true)
    fi
    # Debian's aapt is aapt1 and links against API 29: drop the newer attributes and API 30+
    # folders, write bare <id> tags as items, drop formats given again for android: attributes
    # and let an id be named before the view that declares it; the 3DS2 SDK's dividerThickness
    # takes Material's format (aapt1 refuses the two formats side by side)
    if [ -d "$dir/res" ]; then
      find "$dir/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[0-9]' -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e '/android:lStar/d' \
        -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/="@id\//="@+id\//g' \
        -e 's/format="dimension\|reference" name="dividerThickness"/format="dimension" name="dividerThickness"/' \
        -e 's|<dimen name="([^"]*)">([0-9.]+)%</dimen>|<item name="\1" type="dimen" format="fraction">\2%</item>|g'
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

rm -rf "$T/classes"
cp -r "$T/aar-classes" "$T/classes"

# 3. resources
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -A src/main/assets \
  ${extra:+--extra-packages "$extra"} \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# AndroidX reads android:lStar (API 31, 0x01010647) through ColorStateListItem, which the API 29
# link above dropped: put it back into each R's array, in id order, with the index it reads.
python3 - "$T/generated-sources/r" <<'PY'
import pathlib, re, sys
LSTAR = 0x01010647
for r in pathlib.Path(sys.argv[1]).rglob('R.java'):
    s = r.read_text()
    m = re.search(r'(int\[\] ColorStateListItem = \{)([^}]*)\}', s)
    if not m or 'ColorStateListItem_android_lStar' in s:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    k = sum(1 for i in ids if i < LSTAR)
    ids.insert(k, LSTAR)
    s = s[:m.start(2)] + ' ' + ', '.join('0x%08x' % i for i in ids) + ' ' + s[m.end(2):]
    s = re.sub(r'(int ColorStateListItem_\w+ = )(\d+);',
               lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= k)) + ';', s)
    end = s.index(';', re.search(r'int\[\] ColorStateListItem = \{', s).end()) + 1
    s = s[:end] + '\n        public static final int ColorStateListItem_android_lStar = %d;' % k + s[end:]
    r.write_text(s)
PY
# BuildConfig, as Android's build writes it, with the members the code reads: a debug build with
# no product flavour.
cat > "$T/generated-sources/r/com/jd/vallario/BuildConfig.java" <<'JAVA'
package com.jd.vallario;

public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
}
JAVA
mkdir -p "$T/test-classes/com/android/tools"
abs=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$abs/$T/resources.ap_
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_merged_assets=$abs/src/main/assets
android_custom_package=com.jd.vallario
PROPS
