#!/usr/bin/env python3
"""Recomputes build/excluded.txt: the files of src/main/java that do not compile yet.

It starts from every file, compiles (mvn -o compile), leaves out each file that an error names,
and repeats until the rest compiles; then it tries once more with the Kotlin files that were
left out, since a Kotlin file can fail only because a Java file it reads failed. Run it from the
project's root after a change that may bring files in: python3 build/exclusions.py
"""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
LIST = os.path.join(ROOT, 'build/excluded.txt')
ERR = re.compile(r'(?:file://)?' + re.escape(ROOT) + r'/target/generated-sources/app/([^:\[]+\.(?:kt|java))')

def all_files():
    out = []
    for dp, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                out.append(os.path.relpath(os.path.join(dp, f), SRC))
    return sorted(out)

def read_reasons():
    reasons = {}
    if os.path.exists(LIST):
        for line in open(LIST):
            if line.strip() and not line.startswith('#'):
                path, _, why = line.partition('#')
                reasons[path.strip()] = why.strip()
    return reasons

def compile_with(excluded):
    with tempfile.NamedTemporaryFile('w', delete=False, suffix='.txt') as t:
        t.write('\n'.join(sorted(excluded)) + '\n')
    env = dict(os.environ, EXCLUDED_FILE=t.name)
    p = subprocess.run(['mvn', '-o', '-B', '-q', 'compile'], cwd=ROOT, env=env,
                       capture_output=True, text=True)
    os.unlink(t.name)
    bad = set(ERR.findall(p.stdout + p.stderr))
    if p.returncode != 0 and not bad:
        sys.exit('build failed with no file named:\n' + (p.stdout + p.stderr)[-3000:])
    return bad

def converge(excluded):
    while True:
        bad = compile_with(excluded)
        if not bad:
            return excluded
        print('leaving out %d more' % len(bad), file=sys.stderr)
        excluded |= bad

def main():
    files = all_files()
    reasons = read_reasons()
    excluded = converge(set())
    while any(f.endswith('.kt') for f in excluded):
        again = converge({f for f in excluded if not f.endswith('.kt')})
        if len(again) >= len(excluded):
            break
        excluded = again
    header = [l for l in open(LIST) if l.startswith('#')] if os.path.exists(LIST) else []
    with open(LIST, 'w') as f:
        f.writelines(header)
        for p in files:
            if p in excluded:
                f.write('%s  # %s\n' % (p, reasons.get(p) or 'does not compile yet'))
    print('%d of %d files left out' % (len(excluded), len(files)))

main()
