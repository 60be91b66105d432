#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied into $1: its classes.jar into $2, the
# module's output, and the rest (res/, AndroidManifest.xml) into a folder of its own beside it,
# where the app's aapt run finds it.
set -euo pipefail
aars=$1 classes=$2
mkdir -p "$classes"
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$classes"; fi
    # aapt v1 reads no short <id name="x"/> in values files: it is written out as an item.
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    fi
done
