#!/bin/bash
# Starts the app under Robolectric, its host here, and plays the given steps (see README):
#   bash tools/start.sh "click Next" "type Phone number=555123456" ...
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
printf '%s\n' "$@" > target/start-steps.txt
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
