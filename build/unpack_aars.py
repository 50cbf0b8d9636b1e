#!/usr/bin/env python3
"""Unpacks the AARs that build/libs copied to <target>/aar: their classes.jar and libs/*.jar go into
<target>/classes (the wallet-libs module's classes, so Maven puts them on the class path), their res/
and manifest into <target>/res/<name>/ for aapt. Skips the work when nothing changed."""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
aar_dir, classes, res_root = (os.path.join(target, d) for d in ("aar", "classes", "res"))
stamp = os.path.join(target, "unpacked.stamp")
aars = sorted(f for f in os.listdir(aar_dir) if f.endswith(".aar"))
newest = max(os.path.getmtime(os.path.join(aar_dir, f)) for f in aars)
key = "\n".join(aars) + open(__file__).read()
if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest and open(stamp).read() == key:
    sys.exit(0)
shutil.rmtree(classes, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def merge_jar(data, origin):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.endswith("module-info.class") or re.match(r"META-INF/.*\.(SF|RSA|DSA|MF)$", name):
                continue
            if name.startswith("META-INF/") and name.endswith(".kotlin_module"):
                # each AAR keeps its own module file (the same file name in two AARs must not overwrite)
                name = "META-INF/" + origin + "__" + os.path.basename(name)
            out = os.path.join(classes, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as fh:
                fh.write(jar.read(entry))


for aar in aars:
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                merge_jar(z.read(entry), name + ("" if entry == "classes.jar" else "__" + os.path.basename(entry)[:-4]))
            elif entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                if entry.endswith("/"):
                    continue
                out = os.path.join(res_root, name, entry)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, "wb") as fh:
                    fh.write(z.read(entry))
with open(stamp, "w") as fh:
    fh.write(key)
