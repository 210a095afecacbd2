#!/bin/sh
# Links src/main/res and the manifest into target/app.apk with Debian's aapt2, giving each
# resource the id that R.java holds, and puts androidx.test:monitor's classes where the tests
# find them. Arguments: Maven's local repository, the android-all version.
set -e
repo=$1
mkdir -p target/monitor
awk '/ class [a-z]+ \{/ { type = $5 }
     / int / { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
               printf "com.rendador.cleanApp:%s/%s = 0x%08x\n", type, name, $6 }' \
  src/main/java/com/rendador/cleanApp/R.java > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk --manifest src/main/AndroidManifest.xml --stable-ids target/stable-ids.txt \
  -I "$repo/org/robolectric/android-all/$2/android-all-$2.jar" target/res.zip
cd target/monitor && jar xf "$repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
