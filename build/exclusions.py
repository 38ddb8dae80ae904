#!/usr/bin/env python3
"""Recomputes build/excluded.txt: the files of src/main/java that do not compile yet, and the test
files of src/test/java that cannot compile while code they test is left out.

It starts from every file, compiles (mvn -o compile), leaves out each file that an error names,
and repeats until the rest compiles; then it tries once more with the Kotlin files that were left
out, since a Kotlin file can fail only because a Java file it reads failed. The tests are then
compiled (mvn -o test-compile) the same way. Run it from the project's root after a change that
may bring files in: python3 build/exclusions.py
"""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build/excluded.txt')
MAIN = re.compile(r'(?:file://)?' + re.escape(ROOT) + r'/target/generated-sources/app/([^:\[]+\.(?:kt|java))')
TEST = re.compile(r'(?:file://)?' + re.escape(ROOT) + r'/target/generated-test-sources/app/([^:\[]+\.(?:kt|java))')

def all_files(base):
    out = []
    for dp, _, fs in os.walk(os.path.join(ROOT, base)):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                out.append(os.path.relpath(os.path.join(dp, f), os.path.join(ROOT, base)))
    return sorted(out)

def read_reasons():
    reasons = {}
    if os.path.exists(LIST):
        for line in open(LIST):
            if line.strip() and not line.startswith('#'):
                path, _, why = line.partition('#')
                reasons[path.strip()] = why.strip()
    return reasons

def compile_with(excluded, goal, pattern, prefix=''):
    with tempfile.NamedTemporaryFile('w', delete=False, suffix='.txt') as t:
        t.write('\n'.join(sorted(excluded)) + '\n')
    env = dict(os.environ, EXCLUDED_FILE=t.name)
    p = subprocess.run(['mvn', '-o', '-B', '-q', goal], cwd=ROOT, env=env, capture_output=True, text=True)
    os.unlink(t.name)
    bad = {prefix + f for f in pattern.findall(p.stdout + p.stderr)}
    if p.returncode != 0 and not bad:
        sys.exit('build failed with no file named:\n' + (p.stdout + p.stderr)[-3000:])
    return bad

def converge(excluded, goal='compile', pattern=MAIN, prefix=''):
    while True:
        bad = compile_with(excluded, goal, pattern, prefix)
        if not bad:
            return excluded
        print('leaving out %d more' % len(bad), file=sys.stderr)
        excluded |= bad

def main():
    files = all_files('src/main/java')
    tests = ['src/test/java/' + f for f in all_files('src/test/java')]
    reasons = read_reasons()
    excluded = converge(set())
    while any(f.endswith('.kt') for f in excluded):
        again = converge({f for f in excluded if not f.endswith('.kt')})
        if len(again) >= len(excluded):
            break
        excluded = again
    excluded = converge(excluded, 'test-compile', TEST, 'src/test/java/')
    header = [l for l in open(LIST) if l.startswith('#')] if os.path.exists(LIST) else []
    with open(LIST, 'w') as f:
        f.writelines(header)
        for p in files + tests:
            if p in excluded:
                why = reasons.get(p) or ('tests code left out of the build' if p.startswith('src/test/') else 'does not compile yet')
                f.write('%s  # %s\n' % (p, why))
    print('%d of %d files left out, %d of %d tests' % (len([p for p in excluded if p in files]), len(files),
          len([p for p in excluded if p in tests]), len(tests)))

main()
