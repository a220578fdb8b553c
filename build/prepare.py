#!/usr/bin/env python3
"""Build step (generate-sources), run by the pom from the repo root.
1. Copies src/main/java, less the files listed in not-built.txt, to target/src-main (the compiled source root),
   and removes the classes compiled from them before, so that none stays stale.
2. Unzips each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes).
3. Runs Debian's aapt v1 over src/main/res and the AARs' res (edited so that aapt v1 and the API 29 framework take
   them), giving target/resources.ap_ and target/R.txt.
4. Writes each library's R class from its AAR's R.txt with the ids aapt gave them, as AGP does.
5. Writes com.jallatro.mobile.BuildConfig: the backend hosts, or the one server given as the first argument
   (the pom's `backend` property, e.g. -Dbackend=http://127.0.0.1:18080/ for the stand-in server), and DEBUG, as this
   is a debug build."""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def copy_sources():
    skip = {l.strip() for l in open('not-built.txt') if l.strip() and not l.startswith('#')}
    dst = os.path.join(T, 'src-main')
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk('src/main/java'):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), 'src/main/java')
            if rel not in skip:
                os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(root, f), os.path.join(dst, rel))


def unpack(aar, into):
    out = os.path.join(T, 'aar', os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        zipfile.ZipFile(aar).extractall(out)
    stamp = os.path.join(into, '.unpacked-' + os.path.basename(out))  # gone with the classes folder
    if not os.path.exists(stamp):
        os.makedirs(into, exist_ok=True)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                zipfile.ZipFile(jar).extractall(into)
        open(stamp, 'w').close()
    return out


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def edit_res(src, dst, attrs):
    """Copies one AAR's res with the edits aapt v1 and framework-res (API 29) need."""
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    newer = lambda m: m.group(1) not in attrs
    for d in os.listdir(src):
        if any(int(v) >= 30 for v in re.findall(r'-v(\d+)', d)):
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, f)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, d, f))
                continue
            x = open(path, encoding='utf-8').read()
            x = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', x)
            x = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], x)
            x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
            x = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', x)
            x = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s*format="[^"]*"', '', m.group(0)), x)
            x = re.sub(r'<attr\b[^>]*name="android:(\w+)"[^>]*/>', lambda m: '' if newer(m) else m.group(0), x)
            x = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: '' if newer(m) else m.group(0), x)
            x = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if newer(m) else m.group(0), x)
            if d.startswith('layout'):
                x = x.replace('"@id/', '"@+id/')
            open(os.path.join(dst, d, f), 'w', encoding='utf-8').write(x)


def newest(paths):
    return max((os.path.getmtime(os.path.join(r, f)) for p in paths for r, _, fs in os.walk(p) for f in fs), default=0)


def aapt(aars):
    apk = os.path.join(T, 'resources.ap_')
    inputs = ['src/main/res', os.path.join(T, 'aars')]
    if os.path.exists(apk) and os.path.getmtime(apk) > max(newest(inputs), os.path.getmtime('src/main/AndroidManifest.xml')):
        return False
    attrs, dirs = framework_attrs(), []
    for out in aars:
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(T, 'aar-res', os.path.basename(out))
            if not os.path.isdir(dst):
                edit_res(res, dst, attrs)
            dirs += ['-S', dst]
    gen = os.path.join(T, 'aapt-gen')
    os.makedirs(gen, exist_ok=True)
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
                    '-S', 'src/main/res'] + dirs + ['-I', FRAMEWORK, '-F', apk, '-J', gen,
                    '--output-text-symbols', T], check=True)
    return True


def library_r(aars):
    ids = {}
    for l in open(os.path.join(T, 'R.txt')):
        kind, typ, name, value = l.rstrip('\n').split(' ', 3)
        ids[(typ, name)] = (kind, value)
    given = {'com.jallatro.mobile', 'com.norvino.xmaterialccp', 'com.telbebex.video_trimmer'}
    packages = {}
    for out in aars:
        txt, manifest = os.path.join(out, 'R.txt'), os.path.join(out, 'AndroidManifest.xml')
        if not (os.path.exists(txt) and os.path.exists(manifest)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        if pkg in given:
            continue
        for l in open(txt):
            if l.strip():
                kind, typ, name, value = l.rstrip('\n').split(' ', 3)
                packages.setdefault(pkg, {})[(typ, name)] = ids.get((typ, name), (kind, value))
    root = os.path.join(T, 'generated-sources', 'library-r')
    shutil.rmtree(root, ignore_errors=True)
    for pkg, symbols in packages.items():
        body = ['package %s;\n\npublic final class R {\n' % pkg]
        for typ in sorted({t for t, _ in symbols}):
            body.append('  public static final class %s {\n' % typ)
            for (t, name), (kind, value) in sorted(symbols.items()):
                if t == typ:
                    body.append('    public static final %s %s = %s;\n' % (kind, name, value.replace('{', 'new int[] {') if kind == 'int[]' else value))
            body.append('  }\n')
        body.append('}\n')
        path = os.path.join(root, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(''.join(body))


def build_config(backend):
    hosts = {'BASE_URL': 'https://members.app.example/', 'BASE_DEEP_LINK_URL': 'https://members.app.example/',
             'GATEWAY_URL': 'https://gateway.app.example/', 'SWING_API_URL': 'https://swing-api.example/'}
    path = os.path.join(T, 'generated-sources', 'buildconfig', 'com', 'jallatro', 'mobile', 'BuildConfig.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('package com.jallatro.mobile;\n\npublic final class BuildConfig {\n' + ''.join(
        '  public static final String %s = "%s";\n' % (k, backend or v) for k, v in hosts.items())
        + '  public static final boolean DEBUG = true;\n}\n')


build_config(sys.argv[1] if len(sys.argv) > 1 else '')
copy_sources()
for own in ('com/jallatro', 'com/norvino', 'com/telbebex', 'com/moengage', 'com/sendbird'):  # no stale classes
    shutil.rmtree(os.path.join(T, 'classes', own), ignore_errors=True)
    shutil.rmtree(os.path.join(T, 'test-classes', own), ignore_errors=True)
main = [unpack(a, os.path.join(T, 'classes')) for a in sorted(glob.glob(os.path.join(T, 'aars', 'main', '*.aar')))]
names = {os.path.basename(a) for a in glob.glob(os.path.join(T, 'aars', 'main', '*.aar'))}
for a in sorted(glob.glob(os.path.join(T, 'aars', 'test', '*.aar'))):
    if os.path.basename(a) not in names:
        unpack(a, os.path.join(T, 'test-classes'))
if aapt(main) or not os.path.isdir(os.path.join(T, 'generated-sources', 'library-r')):
    library_r(main)
