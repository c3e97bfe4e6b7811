#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts the AARs' classes on the class path and makes R
# with Debian's aapt from the app's resources and the AARs' resources.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar"
res=() packages=()
for aar in "$T"/aars/main/*.aar "$T"/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    out="$T/aar/$name"
    case "$aar" in */test/*) [ -e "$T/aars/main/$name.aar" ] && continue; classes="$T/test-classes" ;; *) classes="$T/classes" ;; esac
    if [ ! -d "$out" ]; then
        unzip -qo "$aar" -d "$out"
        for jar in "$out"/classes.jar "$out"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
        done
        # aapt1 reads neither <id name=".."/> nor a format on a re-declared android: attr.
        if [ -d "$out/res/values" ]; then
            sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g;
                       s#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g' "$out"/res/values/*.xml
        fi
    fi
    if [ -d "$out/res" ] && [ "$classes" = "$T/classes" ]; then
        res+=(-S "$out/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/readCare.ap_" \
    --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/readCare.ap_
android_custom_package=com.dorlavex.readCare
PROPS
