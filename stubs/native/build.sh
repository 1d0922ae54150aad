#!/bin/sh
# Builds the native library stand-ins (each .c file says at its top what it stands in for) into
# <out>: libimageutils.so, and spatialdetector.c once under each name the detector bridges load.
# Run by the Maven build (compile phase): build.sh <JDK home for jni.h> <out>.
set -e
here=$(dirname "$0")
mkdir -p "$2"
cc="gcc -O2 -Wall -fPIC -shared -I$1/include -I$1/include/linux"
$cc "$here/imageutils.c" -ljpeg -o "$2/libimageutils.so"
for detector in Rectangle Passport Cascade Template; do
  upright=$([ $detector = Cascade ] && echo -DUPRIGHT || true)
  id3=$([ $detector = Passport ] && echo -DID3 || true)
  $cc -DDETECTOR=${detector}SpatialObjectDetector $upright $id3 "$here/spatialdetector.c" \
    -o "$2/lib$(echo $detector | tr A-Z a-z)detector.so"
done
