#!/usr/bin/env python3
"""Android build steps Maven has no plugin for: unpack the AARs onto the class path, link the resources
with Debian's aapt (R classes + resource APK) and tell Robolectric where they are.
Usage: python3 build/android.py <buildDir>   (run by the pom in generate-sources)"""
import glob, os, re, shutil, subprocess, sys, zipfile

B = os.path.abspath(sys.argv[1])
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = "us.velbedex.handstandsfhunt"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar_dir, unpack_root, classes_dir):
    """Unzips each AAR once; its classes.jar and libs/*.jar go into classes_dir. Returns the unpacked folders."""
    folders = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        out = os.path.join(unpack_root, os.path.basename(aar)[:-4])
        folders.append(out)
        if os.path.exists(os.path.join(out, ".done")):
            continue
        shutil.rmtree(out, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for name in z.namelist():
                        if not re.match(r"META-INF/([^/]+\.(SF|RSA|DSA)|MANIFEST\.MF)$", name):
                            z.extract(name, classes_dir)
        rewrite_res(os.path.join(out, "res"))
        open(os.path.join(out, ".done"), "w").close()
    return folders


def rewrite_res(res):
    """The five rewrites that let aapt v1 read newer library resources."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(os.path.join(res, d))
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', new)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item name="\1" type="id"/>', new)
            new = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
            new = re.sub(r'(<declare-styleable name="ColorStateListItem">.*?)<attr name="android:lStar"\s*/>',
                         r"\1", new, flags=re.S)
        elif os.path.basename(os.path.dirname(path)).startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)


def main():
    classes = os.path.join(B, "classes")
    test_classes = os.path.join(B, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    libs = unpack(os.path.join(B, "aars", "main"), os.path.join(B, "aar"), classes)
    unpack(os.path.join(B, "aars", "test"), os.path.join(B, "aar-test"), test_classes)

    res_dirs, packages = [], []
    for lib in libs:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            pkg = package_of(os.path.join(lib, "AndroidManifest.xml"))
            if pkg not in packages and pkg != APP_PACKAGE:
                packages.append(pkg)
    gen = os.path.join(B, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(B, "resources.ap_"), "--custom-package", APP_PACKAGE,
           "--extra-packages", ":".join(packages)]
    app_res = os.path.join(ROOT, "src", "main", "res")
    for res in ([app_res] if os.path.isdir(app_res) else []) + res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)

    # aapt writes every symbol into every package's R: keep the app's R whole and give each library only the
    # symbols its R.txt names, then compile them once (R classes are no source root of the app).
    fields, order = {}, []
    app_r = open(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"), encoding="utf-8").read()
    app_r = re.sub(r"/\*.*?\*/", "", app_r, flags=re.S)
    for block in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", app_r, flags=re.S):
        cls = block.group(1)
        for f in re.finditer(r"public static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);", block.group(2)):
            fields[(cls, f.group(2))] = "int%s %s = %s" % (f.group(1) or "", f.group(2), " ".join(f.group(3).split()))
            order.append((cls, f.group(2)))
    # androidx.core reads ColorStateListItem_android_lStar, which aapt v1 can't declare: alias it to lStar.
    lstar = fields.get(("styleable", "ColorStateListItem_lStar"))
    if lstar:
        fields[("styleable", "ColorStateListItem_android_lStar")] = lstar.replace("_lStar", "_android_lStar")
        order.append(("styleable", "ColorStateListItem_android_lStar"))
    shutil.rmtree(gen)
    sources = []
    wanted = {APP_PACKAGE: None}
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        if os.path.isdir(os.path.join(lib, "res")) and os.listdir(os.path.join(lib, "res")):
            names = set(tuple(line.split()[1:3]) for line in open(rtxt)) if os.path.exists(rtxt) else None
            pkg = package_of(os.path.join(lib, "AndroidManifest.xml"))
            if pkg != APP_PACKAGE:
                wanted[pkg] = names if pkg not in wanted or wanted[pkg] is None else wanted[pkg] | (names or set())
    for pkg, names in wanted.items():
        keep = [k for k in order if names is None or k in names or (k[1] == "ColorStateListItem_android_lStar" and ("styleable", "ColorStateListItem") in names)]
        body = ["package %s;" % pkg, "public final class R {"]
        for cls in dict.fromkeys(k[0] for k in keep):
            body.append("    public static final class %s {" % cls)
            body += ["        public static final %s;" % fields[k] for k in keep if k[0] == cls]
            body.append("    }")
        body.append("}")
        path = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w", encoding="utf-8").write("\n".join(body) + "\n")
        sources.append(path)
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", classes] + sources, check=True)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, os.path.join(B, "resources.ap_"), APP_PACKAGE))


main()
