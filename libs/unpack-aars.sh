#!/usr/bin/env bash
# Unzips each AAR that copy-dependencies laid out under target/aar-files into target/aar/<artifact>-<version>/,
# merges its classes.jar and libs/*.jar into target/classes, and applies the three fix-ups that Debian's aapt v1
# needs on the copies of the libraries' res/.
set -euo pipefail
cd "$(dirname "$0")/target"
[ -f aar/.done ] && [ aar/.done -nt ../pom.xml ] && exit 0
rm -rf aar && mkdir -p aar classes
find aar-files -name '*.aar' | sort | while read -r f; do
  g=$(dirname "$(dirname "$(dirname "${f#aar-files/}")")")
  d=aar/${g//\//.}-$(basename "$f" .aar)
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d classes -x 'META-INF/*' 'module-info.class' || [ $? -eq 11 ]; }
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done
touch aar/.done
