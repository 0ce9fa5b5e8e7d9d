#!/usr/bin/env python3
"""Maintenance helper for build/excluded.txt (not run by the build): compiles the app module, and moves every
source file that reports a compile error into the list's last section ('not compiling yet'), until the build
compiles. That section is made anew each run: entries above it are kept as they are.
Usage: python3 build/tools/narrow.py [--keep] (run from the repo root; the libs must be installed: mvn install -pl build/libs,build/test-libs -DskipTests)"""
import re, subprocess, sys
LIST = 'build/excluded.txt'
MARK = '# --- not compiling yet (build/tools/narrow.py writes this section) ---'
SEL = '/build/app/target/selected/java/'
def read():
    text = open(LIST).read()
    head, _, tail = text.partition(MARK)
    auto = {l.split()[0] for l in tail.splitlines() if l.strip() and not l.startswith('#')}
    return head.rstrip('\n') + '\n', auto
def write(head, auto):
    with open(LIST, 'w') as f:
        f.write(head + '\n' + MARK + '\n' + ''.join(f'{p}   does not compile yet\n' for p in sorted(auto)))
head, auto = read()
if '--keep' not in sys.argv: auto = set()
for rnd in range(40):
    write(head, auto)
    r = subprocess.run(['mvn', '-o', '-B', 'compile', '-pl', 'build/app'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('/tmp/narrow-last.log', 'w').write(log)
    bad = set()
    for m in re.finditer(r'^\[ERROR\] (?:file://)?\S*' + re.escape(SEL) + r'([^:\s]+\.(?:kt|java))', log, re.M):
        bad.add(m.group(1))
    print(f'round {rnd}: exit {r.returncode}, {len(bad)} files with errors, {len(auto)} left out before', flush=True)
    if r.returncode == 0: break
    if not bad:
        print('errors outside the selected sources: see /tmp/narrow-last.log'); sys.exit(1)
    auto |= bad
write(head, auto)
