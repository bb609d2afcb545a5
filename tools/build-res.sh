#!/usr/bin/env bash
# Unpacks the AARs (jetifying the ones still on android.support), puts their classes on the class path,
# and links the app's and the libraries' resources with Debian's aapt: R classes and resources.ap_.
# Usage: build-res.sh BASEDIR TARGET APP_PKG FRAMEWORK_APK
set -euo pipefail
base=$1; target=$2; pkg=$3; framework=$4
tools=$base/tools
aars=$target/aars
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/merged-assets"

unpack() { # aar-dir class-dir
  local dir=$1 out=$2 aar name tmp
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -d "$aars/$name" ] && continue
    tmp=$target/jetify-tmp; rm -rf "$tmp"; mkdir -p "$tmp"
    unzip -q -o "$aar" -d "$tmp"
    case "$name" in
      androidx.*|com.google.android.material.*) ;;
      *) if [ -f "$tmp/classes.jar" ] && [ "$(unzip -p "$tmp/classes.jar" | grep -a -c 'android/support/' || true)" != 0 ]; then
           java -cp "$target/jetifier-lib/*" "$tools/Jetify.java" "$aar" "$target/$name-jetified.aar"
           rm -rf "$tmp"; mkdir -p "$tmp"; unzip -q -o "$target/$name-jetified.aar" -d "$tmp"
         fi ;;
    esac
    [ -d "$tmp/res" ] && python3 "$tools/fix-res.py" "$tmp/res"
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$out" -x 'META-INF/*' '*/R.class' '*/R$*.class' || [ $? = 11 ]
      unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$out" || [ $? = 11 ]
    done
    mv "$tmp" "$aars/$name"
  done
}
mkdir -p "$aars"
unpack "$target/aar-files" "$target/classes"
unpack "$target/aar-files-test" "$target/test-classes"

resdirs=(-S "$base/src/main/res")
extra=()
for d in "$aars"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  case "$(basename "$d")" in androidx.test*) continue ;; esac
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$target/merged-assets/"
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$target/merged-assets/"
extras=$(printf '%s\n' "${extra[@]}" | sort -u | grep -vx "$pkg" | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${resdirs[@]}" \
  -A "$target/merged-assets" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extras"
