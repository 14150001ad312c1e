#!/usr/bin/env python3
"""Brings left-out.txt to a fixed point: compiles (mvn compile), adds each file of src/main/java
that fails with its first error as the reason, and again, until the build compiles.

  scripts/update-left-out.py          add what fails now
  scripts/update-left-out.py --retry  first take back every entry (or those under the paths
                                      given after it), then add again what still fails
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "left-out.txt")
SRC = os.path.join(ROOT, "target", "src-main") + "/"
# A reason a person wrote (why a file stays out) outlives a retry while the file still fails.
KEPT = re.compile(r"nothing|waits for|called only|left out|another version|stays out|no file holds|^needs ")
ERR = re.compile(r"^\[ERROR\] (?:file://)?(/\S+?)(?::(\d+):(\d+)|:\[(\d+),(\d+)\]) (.*)$")

def read():
    head, rows = [], {}
    for line in open(LIST):
        if not line.strip() or line.startswith("#"):
            head.append(line.rstrip("\n"))
        else:
            path, _, why = line.strip().partition(" ")
            rows[path] = why.strip()
    return head, rows

def write(head, rows):
    with open(LIST, "w") as f:
        for line in head:
            f.write(line + "\n")
        for path in sorted(rows):
            f.write(f"{path} {rows[path]}\n")

def compile_errors():
    out = subprocess.run(["mvn", "-B", "-o", "compile"], cwd=ROOT, capture_output=True, text=True).stdout
    found, other = {}, []
    for line in out.splitlines():
        m = ERR.match(line)
        if not m:
            continue
        path, msg = m.group(1), m.group(6).strip()
        if path.startswith(SRC):
            found.setdefault(path[len(SRC):], re.sub(r"\s+", " ", msg)[:160])
        else:
            other.append(line)
    if "BUILD SUCCESS" in out:
        return None, []
    if not found:
        print(out[-6000:])
        sys.exit("the build failed outside src/main/java")
    return found, other

def main():
    head, rows = read()
    kept = {p: w for p, w in rows.items() if KEPT.search(w)}
    if len(sys.argv) > 1 and sys.argv[1] == "--retry":
        prefixes = sys.argv[2:] or [""]
        rows = {p: w for p, w in rows.items() if not any(p.startswith(x) for x in prefixes)}
        write(head, rows)
    n = 0
    while True:
        n += 1
        found, other = compile_errors()
        if found is None:
            print(f"round {n}: the build compiles; {len(rows)} files left out")
            return
        for line in other[:5]:
            print("outside:", line)
        rows.update({p: kept.get(p, w) for p, w in found.items() if p not in rows})
        write(head, rows)
        print(f"round {n}: {len(found)} files fail, {len(rows)} left out", flush=True)

main()
