#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources: Debian's aapt (v1) in place of AGP.

It takes the AARs that maven-dependency-plugin copied to target/aar, puts their classes into
target/classes (so they are on every compile and test classpath), links the app's resources with
theirs into target/resources.ap_ (the apk Robolectric reads in its binary mode) and writes the R
classes of the app and of each library package to target/generated-sources/r. Last, it writes
com/android/tools/test_config.properties, which tells Robolectric where the manifest, the
resource apk and the assets are.

aapt v1 reads less than aapt2: library resources are copied first with these mends, none of which
touch the app's own resources: qualifier folders above API 29 (the framework-res.apk that aapt
links against) are left out, an @id/ that a library layout uses before it declares it becomes
@+id/, an attribute that a styleable names twice is named once, android: attributes are
named without a format (aapt v1 reads one as a new definition), and <id name> is written in
aapt v1's <item type="id"> form. A styleable's android: attribute that API 29 lacks (android:lStar)
is left out, and its R field is written as the one of the library's own attribute of that name,
which the library reads in its place on older Android.
"""
import io
import re
import subprocess
import sys
import zipfile
from pathlib import Path

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.garnobex.freevpn"
STUB_PACKAGES = ["com.shuhart.stepview"]

root = Path.cwd()
target = Path(sys.argv[1])
classes = target / "classes"
lib_res = target / "aar-res"
gen = target / "generated-sources" / "r"


def too_new(folder):
    version = re.search(r"-v(\d+)$", folder)
    return version is not None and int(version.group(1)) > 29


framework = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True, check=True).stdout
FRAMEWORK_ATTRS = set(re.findall(r"android:attr/(\w+):", framework))
aliases = {}


def mend(path, text):
    if path.startswith("res/layout"):
        text = text.replace('"@id/', '"@+id/')
    if path.startswith("res/values"):
        def once(styleable):
            seen = set()

            def keep(attr):
                name = attr.group(1)
                if name.startswith("android:") and name[8:] not in FRAMEWORK_ATTRS:
                    aliases[f"{styleable.group(1)}_android_{name[8:]}"] = f"{styleable.group(1)}_{name[8:]}"
                    return ""
                if name in seen:
                    return ""
                seen.add(name)
                return attr.group(0)
            return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?/>', keep, styleable.group(0))
        text = re.sub(r'<declare-styleable name="(\w+)".*?</declare-styleable>', once, text, flags=re.S)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    return text


packages, res_dirs = [], []
for aar in sorted((target / "aar").glob("*.aar")):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                zipfile.ZipFile(io.BytesIO(z.read(name))).extractall(classes)
        resources = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")
                     and not too_new(n.split("/")[1])]
        if not resources:
            continue
        out = lib_res / aar.stem
        for name in resources:
            data = z.read(name)
            if name.endswith(".xml"):
                data = mend(name, data.decode("utf-8")).encode("utf-8")
            (out / name).parent.mkdir(parents=True, exist_ok=True)
            (out / name).write_bytes(data)
        res_dirs.append(out / "res")
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

gen.mkdir(parents=True, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", str(root / "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", str(root / "src/main/res"), "-S", str(root / "stubs/res")]
for res in res_dirs:
    command += ["-S", str(res)]
command += ["-A", str(root / "src/main/assets"), "-F", str(target / "resources.ap_"), "-J", str(gen),
            "--extra-packages", ":".join(sorted(set(packages + STUB_PACKAGES) - {APP_PACKAGE}))]
subprocess.run(command, check=True)

for r_java in gen.rglob("R.java"):
    source = r_java.read_text()
    for alias, field in aliases.items():
        value = re.search(rf"int {field} = (\w+);", source)
        if value and f"int {alias} =" not in source:
            source = source.replace(f"int {field} =", f"int {alias} = {value.group(1)};\n        public static final int {field} =", 1)
    r_java.write_text(source)

config = classes / "com/android/tools/test_config.properties"
config.parent.mkdir(parents=True, exist_ok=True)
config.write_text(
    f"android_merged_manifest={root / 'src/main/AndroidManifest.xml'}\n"
    f"android_resource_apk={target / 'resources.ap_'}\n"
    f"android_merged_assets={root / 'src/main/assets'}\n"
    f"android_custom_package={APP_PACKAGE}\n")
