#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), before the compilers:
1. unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar into target/classes
   (Maven puts no AAR on a class path), its res/ into a copy that Debian's aapt (API 29) can read;
2. compiles src/main/res with the libraries' res: R.java for the app and each library package, and
   target/resources.ap_, the resource package that Robolectric loads;
3. gathers the sources that build into target/app-src: src/main/java and stubs/, less the files that
   build/excluded.txt names (all of them when the first argument is "true");
4. writes the test configuration that tells Robolectric where the resources and the manifest are.
"""
import io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar-res")
CLASSES = os.path.join(TARGET, "classes")
SRC = os.path.join(TARGET, "app-src")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.melvovan.welvora"
# the app's own code that reads the app's resources under another package's R
OWN_PACKAGES = {"com.ms123.enginesdk"}


def unpack_aars():
    """Returns [(package, res folder)] of the AARs that hold resources."""
    stamp = os.path.join(UNPACKED, ".done")
    names = sorted(f for f in os.listdir(AARS) if f.endswith(".aar"))
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(names):
        return [tuple(l.split("\t")) for l in open(stamp + ".res").read().splitlines() if l]
    shutil.rmtree(UNPACKED, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    found = []
    for name in names:
        with zipfile.ZipFile(os.path.join(AARS, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                        for member in jar.namelist():
                            if member.endswith(".class") or member.startswith("META-INF/") and member.endswith(".kotlin_module"):
                                jar.extract(member, CLASSES)
            package = re.search(r'package="([^"]+)"', aar.read("AndroidManifest.xml").decode()).group(1)
            res = [e for e in aar.namelist() if e.startswith("res/") and not e.endswith("/")]
            values = [e for e in res if os.path.basename(os.path.dirname(e)).startswith("values")]
            if not res or (res == values and all(len(aar.read(e)) <= 63 for e in values)):
                continue
            out = os.path.join(UNPACKED, name[:-4])
            copy_res(aar, res, out)
            found.append((package, os.path.join(out, "res")))
    with open(stamp + ".res", "w") as f:
        f.write("".join(p + "\t" + r + "\n" for p, r in found))
    with open(stamp, "w") as f:
        f.write("\n".join(names))
    return found


def copy_res(aar, entries, out):
    """Copies a library's res/, changed where aapt 1 (API 29) can't read it."""
    macros = {}
    for e in entries:
        if e.endswith(".xml"):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', aar.read(e).decode("utf-8")):
                macros[m.group(1)] = m.group(2)
    for e in entries:
        folder = os.path.basename(os.path.dirname(e))
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) >= 30:
            continue
        data = aar.read(e)
        if e.endswith(".xml"):
            text = data.decode("utf-8")
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            if folder.startswith("values"):
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr format="[^"]*"\s+(name="android:)', r"<attr \1", text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            data = text.encode("utf-8")
        path = os.path.join(out, e)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(data)


def gather_sources(everything):
    shutil.rmtree(SRC, ignore_errors=True)
    os.makedirs(SRC)
    excluded = set()
    listing = os.path.join(ROOT, "build", "excluded.txt")
    if not everything and os.path.exists(listing):
        excluded = {l.strip() for l in open(listing) if l.strip() and not l.startswith("#")}
    for top in ("src/main/java", "stubs"):
        base = os.path.join(ROOT, top)
        for folder, _, files in os.walk(base):
            for name in files:
                path = os.path.join(folder, name)
                rel = os.path.relpath(path, ROOT)
                if not name.endswith((".kt", ".java")) or rel in excluded:
                    continue
                dest = os.path.join(SRC, os.path.relpath(path, base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(path, dest)


def compile_resources(libraries):
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
               "-S", os.path.join(ROOT, "src", "main", "res")]
    for _, res in libraries:
        command += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    packages = sorted(({p for p, _ in libraries} | OWN_PACKAGES) - {PACKAGE})
    command += ["--extra-packages", ":".join(packages), "-I", FRAMEWORK, "-J", SRC,
                "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)
    core = os.path.join(SRC, "androidx", "core", "R.java")
    if os.path.exists(core):
        text = open(core).read()
        line = re.search(r"public static final int ColorStateListItem_lStar = \d+;", text)
        if line and "ColorStateListItem_android_lStar" not in text:
            text = text.replace(line.group(0), line.group(0) + "\n        " +
                                line.group(0).replace("_lStar", "_android_lStar"))
            open(core, "w").write(text)


def write_test_config():
    folder = os.path.join(TARGET, "generated-test-resources", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (os.path.join(TARGET, "resources.ap_"), MANIFEST, PACKAGE))


if __name__ == "__main__":
    libraries = unpack_aars()
    gather_sources(len(sys.argv) > 1 and sys.argv[1] == "true")
    compile_resources(libraries)
    write_test_config()
