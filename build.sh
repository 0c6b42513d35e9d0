#!/usr/bin/env bash
# Compiles R.java and packs the resources at the ids that R.java gives them.
set -euo pipefail
cd "$(dirname "$0")"
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    apt-get update && apt-get install -y aapt android-framework-res
fi
mkdir -p target/classes target/res/values
javac -d target/classes src/main/java/com/example/sattamatkaking/R.java
awk 'BEGIN { print "<resources>" }
    / class / { type = $5 }
    /int / { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
             printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, name, $6 }
    END { print "</resources>" }' src/main/java/com/example/sattamatkaking/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay \
    -I "$framework" -F target/resources.ap_
