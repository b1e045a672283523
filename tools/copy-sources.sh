#!/bin/bash
# copy-sources.sh LIST SRC OUT
# Copies the files under SRC that the compile list LIST names (Ant-style patterns, one a line, '#' comments)
# into OUT, keeping their paths: only these files are compiled.
set -euo pipefail
shopt -s globstar nullglob dotglob
list=$(realpath "$1") src=$(realpath "$2") out=$3
rm -rf "$out"; mkdir -p "$out"; out=$(realpath "$out")
cd "$src"
n=0
while IFS= read -r pat || [ -n "$pat" ]; do
  pat=${pat%%#*}; pat=$(echo "$pat" | xargs)
  [ -n "$pat" ] || continue
  case $pat in */) pat="$pat**";; esac
  for f in $pat; do
    [ -f "$f" ] || continue
    mkdir -p "$out/$(dirname "$f")"; cp "$f" "$out/$f"; n=$((n+1))
  done
done < "$list"
echo "copy-sources: $n files from $(basename "$list")"
