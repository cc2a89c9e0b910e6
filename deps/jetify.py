#!/usr/bin/env python3
"""Points the support-library class names in compiled classes at their AndroidX names (what the
Android build's Jetifier does): rewrites the class files' CONSTANT_Utf8 entries in place.
Usage: jetify.py <classes dir>. Only the names the served libraries use are mapped."""
import os, struct, sys

MAP = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]

def remap(s):
    for old, new in MAP:
        s = s.replace(old, new)
    return s

def rewrite(data):
    if data[:4] != b"\xca\xfe\xba\xbe":
        return None
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            raw = data[pos + 3:pos + 3 + n]
            text = raw.decode("utf-8", "surrogatepass") if b"android/support" in raw else None
            if text is not None and remap(text) != text:
                new = remap(text).encode("utf-8", "surrogatepass")
                out.append(bytes([1]) + struct.pack(">H", len(new)) + new)
                changed = True
            else:
                out.append(data[pos:pos + 3 + n])
            pos += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5,
                    15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b"".join(out) if changed else None

for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith(".class"):
            p = os.path.join(root, f)
            with open(p, "rb") as fh:
                data = fh.read()
            if b"android/support" in data:
                new = rewrite(data)
                if new:
                    with open(p, "wb") as fh:
                        fh.write(new)
