#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into $1, puts their classes into target/classes, and compiles
# the app's and the AARs' resources with Debian's aapt into the library R classes and
# target/resources.ap_ (the app keeps its checked-in R.java).
set -euo pipefail
aars=$1 target=$2
cd "$(dirname "$0")/.."
gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen" "$target/classes"
res=() packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'; fi
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 does not read aapt2's short id form.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
rm "$gen/com/valnotra/boao/R.java"
