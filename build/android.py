#!/usr/bin/env python3
"""The Android part of the Maven build (called by exec-maven-plugin in generate-sources).

  android.py BASEDIR GEN CLASSES TEST_CLASSES EXCLUDED

1. copies src/main/java to GEN/src, less the files EXCLUDED names (one path a line);
2. unpacks the AARs that GEN/aars.txt lists into GEN/aar and puts their classes into CLASSES;
3. turns the AARs' aapt2-only resource syntax into aapt1's, links them with the app's own
   resources against Debian's framework-res.apk, and writes R for the app and every library;
4. writes the resource apk and com/android/tools/test_config.properties that Robolectric reads;
5. builds the native stand-ins of stubs/native into GEN/native;
6. makes the stand-in server's key store, the trust store for its certificate and the hosts file that
   points the code's host names at it (GEN/stubserver; see stubs/server).
"""
import filecmp, os, re, shutil, subprocess, sys, zipfile, zlib

STUB_HOSTS = ["api.service.example", "www.member-service.example", "api.retro-camera.example", "aip.baidubce.com"]

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.evrinix.csdolycamfugufd"


def sync_sources(src, dst, excluded):
    keep = set()
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel in excluded:
                continue
            keep.add(rel)
            out = os.path.join(dst, rel)
            if not os.path.exists(out) or not filecmp.cmp(os.path.join(src, rel), out, shallow=False):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), out)
    for root, _, files in os.walk(dst):
        for name in files:
            path = os.path.join(root, name)
            if os.path.relpath(path, dst) not in keep:
                os.remove(path)


def unpack_aars(listing, root):
    with open(listing) as f:
        files = [p for p in f.read().strip().split(os.pathsep) if p]
    aars = []
    for path in sorted(files):
        out = os.path.join(root, os.path.basename(path)[:-len(".aar")])
        if not os.path.isdir(out):
            with zipfile.ZipFile(path) as z:
                z.extractall(out)
        aars.append(out)
    return aars


def unpack_classes(aars, classes):
    stamp = os.path.join(classes, ".aar-classes")
    if os.path.exists(stamp):
        return
    for aar in aars:
        jars = [os.path.join(aar, "classes.jar")]
        libs = os.path.join(aar, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/"):
                            z.extract(entry, classes)
    open(stamp, "w").close()


def dedupe_styleable(match):
    seen, out = set(), []
    for line in match.group(0).split("\n"):
        m = re.match(r'\s*<attr name="([^"]+)"\s*/>\s*$', line)
        if m:
            if m.group(1) in seen:
                continue
            seen.add(m.group(1))
        out.append(line)
    return "\n".join(out)


def aapt1_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe_styleable, text, flags=re.S)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    return text


def copy_res(src, dst):
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if name.endswith(".xml"):
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                if os.path.basename(root).startswith("values"):
                    text = aapt1_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                with open(out, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copy2(path, out)


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { a, b }'."""
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, names, linked, out_dir):
    types = {}
    for (kind, name) in names:
        if (kind, name) in linked:
            types.setdefault(kind, []).append(name)
    path = os.path.join(out_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for kind in sorted(types):
            f.write(f"  public static final class {kind} {{\n")
            for name in sorted(types[kind]):
                jtype, value = linked[(kind, name)]
                if jtype == "int[]":
                    value = "{ " + value.strip("{} ") + " }"
                f.write(f"    public static {jtype} {name} = {value};\n")
            f.write("  }\n")
        f.write("}\n")


def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def stub_server_files(gen):
    out = os.path.join(gen, "stubserver")
    if os.path.exists(os.path.join(out, "trust.p12")):
        return
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    store = ["-storetype", "PKCS12", "-storepass", "stubserver"]
    subprocess.run(["keytool", "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "36500", "-dname", "CN=stubserver", "-keypass", "stubserver",
                    "-ext", "SAN=" + ",".join("dns:" + h for h in STUB_HOSTS),
                    "-keystore", os.path.join(out, "server.p12")] + store, check=True)
    subprocess.run(["keytool", "-exportcert", "-rfc", "-alias", "stubserver", "-file", os.path.join(out, "server.pem"),
                    "-keystore", os.path.join(out, "server.p12")] + store, check=True)
    subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "stubserver", "-file",
                    os.path.join(out, "server.pem"), "-keystore", os.path.join(out, "trust.p12")] + store, check=True)
    # A loopback address of this build dir's own, so that test runs of several build dirs can share the machine.
    h = zlib.crc32(os.path.abspath(gen).encode())
    with open(os.path.join(out, "hosts"), "w") as f:
        f.write(f"127.0.0.1 localhost\n127.{1 + h % 254}.{(h >> 8) % 256}.{1 + (h >> 16) % 254} {' '.join(STUB_HOSTS)}\n")


def main():
    base, gen, classes, test_classes = (os.path.abspath(a) for a in sys.argv[1:5])
    excluded = {line.strip() for line in sys.argv[5].splitlines() if line.strip()} if len(sys.argv) > 5 else set()
    sync_sources(os.path.join(base, "src/main/java"), os.path.join(gen, "src"), excluded)

    aars = unpack_aars(os.path.join(gen, "aars.txt"), os.path.join(gen, "aar"))
    os.makedirs(classes, exist_ok=True)
    unpack_classes(aars, classes)

    res_root = os.path.join(gen, "res")
    shutil.rmtree(res_root, ignore_errors=True)
    res_dirs = []
    for aar in aars:
        res = os.path.join(aar, "res")
        if os.path.isdir(res) and os.listdir(res):
            copy_res(res, os.path.join(res_root, os.path.basename(aar)))
            res_dirs.append(os.path.join(res_root, os.path.basename(aar)))

    r_dir = os.path.join(gen, "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(gen, "resources.ap_")
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
           "-J", r_dir, "-F", apk, "--output-text-symbols", gen, "-S", os.path.join(base, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    # Kotlin finds a Java source only in the folder of its package: move the app's R there.
    app_r = os.path.join(r_dir, *APP_PACKAGE.split("."), "R.java")
    os.makedirs(os.path.dirname(app_r), exist_ok=True)
    os.replace(os.path.join(r_dir, "R.java"), app_r)

    linked = read_symbols(os.path.join(gen, "R.txt"))
    for aar in aars:
        names = os.path.join(aar, "R.txt")
        package = manifest_package(os.path.join(aar, "AndroidManifest.xml"))
        if os.path.exists(names) and package and package != APP_PACKAGE:
            write_r(package, read_symbols(names), linked, r_dir)

    config = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
                f"android_custom_package={APP_PACKAGE}\n")

    stub_server_files(gen)

    native_src = os.path.join(base, "stubs/native")
    if os.path.isdir(native_src):
        java_home = os.environ.get("JAVA_HOME") or os.path.dirname(os.path.dirname(
            os.path.realpath(shutil.which("javac"))))
        out = os.path.join(gen, "native")
        os.makedirs(out, exist_ok=True)
        for name in sorted(os.listdir(native_src)):
            if name.endswith(".c"):
                lib = os.path.join(out, "lib" + name[:-2] + ".so")
                subprocess.run(["gcc", "-shared", "-fPIC", "-O2", "-I", os.path.join(java_home, "include"),
                                "-I", os.path.join(java_home, "include/linux"), "-o", lib,
                                os.path.join(native_src, name)], check=True)


if __name__ == "__main__":
    main()
