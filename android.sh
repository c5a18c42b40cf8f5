#!/bin/bash
# Android build glue, run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# copied every AAR dependency to <target>/aar/<scope>/*.aar. Needs Debian's aapt and android-framework-res.
#  1. AAR classes (classes.jar, libs/*.jar) -> target/classes (test-scope AARs -> target/test-classes),
#     so kotlinc, javac and surefire all see them with no class-path configuration;
#  2. aapt: app res + every AAR's res -> target/generated-sources/r/<app package>/R.java and
#     target/resources.ap_ (compiled resources, manifest, assets); small R classes for the library packages;
#  3. target/test-classes/com/android/tools/test_config.properties, which Robolectric reads.
# Usage: android.sh <project dir> [<build dir>]
set -euo pipefail
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] ||
  { echo "android.sh: apt-get install aapt android-framework-res" >&2; exit 1; }
base=$(cd "$1" && pwd); t=${2:-$base/target}; manifest=$base/src/main/AndroidManifest.xml
package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
pkg=$(package_of "$manifest")
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(-S "$base/src/main/res"); libs=()
[ -d "$base/src/main/assets" ] && res+=(-A "$base/src/main/assets")  # Robolectric 4.18.1 reads assets only from the apk
for aar in "$t"/aar/*/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  case "$aar" in */aar/test/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$out" = "$t/classes" ] || continue
  if [ -d "$d/res" ]; then
    # AAPT2-only syntax that aapt (AAPT1) rejects: <id name=..>, format= on an android: attr, forward @id/ references
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
      -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && libs+=("$(package_of "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M "$manifest" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
# Library R classes (androidx.appcompat.R, ...): each R.<type> extends the app's R.<type>:
# library bytecode reads R$styleable.X with getstatic, which the JVM resolves through superclasses.
r=$t/generated-sources/r/${pkg//.//}/R.java
sed -i 's/public static final class/public static class/' "$r"
types=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$r")
for p in $(printf '%s\n' "${libs[@]}" | sort -u); do
  [ "$p" = "$pkg" ] && continue
  mkdir -p "$t/generated-sources/r/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for ty in $types; do echo "    public static class $ty extends $pkg.R.$ty {}"; done; echo "}"; } > "$t/generated-sources/r/${p//.//}/R.java"
done
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
PROPS
