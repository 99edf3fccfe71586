#!/usr/bin/env python3
"""Build steps run by Maven (exec-maven-plugin).

`resources.py classes AARS UNPACKED OUT_DIR` (build/aar/pom.xml): unpacks every AARS/*.aar into
UNPACKED/<name>/ and puts their classes (classes.jar, libs/*.jar) into OUT_DIR, which that pom jars
and installs.

`resources.py link BASEDIR TARGET` (pom.xml):
1. copies the AARs' res/ folders (build/aar/target/aar) to TARGET/aar-res, rewritten so that
   Debian's aapt 1 takes them;
2. links the app's resources and the AARs' with aapt into TARGET/resources.ap_ and writes R.java
   for the app and for each library package into TARGET/generated-sources/r, with the app's assets
   and the AARs' (merged in TARGET/assets);
3. writes the Robolectric test config that points at the manifest and the resource APK.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R classes of libraries that are not served and have stand-ins in stubs/: the files read their ids
# (com.vungle.ads.R.id.title and the like), which aapt writes into these classes from the app's
# and the AARs' resources.
STAND_IN_R_PACKAGES = ["com.vungle.ads"]
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"


def unpack_classes(aars, aar_dir, out_dir):
    shutil.rmtree(aar_dir, ignore_errors=True)
    for aar in sorted(os.listdir(aars)):
        if aar.endswith(".aar"):
            with zipfile.ZipFile(os.path.join(aars, aar)) as z:
                z.extractall(os.path.join(aar_dir, aar[:-4]))
    shutil.rmtree(out_dir, ignore_errors=True)
    os.makedirs(out_dir)
    for name in sorted(os.listdir(aar_dir)):
        jars = [os.path.join(aar_dir, name, "classes.jar")]
        libs = os.path.join(aar_dir, name, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith(".class") or entry.endswith(".kotlin_module"):
                        z.extract(entry, out_dir)


def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        m = re.search(r'package\s*=\s*"([^"]+)"', f.read())
    return m.group(1) if m else None


def rewrite_values(text):
    # <id name="x"/> is aapt2 syntax; aapt 1 wants <item type="id" .../>.
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r'\1/>', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</id>', r'\1/>', text)
    # An attr naming an android: attribute may not redefine its format.
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]*)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r'\1', text)

    # Keep one of two equal attr lines inside one declare-styleable.
    def dedupe(m):
        seen = set()

        def once(attr):
            if attr.group(0) in seen:
                return ""
            seen.add(attr.group(0))
            return attr.group(0)

        return re.sub(r'<attr\s+name="[^"]+"\s*/>', once, m.group(0))

    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)


def copy_res(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    for root, _dirs, files in os.walk(src):
        rel = os.path.relpath(root, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s = os.path.join(root, f)
            d = os.path.join(dst, rel, f)
            if f.endswith(".xml"):
                with open(s, encoding="utf-8") as fh:
                    text = fh.read()
                folder = os.path.basename(root)
                if folder.startswith("values"):
                    text = rewrite_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                with open(d, "w", encoding="utf-8") as fh:
                    fh.write(text)
            else:
                shutil.copyfile(s, d)


def link(basedir, target):
    aar_dir = os.path.join(basedir, "build", "aar", "target", "aar")

    res_dirs = []
    packages = []
    for name in sorted(os.listdir(aar_dir)):
        manifest = os.path.join(aar_dir, name, "AndroidManifest.xml")
        res = os.path.join(aar_dir, name, "res")
        if not os.path.isfile(manifest) or not os.path.isdir(res) or not os.listdir(res):
            continue
        pkg = manifest_package(manifest)
        out = os.path.join(target, "aar-res", name)
        copy_res(res, out)
        res_dirs.append(out)
        if pkg and pkg not in packages:
            packages.append(pkg)

    packages += [p for p in STAND_IN_R_PACKAGES if p not in packages]

    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(basedir, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-J", r_dir, "-M", manifest, "-I", FRAMEWORK, "-F", apk,
           "-S", os.path.join(basedir, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    # The AARs' assets (threetenabp's org/threeten/bp/TZDB.dat, which AndroidThreeTen.init reads)
    # go in one folder with the app's own, which come last and win.
    assets = os.path.join(target, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    sources = [os.path.join(aar_dir, name, "assets") for name in sorted(os.listdir(aar_dir))]
    for src in sources + [os.path.join(basedir, "src", "main", "assets")]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)

    config_dir = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=info.velreto.braintraining\n")


if __name__ == "__main__":
    if sys.argv[1] == "classes":
        unpack_classes(sys.argv[2], sys.argv[3], sys.argv[4])
    else:
        link(sys.argv[2], sys.argv[3])
