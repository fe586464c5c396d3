#!/usr/bin/env bash
# Build step (Maven's generate-sources): unpacks the AAR libraries that Maven copied, puts their
# classes where the Kotlin, javac and Surefire class paths see them, and links the app's resources
# with theirs through Debian's aapt into R classes and the resource APK that Robolectric reads.
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar/unpacked
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res_args=()
packages=()
for aar in "$target"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  unzip -q "$aar" -d "$dir"
  # test-only libraries (androidx.test) go to the test classes
  classes=$target/test-classes
  [ -f "$target/aar/main/$name.aar" ] && classes=$target/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$classes" -x 'META-INF/*' >/dev/null
  done
  if [ -d "$dir/res" ]; then
    # aapt of API 29 reads neither <id> elements, format= on android: attributes nor android:lStar
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name=("[^"]*")( */>|></id>)#<item type="id" name=\1/>#g' \
      -e 's#<attr format="[^"]*" (name="android:translation[XYZ]")#<attr \1#g' \
      -e 's#<attr name="android:lStar"/>##g' {} +
    res_args+=(-S "$dir/res")
  fi
  package=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # androidx.cardview.R is the project's own source
  if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then
    packages+=("$package")
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# core's ColorStateListInflaterCompat reads the android:lStar index dropped above: give it lStar's
core_r=$target/generated-sources/r/androidx/core/R.java
sed -i -E 's#^( *)public static (final )?int ColorStateListItem_lStar( *)=( *)([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar=\5;#' "$core_r"
