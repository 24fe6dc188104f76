#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; run by exec-maven-plugin in generate-sources.

1. Unpacks each AAR that Maven resolved: its classes.jar and libs/*.jar go into target/classes
   (test-only AARs into target/test-classes); its res/ is copied with the few rewrites that
   Debian's aapt 1 needs.
2. Runs aapt over src/main/AndroidManifest.xml, src/main/res and the AARs' res: R.java for the app
   and for every library package (same ids), and target/app.apk, the resources Robolectric loads.

Usage: android_build.py <project dir> <target dir> <framework-res.apk>
"""
import os, re, shutil, subprocess, sys, zipfile

project, target, framework = sys.argv[1:4]
aars_dir = os.path.join(target, "aars")
r_dir = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "app.apk")


def read_list(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def unpack(aar, classes_out):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aars_dir, name)
    stamp = os.path.join(out, ".unpacked")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        fix_resources(os.path.join(out, "res"), os.path.join(out, "res-fixed"))
        open(stamp, "w").close()
    classes_stamp = os.path.join(classes_out, ".aar-" + name)
    if not os.path.exists(classes_stamp):
        os.makedirs(classes_out, exist_ok=True)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        # .kotlin_module files let kotlinc see the libraries' top-level functions
                        if (entry.endswith(".class") and not entry.startswith("META-INF/")) or entry.endswith(".kotlin_module"):
                            z.extract(entry, classes_out)
        open(classes_stamp, "w").close()
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(out, "res-fixed")
    return package, res if os.path.isdir(res) and os.listdir(res) else None


def fix_resources(src, dst):
    """The rewrites aapt 1 needs in some libraries' resources (never in the app's own)."""
    if not os.path.isdir(src):
        return
    shutil.copytree(src, dst)
    for folder, _, files in os.walk(dst):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(folder, f)
            text = open(path, encoding="utf-8").read()
            fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
            fixed = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", fixed)
            fixed = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", fixed)
            if os.path.basename(folder).startswith("layout"):
                fixed = fixed.replace('="@id/', '="@+id/')
            if fixed != text:
                open(path, "w", encoding="utf-8").write(fixed)


def newest(paths):
    stamp = 0
    for p in paths:
        if os.path.isfile(p):
            stamp = max(stamp, os.path.getmtime(p))
        for folder, dirs, files in os.walk(p):
            stamp = max([stamp, os.path.getmtime(folder)] + [os.path.getmtime(os.path.join(folder, f)) for f in files])
    return stamp


def run_aapt(packages, lib_res):
    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(project, "src", "main", "res")
    inputs = [manifest, app_res, os.path.join(target, "aars-main.txt")]
    if os.path.exists(apk) and os.path.isdir(r_dir) and os.path.getmtime(apk) > newest(inputs):
        return
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", framework, "-S", app_res]
    for res in lib_res:
        command += ["-S", res]
    assets = os.path.join(project, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["--extra-packages", ":".join(sorted(set(packages))), "-J", r_dir, "-F", apk]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    # aapt's javadoc makes R.java several times larger and javac much slower
    for folder, _, files in os.walk(r_dir):
        for f in files:
            path = os.path.join(folder, f)
            text = open(path, encoding="utf-8").read()
            open(path, "w", encoding="utf-8").write(re.sub(r"/\*\*.*?\*/\s*", "", text, flags=re.S))


main_aars = read_list("aars-main.txt")
test_only = [a for a in read_list("aars-test.txt") if a not in main_aars]
packages, lib_res = [], []
for aar in main_aars:
    package, res = unpack(aar, os.path.join(target, "classes"))
    packages.append(package)
    if res:
        lib_res.append(res)
for aar in test_only:
    unpack(aar, os.path.join(target, "test-classes"))
run_aapt(packages, lib_res)
