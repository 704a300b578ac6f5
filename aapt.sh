#!/usr/bin/env bash
# Run by Maven (generate-sources) after the dependency plugin listed the AARs. Unpacks them,
# puts their classes where javac and surefire look, compiles src/main/res with the AARs'
# resources by Debian's aapt into target/resources.ap_, writes the libraries' R classes (the
# app's R.java is hand-written) and Robolectric's test_config.properties.
set -euo pipefail
t=$PWD/target
rm -rf "$t/aar" "$t/aar-classes" "$t/aar-test-classes" "$t/generated-sources/aapt" "$t/test-config"
mkdir -p "$t/aar" "$t/aar-classes" "$t/aar-test-classes" "$t/generated-sources/aapt" "$t/assets" \
    "$t/test-config/com/android/tools"
res=() packages=() app_aars=$(tr ':' '\n' < "$t/app-aars.txt")
for aar in $(tr ':' ' ' < "$t/test-aars.txt"); do
    d=$t/aar/$(basename "$aar" .aar)
    mkdir -p "$d" && (cd "$d" && jar xf "$aar")
    classes=$t/aar-test-classes
    if grep -qxF "$aar" <<< "$app_aars"; then
        classes=$t/aar-classes
        if [ -d "$d/res" ]; then
            # aapt v1 reads neither aapt2's <id name=".."/> nor android:lStar (API 31).
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
                -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
                -e 's/name="android:lStar"/format="float" name="android_lStar"/g' {} +
            res+=(-S "$d/res")
        fi
        [ -f "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
    [ -f "$d/classes.jar" ] && (cd "$classes" && jar xf "$d/classes.jar")
done
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay --no-crunch --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$t/resources.ap_" -J "$t/generated-sources/aapt" \
    --custom-package "${packages[0]}" --extra-packages "$extra"
cat > "$t/test-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_custom_package=prisavan.math.fractionsar
EOF
