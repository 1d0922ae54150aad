#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (run in generate-sources).

- unzips each AAR's classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes);
- copies each AAR's res/ and fixes what Debian's aapt (v1) can't read;
- runs aapt on the app's manifest and res/ with the AARs' res/, writing R classes and resources.ap_;
- writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.zenratro.vdappsaas'
MAX_API = 29

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
main = os.path.join(root, 'src', 'main')


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        # Kotlin's module files stay: kotlinc finds top-level functions (viewModelScope...) through them.
                        if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                            continue
                        path = os.path.join(dest, entry)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, 'wb') as f:
                            f.write(jar.read(entry))


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x01\w+ android:(\w+/\w+)', out))


def fix_values(text, known):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    dropped = []
    for attr in re.findall(r'name="android:(\w+)"', text):
        if 'attr/' + attr not in known:
            dropped.append(attr)
    return text, dropped


def fix_layout(text, known):
    text = text.replace('"@id/', '"@+id/')
    dropped = [a for a in re.findall(r'\sandroid:(\w+)=', text) if 'attr/' + a not in known]
    return text, dropped


def copy_res(aar, dest, known):
    dropped = []
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None, None
        for name in names:
            folder = name.split('/')[1]
            m = re.search(r'-v(\d+)(-|$)', folder)
            if m and int(m.group(1)) > MAX_API:
                continue
            data = z.read(name)
            if name.endswith('.xml'):
                text = data.decode('utf-8')
                if folder.startswith('values'):
                    text, d = fix_values(text, known)
                else:
                    text, d = fix_layout(text, known)
                dropped += [name + ': ' + a for a in d]
                data = text.encode('utf-8')
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        r_txt = z.read('R.txt').decode('utf-8') if 'R.txt' in z.namelist() else ''
    return package if r_txt.strip() else None, dropped


def main_():
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    for aar in sorted(glob.glob(os.path.join(target, 'aars', 'main', '*.aar'))):
        unzip_classes(aar, classes)
    for aar in sorted(glob.glob(os.path.join(target, 'aars', 'test', '*.aar'))):
        unzip_classes(aar, test_classes)

    known = framework_attrs()
    res_root = os.path.join(target, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    res_dirs, packages, dropped = [], [], []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', 'main', '*.aar'))):
        dest = os.path.join(res_root, os.path.basename(aar)[:-4])
        package, d = copy_res(aar, dest, known)
        if d is None:
            continue
        dropped += d
        res_dirs.append(os.path.join(dest, 'res'))
        if package and package != PACKAGE:
            packages.append(package)
    if dropped:
        sys.exit('aapt would need these dropped:\n' + '\n'.join(dropped))

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-I', FRAMEWORK, '-M', os.path.join(main, 'AndroidManifest.xml'), '-S', os.path.join(main, 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(main, 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', gen, '-F', apk, '--custom-package', PACKAGE]
    if packages:
        cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(main, 'AndroidManifest.xml'))
        f.write('android_merged_resources=%s\n' % os.path.join(main, 'res'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % PACKAGE)


main_()
