#!/usr/bin/env python3
"""Runs before the app module compiles:
1. copies the sources that build/sources.list names (plus --try patterns for one trial run) to <target>/src;
2. links src/main/res and the AARs' res/ with Debian's aapt2 (package aapt) into <target>/resources.ap_ (what Robolectric loads)
   and compiles the R classes (the app packages named in build/r-packages.list, and each library's own R from its
   R.txt) into <target>/classes;
3. writes com/android/tools/test_config.properties for Robolectric."""
import argparse, fnmatch, glob, hashlib, os, re, shutil, subprocess, sys

ROOT = os.path.normpath(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
JAVA = os.path.join(ROOT, "src/main/java")
STUBS = os.path.join(ROOT, "stubs/java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "ru.zalvovik.wallet"


def read_list(path):
    if not os.path.exists(path):
        return []
    return [l.split("#", 1)[0].strip() for l in open(path) if l.split("#", 1)[0].strip()]


def pattern_matcher(patterns):
    inc, exc = [], []
    for p in patterns:
        (exc if p.startswith("-") else inc).append(p.lstrip("-").strip())

    def one(p, rel):
        if p.endswith("/"):
            return rel.startswith(p.lstrip("/"))
        if any(c in p for c in "*?["):
            return fnmatch.fnmatchcase(rel, p)
        return rel == p
    return lambda rel: any(one(p, rel) for p in inc) and not any(one(p, rel) for p in exc)


def copy_sources(target, extra):
    patterns = read_list(os.path.join(ROOT, "build/sources.list")) + [p for p in re.split(r"[,\s]+", extra or "") if p]
    if os.environ.get("EXCLUDE_FILE"):  # files to leave out of one run, one per line
        patterns += ["-" + p for p in read_list(os.environ["EXCLUDE_FILE"])]
    wanted = pattern_matcher(patterns)
    dropped = pattern_matcher(["/"] + [p for p in patterns if p.startswith("-")])  # stand-ins: all but excluded ones
    out = os.path.join(target, "src")
    shutil.rmtree(out, ignore_errors=True)
    count = 0
    for base, always in ((JAVA, False), (STUBS, True)):
        for d, _, files in os.walk(base):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                src = os.path.join(d, f)
                rel = os.path.relpath(src, base)
                if not (dropped(rel) if always else wanted(rel)):
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                try:
                    os.link(src, dst)
                except OSError:
                    shutil.copyfile(src, dst)
                count += 1
    print(f"[prepare] {count} source files selected")
    tests = os.path.join(ROOT, "src/test/java")
    shutil.rmtree(os.path.join(target, "test-classes"), ignore_errors=True)
    shutil.rmtree(os.path.join(target, "surefire-reports"), ignore_errors=True)
    tout = os.path.join(target, "test-src")
    shutil.rmtree(tout, ignore_errors=True)
    left_out = read_list(os.path.join(ROOT, "build/tests-left-out.list"))  # tests whose subject is not built yet
    if os.environ.get("EXCLUDE_TESTS_FILE"):
        left_out += read_list(os.environ["EXCLUDE_TESTS_FILE"])
    skip = pattern_matcher(["/"] + ["-" + p for p in left_out])
    os.makedirs(tout, exist_ok=True)
    for d, _, files in os.walk(tests):
        for f in files:
            src = os.path.join(d, f)
            rel = os.path.relpath(src, tests)
            if f.endswith((".java", ".kt")) and skip(rel):
                dst = os.path.join(tout, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copyfile(src, dst)


def lib_res_dirs(libs_target):
    res_root = os.path.join(libs_target, "res")
    out = []
    for name in sorted(os.listdir(res_root)) if os.path.isdir(res_root) else []:
        d = os.path.join(res_root, name)
        man = os.path.join(d, "AndroidManifest.xml")
        pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1) if os.path.exists(man) else None
        out.append((name, pkg, os.path.join(d, "res"), os.path.join(d, "R.txt")))
    return out


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)", out))


def sanitize_libs(target, libs):
    """Debian's aapt2 is the one of Android 10: rewrite the AARs' resources into what it reads (ids written as
    <id>, no <macro>, no attributes of later platforms, one definition per attribute format)."""
    out_root = os.path.join(target, "lib-res")
    stamp = os.path.join(out_root, "done.stamp")
    key = "\n".join(n for n, _, _, _ in libs) + hashlib.sha256(open(__file__, "rb").read()).hexdigest()
    if os.path.exists(stamp) and open(stamp).read() == key:
        return [(n, p, os.path.join(out_root, n), r) for n, p, _, r in libs]
    shutil.rmtree(out_root, ignore_errors=True)
    known = framework_names()
    formats = {}
    result = []
    macros = {}
    for _, _, res, _ in libs:
        for d in glob.glob(os.path.join(res, "values*")):
            for f in os.listdir(d):
                for n, v in re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(os.path.join(d, f), encoding="utf-8").read()):
                    macros[n] = v.strip()

    def unknown(kind, name):
        return (kind + "/" + name) not in known

    for name, pkg, res, rtxt in libs:
        dst_root = os.path.join(out_root, name)
        result.append((name, pkg, dst_root, rtxt))
        if not os.path.isdir(res):
            continue
        for d, _, files in os.walk(res):
            v = re.search(r"-v(\d+)$", d)
            if v and int(v.group(1)) > 29:
                continue
            for f in files:
                src = os.path.join(d, f)
                dst = os.path.join(dst_root, os.path.relpath(src, res))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if not f.endswith(".xml"):
                    shutil.copyfile(src, dst)
                    continue
                t = open(src, encoding="utf-8").read()
                if os.path.basename(d).startswith("values"):
                    t = re.sub(r"<id(\s)", r'<item type="id"\1', t)
                    t = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
                    t = re.sub(r"<macro\b.*?</macro>|<macro\b[^>]*/>", "", t, flags=re.S)
                    t = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>|<item name="android:(\w+)"[^>]*/>',
                               lambda m: "" if unknown("attr", m.group(1) or m.group(2)) else m.group(0), t, flags=re.S)

                    def styleable(m):
                        seen = set()

                        def attr(a):
                            n = re.search(r'name="([^"]+)"', a.group(0)).group(1)
                            if n in seen or (n.startswith("android:") and unknown("attr", n[8:])):
                                return ""
                            seen.add(n)
                            return re.sub(r'\s+format="[^"]*"', "", a.group(0)) if n.startswith("android:") else a.group(0)
                        return re.sub(r"<attr\b[^>]*?/>|<attr\b[^>]*?[^/]>.*?</attr>", attr, m.group(0), flags=re.S)
                    t = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, t, flags=re.S)

                    def fmt(m):
                        tag = m.group(0)
                        n = re.search(r'name="([^"]+)"', tag)
                        f_ = re.search(r'format="([^"]+)"', tag)
                        if n and f_ and formats.setdefault(n.group(1), f_.group(1)) != f_.group(1):
                            return tag.replace(f_.group(0), "")
                        return tag
                    t = re.sub(r"<attr\b[^>]*>", fmt, t)
                    t = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), t)
                else:
                    t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if unknown("attr", m.group(1)) else m.group(0), t)
                    t = re.sub(r'="@id/', '="@+id/', t)
                    t = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), t)
                open(dst, "w", encoding="utf-8").write(t)
    open(stamp, "w").write(key)
    return result


