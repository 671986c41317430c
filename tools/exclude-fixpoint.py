#!/usr/bin/env python3
"""Recomputes the pom's two exclude lists: the files of src/main/java that do not compile yet (BEGIN/END EXCLUDES)
and the tests that cannot compile with them (BEGIN/END TEST EXCLUDES).

usage (from the project's root, after a first `mvn test` so that the libraries are local):
    python3 tools/exclude-fixpoint.py [START]
START is a file with one path a line (relative to src/main/java) to start from; without it every file is tried.
It compiles, adds every file with a compile error to the list, and repeats until the build passes; then the same
for the tests. Slow (a few minutes): each round is a full compile."""
import os, re, subprocess, sys

def run(cmd):
    return subprocess.run(cmd, shell=True, capture_output=True, text=True).stdout

def grow(begin, end, goal, staged, paths):
    ex = set(paths)
    while True:
        pom = open('pom.xml').read()
        a = pom.index(begin) + len(begin)
        b = pom.index('                    ' + end)
        open('pom.xml', 'w').write(pom[:a] + '\n' + ''.join(
            f'                    <exclude>{p}</exclude>\n' for p in sorted(ex)) + pom[b:])
        out = run(f'rm -rf target/classes target/test-classes target/aars; mvn -q -o {goal} 2>&1')
        bad = set(re.findall(staged + r'/(\S+?\.(?:java|kt))', out)) - ex
        if 'ERROR' not in out:
            return ex
        if not bad:
            sys.exit(out[-3000:])
        ex |= bad

start = [l.strip() for l in open(sys.argv[1])] if len(sys.argv) > 1 else []
main = grow('<!-- BEGIN EXCLUDES -->', '<!-- END EXCLUDES -->', 'compile', 'target/staged-java', start)
tests = grow('<!-- BEGIN TEST EXCLUDES -->', '<!-- END TEST EXCLUDES -->', 'test-compile', 'target/staged-test-java', [])
print(f'{len(main)} files and {len(tests)} tests wait')
