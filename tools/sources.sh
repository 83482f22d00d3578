#!/bin/bash
# Gathers the main sources (src/main/java and the stand-ins in stubs/) into target/main-src, which both
# kotlinc and javac compile, leaving out the files that pom.xml's build.left-out property lists.
# Usage: sources.sh <project dir> "<glob> <glob> ..."
set -euo pipefail
B=$1; OUT=$B/target/main-src
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$B/src/main/java/." "$OUT/"
[ -d "$B/stubs" ] && cp -r "$B/stubs/." "$OUT/"
cd "$OUT"; for g in ${2:-}; do rm -rf $g; done
echo "sources.sh: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files"
