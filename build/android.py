#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java and stubs/ into <build>/src, leaving out the files that the pom's `excluded.*` properties list
   (globs, one a line, relative to src/main/java or stubs/): the parts that do not compile yet; src/test/java likewise
   into <build>/test-src.
2. Unpacks each AAR that Maven copied to <build>/aar-files (and <build>/aar-test-files): classes.jar and libs/*.jar go
   into <build>/classes (test AARs into <build>/test-classes), res/ is rewritten where Debian's aapt 1 can't read it.
3. Runs aapt: R.java for the app, each R package the code imports and each library, and <build>/app.ap_ for Robolectric.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

BASE = os.path.abspath(sys.argv[1])
BUILD = os.path.abspath(sys.argv[2])
POM = sys.argv[3] if len(sys.argv) > 3 else os.path.join(BASE, "pom.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ["com.galdalix.component", "com.zenranex.detail", "com.zenranex.diy", "com.zenranex.message",
                "com.zenranex.restart.home", "com.zenranex.restart.loginandreg", "com.zenranex.restart.shopwindow",
                "com.zenranex.restart.usercenter", "com.acmenxd.frame", "com.hmy.popwindow"]
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"


def excluded_globs():
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}
    props = ET.parse(POM).getroot().find("m:properties", ns)
    globs = []
    for p in props:
        if p.tag.split("}")[1].startswith("excluded.") and p.text:
            globs += p.text.split()
    return globs


def glob_regex(pattern):
    """`**` matches across folders, `*` within one name."""
    parts = re.split(r"(\*\*/?|\*)", pattern)
    return re.compile("".join(".*" if p.startswith("**") else "[^/]*" if p == "*" else re.escape(p) for p in parts) + "$")


def copy_sources(out, roots):
    shutil.rmtree(out, ignore_errors=True)
    globs = [glob_regex(g) for g in excluded_globs()]
    left_out = 0
    for src in roots:
        for root, _, files in os.walk(src):
            for f in files:
                rel = os.path.relpath(os.path.join(root, f), src)
                if not f.endswith((".java", ".kt")):
                    continue
                if any(g.match(rel) for g in globs):
                    left_out += 1
                    continue
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
    print(f"android.py: {left_out} files of {', '.join(os.path.relpath(r, BASE) for r in roots)} left out of the build")


# What Android's build (Jetifier) rewrites in libraries that still name the support library, such as ARouter.
JETIFY = [(b"android/support/v4/app/ActivityCompat", b"androidx/core/app/ActivityCompat"),
          (b"android/support/v4/app/ActivityOptionsCompat", b"androidx/core/app/ActivityOptionsCompat"),
          (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
          (b"android/support/annotation/", b"androidx/annotation/")]
CONSTANT_SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    if b"android/support/" not in data:
        return data
    count = struct.unpack(">H", data[8:10])[0]
    out, i, index = bytearray(data[:10]), 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + CONSTANT_SIZES[tag]]
            i += CONSTANT_SIZES[tag]
            index += 1 if tag in (5, 6) else 0
        index += 1
    return bytes(out + data[i:])


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        names = [n for n in z.namelist() if n.endswith(".class") and not n.startswith("META-INF/")
                 or n.startswith("META-INF/") and n.endswith(".kotlin_module")]
        for n in names:
            target = os.path.join(dest, n)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            data = z.read(n)
            with open(target, "wb") as f:
                f.write(jetify(data) if n.endswith(".class") else data)
    with open(os.path.join(dest, ".library-classes"), "a") as f:
        f.write("".join(n + "\n" for n in names))


def clean_app_classes(dest):
    """Deletes the classes of earlier compiles, so that a file left out of the build leaves no class behind."""
    listed = os.path.join(dest, ".library-classes")
    if not os.path.exists(listed):
        shutil.rmtree(os.path.join(BUILD, "aar"), ignore_errors=True)  # unpack the libraries again, listing them
    library = set(open(listed).read().split()) if os.path.exists(listed) else set()
    for root, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dest)
            if f.endswith(".class") and rel not in library:
                os.remove(os.path.join(root, f))


def fix_res(res):
    """Rewrites a library's res/ so that aapt 1 (API 29) links it."""
    for d in glob.glob(os.path.join(res, "*-v3[1-9]*")):
        shutil.rmtree(d)
    macros = {}
    for f in glob.glob(os.path.join(res, "values*/*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    for f in glob.glob(os.path.join(res, "*/*.xml")):
        text = old = open(f, encoding="utf-8").read()
        kind = os.path.basename(os.path.dirname(f)).split("-")[0]
        if kind == "values":
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
            text = re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>',
                          lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                          r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
        text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if kind == "layout":
            text = text.replace('"@id/', '"@+id/')
        if text != old:
            open(f, "w", encoding="utf-8").write(text)


def unpack_aars(folder, classes):
    libs = []
    for aar in sorted(glob.glob(os.path.join(BUILD, folder, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(BUILD, "aar", name)
        stamp = os.path.join(dest, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, "res")):
                fix_res(os.path.join(dest, "res"))
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs/*.jar")):
                if os.path.exists(jar):
                    extract_jar(jar, os.path.join(BUILD, classes))
            open(stamp, "w").close()
        libs.append(dest)
    return libs


def manifest_package(path):
    return ET.parse(path).getroot().get("package")


def run_aapt(libs):
    gen = os.path.join(BUILD, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = list(APP_PACKAGES)
    res_dirs = []
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")) and os.listdir(os.path.join(lib, "res")):
            res_dirs.append(os.path.join(lib, "res"))
            pkg = manifest_package(os.path.join(lib, "AndroidManifest.xml"))
            if pkg and pkg not in packages:
                packages.append(pkg)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(BUILD, "app.ap_")]
    if os.path.isdir(os.path.join(BASE, "src/main/res")):
        cmd += ["-S", os.path.join(BASE, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    # core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar, which aapt 1 can't declare.
    for r in glob.glob(os.path.join(gen, "**/R.java"), recursive=True):
        text = open(r, encoding="utf-8").read()
        if "ColorStateListItem_lStar" in text and "ColorStateListItem_android_lStar" not in text:
            text = re.sub(r"(public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);)",
                          r"\1\n        public static final int ColorStateListItem_android_lStar = \3;", text)
            open(r, "w", encoding="utf-8").write(text)


def write_test_config():
    d = os.path.join(BUILD, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={os.path.join(BUILD, 'app.ap_')}\n")
        f.write(f"android_merged_manifest={os.path.join(BASE, 'src/main/AndroidManifest.xml')}\n")
        f.write("android_custom_package=com.zenranex.restart\n")


if __name__ == "__main__":
    copy_sources(os.path.join(BUILD, "src"), [os.path.join(BASE, "src/main/java"), os.path.join(BASE, "stubs")])
    copy_sources(os.path.join(BUILD, "test-src"), [os.path.join(BASE, "src/test/java")])
    clean_app_classes(os.path.join(BUILD, "classes"))
    libs = unpack_aars("aar-files", "classes")
    unpack_aars("aar-test-files", "test-classes")
    run_aapt(libs)
    write_test_config()
