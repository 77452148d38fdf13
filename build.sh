#!/bin/sh -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -DoutputDirectory=target
rm -rf target/res && cp -r src/main/res target
awk 'BEGIN{print"<resources>"}/class/{t=$5}/int/{n=$4;if(t=="style")gsub("_",".",n);sub(";","",$6);print"<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}END{print"</resources>"}' src/main/java/com/selderio/iRefPGC/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I target/android-all-*.jar -F target/app.apk
unzip -op target/monitor-*.aar classes.jar >target/monitor.jar
unzip -oqd target/test-classes target/monitor.jar
mvn test