def parse_symbols(path):
    """R.txt lines: '<int|int[]> <type> <name> <value>'."""
    syms = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def library_symbols(lib, symbols):
    """A library's own R: each of its symbols with the id this link gave it (0 where the link dropped it, so that the
    library's code still finds the field), and its styleables rebuilt from the attributes they name, sorted by id as
    obtainStyledAttributes wants (framework attributes keep the ids of the library's R.txt, later platforms' too)."""
    out = {}
    for (typ, name), (kind, value) in lib.items():
        if typ != "styleable":
            out[(typ, name)] = symbols.get((typ, name), (kind, "0"))
    arrays = [name for (typ, name), (kind, _) in lib.items() if typ == "styleable" and kind == "int[]"]
    owner = {field: max((name for name in arrays if field.startswith(name + "_")), key=len, default=None)
             for (typ, field), (kind, _) in lib.items() if typ == "styleable" and kind == "int"}  # X_Layout_a is X_Layout's, not X's
    for (typ, name), (kind, value) in lib.items():
        if typ != "styleable" or kind != "int[]":
            continue
        original = [v.strip() for v in value.strip("{} ").split(",") if v.strip()]
        attrs = []
        for (t2, field), (k2, index) in lib.items():
            if t2 == "styleable" and k2 == "int" and owner[field] == name:
                i = int(index)
                attr = field[len(name) + 1:]
                if attr.startswith("android_") and i < len(original) and original[i] != "0x0":
                    ident = int(original[i], 16)
                else:
                    ident = int(symbols.get(("attr", attr), ("int", "0"))[1], 16)
                attrs.append((ident, field))
        attrs.sort()
        out[(typ, name)] = ("int[]", "{ " + ", ".join("0x%x" % ident for ident, _ in attrs) + " }")
        for position, (_, field) in enumerate(attrs):
            out[(typ, field)] = ("int", str(position))
    return out


