# Unpacks and jetifies the AARs into target/classes; aapt makes R classes and res.ap_.
set -e; cd target; mkdir -p aar r; S=; P=com.px; J=
for a in dependency/*.aar; do
  d=aar/${a##*/}; unzip -qo $a -d $d
  unzip -p $d/classes.jar | grep -qa androidx/ || J="$J $d/classes.jar"
  [ -d $d/res ] && S="$S -S $d/res" P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
cat > J.java <<'E'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.*;
import java.io.File;
import java.util.Set;
class J { public static void main(String[] a) {
  var p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
  for (var f : a) { var o = new File(f + ".j"); p.transform2(Set.of(new FileMapping(new File(f), o)), false, false); o.renameTo(new File(f)); }
}}
E
java -cp "$1" J.java $J
for j in aar/*/classes.jar; do unzip -qo $j -d classes; done
sed -i 's/<id name=/<item type="id" name=/;s/<attr format="[^"]*" name="android:/<attr name="android:/g;s/"@id\//"@+id\//g' aar/*/res/*/*.xml
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -J r --extra-packages $P -F res.ap_
javac -nowarn -d classes $(find r -name R.java)
