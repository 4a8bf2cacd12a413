#!/usr/bin/env bash
# Makes R with Debian's aapt from ../src/main/res and the libraries' res (unpacked by ../libs/unpack-aars.sh):
# the app's R.java, the resource package target/z5.ap_ that Robolectric loads, and each library's R (lib-r.py).
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd); root=$app/..; t=$app/target; libs=$root/libs/target/aar
out=$t/generated-sources/r
mkdir -p "$out" "$t/r-txt"
exec 9>"$t/.gen-r.lock"; flock 9
if [ -f "$t/z5.ap_" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$libs/.done" "$0" -newer "$t/z5.ap_" | head -1)" ]; then
  exit 0
fi
args=(-S "$root/src/main/res")
for d in "$libs"/*/res; do args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out" --output-text-symbols "$t/r-txt" -F "$t/z5.ap_"
python3 "$app/lib-r.py" "$t/r-txt/R.txt" "$libs" "$out"