def r_java(package, syms):
    by_type = {}
    for (typ, name), (kind, value) in syms.items():
        by_type.setdefault(typ, []).append((name, kind, value))
    out = [f"package {package};\n\npublic final class R {{\n"]
    for typ in sorted(by_type):
        out.append(f"  public static final class {typ} {{\n")
        for name, kind, value in sorted(by_type[typ]):
            if kind == "int[]":
                out.append(f"    public static final int[] {name} = {value};\n")
            else:
                out.append(f"    public static final int {name} = {value};\n")
        out.append("  }\n")
    out.append("}\n")
    return "".join(out)


def compile_res(res_dir, out):
    res = subprocess.run(["aapt2", "compile", "--dir", res_dir, "-o", out], capture_output=True, text=True)
    if res.returncode != 0:
        sys.stderr.write(res.stdout + res.stderr)
        sys.exit("[prepare] aapt failed")


def link_resources(target, libs_target):
    gen = os.path.join(target, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    libs = sanitize_libs(target, lib_res_dirs(libs_target))
    flat = os.path.join(target, "flat")
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for name, _, res, _ in libs:  # the libraries' resources are compiled once (sanitize_libs rewrites them when they change)
        if os.path.isdir(res) and os.listdir(res):
            out = os.path.join(flat, name + ".zip")
            if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(os.path.join(res, "..", "done.stamp")):
                compile_res(res, out)
            overlays.append(out)
    app = os.path.join(flat, "app.zip")
    compile_res(os.path.join(ROOT, "src/main/res"), app)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt2", "link", "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", "24", "--target-sdk-version", "34",
           "--manifest", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-o", apk, "--output-text-symbols", os.path.join(gen, "R.txt")]
    for r in overlays + [app]:  # later overlays win: the app's own resources last
        cmd += ["-R", r]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    res = subprocess.run(cmd, capture_output=True, text=True)
    if res.returncode != 0:
        sys.stderr.write(res.stdout + res.stderr)
        sys.exit("[prepare] aapt failed")
    symbols = parse_symbols(os.path.join(gen, "R.txt"))
    srcdir = os.path.join(target, "generated-sources/r")
    shutil.rmtree(srcdir, ignore_errors=True)
    files = []

    def write(package, syms):
        path = os.path.join(srcdir, package.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write(r_java(package, syms))
        files.append(path)
    write(APP_PACKAGE, symbols)
    for pkg in read_list(os.path.join(ROOT, "build/r-packages.list")):
        write(pkg, symbols)
    done = {APP_PACKAGE}
    for name, pkg, _, rtxt in libs:
        if not pkg or pkg in done or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        done.add(pkg)
        write(pkg, library_symbols(parse_symbols(rtxt), symbols))
    return files


def compile_r(target, files):
    """R classes are compiled on their own, straight into <target>/classes, so that the Kotlin and Java
    compilers see them as classes rather than parsing them again."""
    digest = hashlib.sha256()
    for f in sorted(files):
        digest.update(open(f, "rb").read())
    stamp = os.path.join(target, "r-classes.sha256")
    classes = os.path.join(target, "classes")
    if os.path.exists(stamp) and open(stamp).read() == digest.hexdigest() and os.path.isdir(classes):
        return
    os.makedirs(classes, exist_ok=True)
    argfile = os.path.join(target, "r-sources.txt")
    open(argfile, "w").write("\n".join(files))
    subprocess.run(["javac", "-nowarn", "--release", "17", "-implicit:none", "-d", classes, "@" + argfile], check=True)
    open(stamp, "w").write(digest.hexdigest())


def test_config(target):
    d = os.path.join(target, "generated-test-resources/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as fh:
        fh.write(f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n")
        fh.write(f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n")
        fh.write(f"android_merged_assets={os.path.join(ROOT, 'src/main/assets')}\n")
        fh.write(f"android_custom_package={APP_PACKAGE}\n")


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--target", required=True)
    ap.add_argument("--libs", required=True)
    ap.add_argument("--try", dest="extra", default="")
    ap.add_argument("--only", choices=["sources", "resources"], default=None)
    a = ap.parse_args()
    if a.only != "resources":
        copy_sources(a.target, a.extra)
    if a.only != "sources":
        compile_r(a.target, link_resources(a.target, a.libs))
        test_config(a.target)


if __name__ == "__main__":
    main()
