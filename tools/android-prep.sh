#!/usr/bin/env bash
# Called by exec-maven-plugin (phase generate-sources) after dependency:build-classpath wrote the
# AAR lists. Makes AARs usable from plain Maven:
#   1. unzips each AAR; its classes.jar (+ libs/*.jar) go into target/classes (test-scope AARs into
#      target/test-classes), so kotlinc, javac and surefire all see them;
#   2. rewrites the bits of AAR res syntax that aapt1 rejects;
#   3. runs aapt1 once over app res + every AAR's res -> app R.java, R.txt and the binary resource
#      apk Robolectric loads; then one R.java per library package, filtered by that AAR's R.txt.
# Usage: android-prep.sh <basedir> <build-dir> <main-aar-list> <test-aar-list>
set -euo pipefail
BASE=$1 OUT=$2 MAIN_LIST=$3 TEST_LIST=$4
APP_PKG=com.mk.lang
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "aapt/framework-res missing: run tools/install-deps.sh" >&2; exit 1; }

AARS=$OUT/aar R_DIR=$OUT/generated-sources/aapt ANDROID=$OUT/android
rm -rf "$AARS" "$R_DIR" "$ANDROID"
mkdir -p "$AARS" "$R_DIR" "$ANDROID/assets" "$OUT/classes" "$OUT/test-classes"

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t MAIN < <(read_list "$MAIN_LIST")
mapfile -t ALL < <(read_list "$TEST_LIST")

unpack_classes() { # aar-dir dest
  [ -f "$1/classes.jar" ] && unzip -q -o "$1/classes.jar" -d "$2"
  for j in "$1"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  rm -f "$2/META-INF/MANIFEST.MF"
}

# aapt1 resolves "@id/x" only if x was declared before (in values, or by an earlier "@+id/x");
# aapt2 does not care, so AARs (and our layouts) have forward references: declare all up front.
declare_ids() { # res-dir out-file
  local res=$1 out=$2 ids declared
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$res" --include='*.xml' | cut -d/ -f2 | sort -u || true)
  [ -n "$ids" ] || return 0
  declared=$(grep -rhoE '<item[^>]*type="id"[^>]*>' "$res"/values* 2>/dev/null \
    | grep -oE 'name="[^"]*"' | cut -d'"' -f2 | sort -u || true)
  mkdir -p "$(dirname "$out")"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    comm -23 <(echo "$ids") <(echo "$declared") | sed 's/.*/    <item type="id" name="&"\/>/'
    echo '</resources>'; } > "$out"
}

# aapt2-era syntax that aapt1 rejects, rewritten to the aapt1 equivalent (same meaning):
#   <id name="x"/>                       -> <item type="id" name="x"/>
#   <attr format="f" name="android:x"/>  -> <attr name="android:x"/>  (the framework owns the format)
normalize_res() { # res-dir
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
    s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
    s{<attr\s+format="[^"]*"\s+(name="android:[^"]*")}{<attr $1}g;
    s{<attr\s+(name="android:[^"]*")\s+format="[^"]*"}{<attr $1}g;'
  declare_ids "$1" "$1/values/zz-aapt1-ids.xml"
}

# Jetifier, as Gradle's android.enableJetifier=true: an AAR outside androidx/material whose classes
# still name android.support.* (e.g. SmartRefreshLayout's refresh-layout-kernel) is rewritten.
jetify_if_needed() { # aar-file unpacked-dir
  case "$1" in */androidx/*|*/com/google/android/material/*) return 0 ;; esac
  [ -f "$2/classes.jar" ] && grep -aq 'android/support/' <(unzip -p "$2/classes.jar") || return 0
  local cp; cp=$(cat "$OUT/jetifier.classpath")
  java -cp "$cp" "$BASE/tools/Jetify.java" "$1" "$2.jetified.aar"
  rm -rf "$2"; unzip -q -o "$2.jetified.aar" -d "$2"
  echo "android-prep: jetified $(basename "$1")"
}

RES_ARGS=() LIBS=() i=0
for aar in "${MAIN[@]}"; do
  i=$((i + 1)); d=$AARS/$(printf '%03d' $i)-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  jetify_if_needed "$aar" "$d"
  unpack_classes "$d" "$OUT/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then normalize_res "$d/res"; RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$ANDROID/assets/"; fi
  LIBS+=("$d")
done
# test-scope AARs (androidx.test:monitor from Robolectric, ...): classes only, test class path only
for aar in "${ALL[@]}"; do
  printf '%s\n' "${MAIN[@]}" | grep -qxF "$aar" && continue
  d=$AARS/test-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  unpack_classes "$d" "$OUT/test-classes"
done
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$ANDROID/assets/"; fi
# the stand-ins' resources (stubs/res, for the library packages stubs/lib stands in for) follow the app's
if [ -d "$BASE/stubs/res" ]; then RES_ARGS=(-S "$BASE/stubs/res" "${RES_ARGS[@]}"); fi
# the app's own res gets the same id declarations, as an extra overlay dir (src/ stays untouched)
declare_ids "$BASE/src/main/res" "$ANDROID/app-ids/values/ids.xml"
if [ -d "$BASE/stubs/res" ]; then
  declare_ids "$BASE/stubs/res" "$ANDROID/stub-ids/values/ids.xml"
  if [ -f "$ANDROID/stub-ids/values/ids.xml" ]; then RES_ARGS=(-S "$ANDROID/stub-ids" "${RES_ARGS[@]}"); fi
fi
if [ -f "$ANDROID/app-ids/values/ids.xml" ]; then RES_ARGS=(-S "$ANDROID/app-ids" "${RES_ARGS[@]}"); fi

# App res first: with several -S the leftmost wins; libraries follow in Maven class-path order.
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -A "$ANDROID/assets" \
  -J "$R_DIR" \
  --output-text-symbols "$ANDROID" \
  -F "$ANDROID/resources.ap_"

# Library R classes: AAR classes.jar files reference <lib package>.R but do not contain it. One
# R.java per library package with the symbols of that AAR's R.txt, ids from the app's R.txt.
# (aapt --extra-packages would copy the whole table into every package: ~90 MB of source.)
gen_lib_r() { # pkg lib-R.txt
  local dir=$R_DIR/${1//.//}
  mkdir -p "$dir"
  awk -v pkg="$1" '
    FNR == NR { want[$2 " " $3] = 1; next }
    ($2 " " $3) in want {
      t = $2; if (!(t in seen)) { seen[t] = 1; types[++n] = t }
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); body[t] = body[t] "    public static final int[] " $3 " = " v ";\n" }
      else body[t] = body[t] "    public static final int " $3 " = " $4 ";\n"
      found[$2 " " $3] = 1
    }
    END {
      printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", types[i], types[i], body[types[i]]
      print "}"
      for (k in want) if (!(k in found)) { missing++; if (missing <= 5) ex = ex " " k }
      if (missing) printf "android-prep: WARNING %s: %d R.txt symbols not in the app table:%s\n", pkg, missing, ex > "/dev/stderr"
    }' "$2" "$ANDROID/R.txt" > "$dir/R.java"
}
declare -A DONE=()
for d in "${LIBS[@]}"; do
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -z "${DONE[$pkg]:-}" ]; then
    DONE[$pkg]=1
    gen_lib_r "$pkg" "$d/R.txt"
  fi
done
echo "android-prep: ${#MAIN[@]} AARs, ${#DONE[@]} library R classes, R in $R_DIR"
