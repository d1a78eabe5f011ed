#!/usr/bin/env bash
# 用 Debian 的 aapt（v1）编译资源：解开各库的 aar，把 classes.jar 放进 classes，
# 生成 resources.ap_ 与各库的 R；提交的 com/talderio/cse/R.java 保留，它的 id 由 public.xml 钉住。
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$aar/x" "$aar/gen" "$aar/res-gen" "$aar/pass1"
mkdir -p "$aar/x" "$aar/gen" "$aar/res-gen/values" "$aar/pass1" "$target/classes" "$aar/test-config/com/android/tools"

libres=() packages=()
for f in "$aar"/files/*.aar; do
    d=$aar/x/$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ]
        fi
    done
    if [ -d "$d/res" ]; then
        # aapt v1 不认 <id name=".."/> 和对 android: 属性重新给的 format
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
        libres+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

run_aapt() {
    aapt package -f -m --auto-add-overlay --non-constant-id -M "$root/src/main/AndroidManifest.xml" \
        -S "$aar/res-gen" -S "$root/src/main/res" "${libres[@]}" -A "$root/src/main/assets" \
        -I "$framework" --extra-packages "$extra" "$@"
}

# 第一遍：看哪些资源存在
run_aapt -J "$aar/pass1" --output-text-symbols "$aar/pass1"

# public.xml：R.java 里列出且存在的资源用它的 id；其余类型各钉一个槽（0x01 须空着或是 attr）
awk -v rtxt="$aar/pass1/R.txt" '
    BEGIN {
        while ((getline line < rtxt) > 0) { split(line, a, " "); if (a[1] == "int") have[a[2] "/" a[3]] = 1; first[a[2]] = first[a[2]] ? first[a[2]] : a[3] }
        slot["anim"] = 2; slot["bool"] = 4; slot["dimen"] = 6; slot["integer"] = 9; slot["interpolator"] = 10
        slot["animator"] = 12; slot["plurals"] = 14; slot["raw"] = 15; slot["menu"] = 18; slot["font"] = 21; slot["array"] = 22
        slot["attr"] = 3; slot["color"] = 5; slot["drawable"] = 7; slot["id"] = 8; slot["layout"] = 11; slot["mipmap"] = 13
        slot["string"] = 16; slot["style"] = 17; slot["transition"] = 19; slot["xml"] = 20
        print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>"
    }
    /static final class|public static final class/ { type = $5 }
    type != "styleable" && /public static int [A-Za-z0-9_]+ *= *0x7f/ {
        match($0, /int [A-Za-z0-9_]+/); name = substr($0, RSTART + 4, RLENGTH - 4)
        match($0, /0x7f[0-9a-fA-F]+/); id = substr($0, RSTART, RLENGTH)
        if (have[type "/" name]) {
            if (type == "id") ids = ids "    <item type=\"id\" name=\"" name "\"/>\n"
            printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, id
            pinned[type] = 1
        }
    }
    END {
        for (t in slot) if (first[t] != "" && !pinned[t]) printf "    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>\n", t, first[t], slot[t]
        printf "%s</resources>\n", ids
    }' "$root/src/main/java/com/talderio/cse/R.java" > "$aar/res-gen/values/public.xml"

# 第二遍：资源包与各库的 R；aapt 自己写的应用 R 不要，用提交的那个
run_aapt -J "$aar/gen" -F "$aar/resources.ap_"
rm -f "$aar/gen/com/talderio/cse/R.java"

cat > "$aar/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$aar/resources.ap_
android_custom_package=com.talderio.cse
PROPS
