#!/usr/bin/env bash
# Puts the AAR libraries' classes on the class paths and makes R and the binary resources with aapt.
# Run by Maven in generate-sources (after dependency:build-classpath wrote target/aars-*.txt).
set -eu
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/aapt
ASM=$(cat $T/asm.txt)
main=" $(tr ':' ' ' < $T/aars-main.txt) "
ress=(); pkgs=()
for aar in $(tr ':' ' ' < $T/aars-all.txt); do
  name=$(basename "$aar" .aar)
  d=$T/aar/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    # aapt v1 rejects the short <id name=".."/> form
    [ -d "$d/res/values" ] && sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values/*.xml
  fi
  case "$main" in *" $aar "*) out=$T/classes ;; *) out=$T/test-classes ;; esac
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # a library built against the old support library (it uses android/support names without
    # defining any): rename those names to androidx
    refs=$(unzip -p "$jar" | grep -ac 'android/support/' || true)
    defs=$(unzip -Z1 "$jar" | grep -c '^android/support/' || true)
    if [ "$refs" -gt 0 ] && [ "$defs" -eq 0 ]; then
      [ -f "$d/remapped.jar" ] || java -cp "$ASM" build/Remap.java "$jar" "$d/remapped.jar"
      jar="$d/remapped.jar"
    fi
    unzip -q -o "$jar" -d "$out"
  done
  case "$main" in *" $aar "*) ;; *) continue ;; esac
  if [ -d "$d/res" ]; then ress+=(-S "$d/res"); fi
  if [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${ress[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J $T/generated-sources/aapt -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.welriro.www
PROPS
