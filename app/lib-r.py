"""Writes each library's R class with only the symbols of its own R.txt, at the app's final ids from aapt's R.txt.
usage: lib-r.py APP_R_TXT LIBS_DIR OUT_DIR"""
import collections, os, re, sys

app_r, libs, out = sys.argv[1:4]
values = {}
for line in open(app_r):
    kind, typ, name, value = line.strip().split(' ', 3)
    values[(typ, name)] = (kind, value)
symbols = collections.defaultdict(set)
for lib in sorted(os.listdir(libs)):
    r_txt, manifest = os.path.join(libs, lib, 'R.txt'), os.path.join(libs, lib, 'AndroidManifest.xml')
    if not (os.path.isfile(r_txt) and os.path.isfile(manifest)):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if package == 'com.brinerix.z5':
        continue
    for line in open(r_txt):
        parts = line.split()
        if len(parts) >= 3 and (parts[1], parts[2]) in values:
            symbols[package].add((parts[1], parts[2]))
for package, names in symbols.items():
    by_type = collections.defaultdict(list)
    for typ, name in sorted(names):
        by_type[typ].append(name)
    body = []
    for typ, members in by_type.items():
        body.append(f'  public static final class {typ} {{')
        for name in members:
            kind, value = values[(typ, name)]
            value = value.replace('{', '{ ').replace('}', ' }') if kind == 'int[]' else value
            body.append(f'    public static {kind} {name} = {value};')
        body.append('  }')
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')
