#!/usr/bin/env bash
# Makes R for the app ($1: its manifest and res/) and for every AndroidX library unpacked in $2,
# into $3, and the resource table Robolectric reads, named on the test class path under $4.
set -euo pipefail
main=$1 aars=$2 r=$3 target=$4
libs=() packages=()
for dir in "$aars"/*/; do
    if [ -d "$dir/res" ]; then libs+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$main/res" "${libs[@]}" -J "$r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
