# Stand-in for the content server's media files: writes a placeholder for every media URL in catalogue.json.
# PNG: one solid colour per file (colour from the name). MP4: a bare ISO-BMFF file (ftyp + moov/mvhd, 1 s, no track).
# Run once after changing catalogue.json: python3 stubs/server/make_media.py
import hashlib
import json
import os
import struct
import zlib

HERE = os.path.dirname(os.path.abspath(__file__))
PREFIX = "{BASE}media/"


def chunk(kind, data):
    return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))


def png(width, height, rgb):
    row = b"\x00" + bytes(rgb) * width
    return (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height, 9))
            + chunk(b"IEND", b""))


def box(kind, data):
    return struct.pack(">I", 8 + len(data)) + kind + data


def mp4():
    ftyp = box(b"ftyp", b"isom" + struct.pack(">I", 0x200) + b"isomiso2mp41")
    matrix = struct.pack(">9I", 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
    mvhd = box(b"mvhd", struct.pack(">IIIII", 0, 0, 0, 1000, 1000) + struct.pack(">IH", 0x10000, 0x100)
               + bytes(10) + matrix + bytes(24) + struct.pack(">I", 1))
    return ftyp + box(b"moov", mvhd)


def urls(node):
    if isinstance(node, dict):
        for value in node.values():
            yield from urls(value)
    elif isinstance(node, list):
        for value in node:
            yield from urls(value)
    elif isinstance(node, str) and node.startswith(PREFIX):
        yield node[len(PREFIX):]


def main():
    with open(os.path.join(HERE, "catalogue.json"), encoding="utf-8") as f:
        catalogue = json.load(f)
    for name in sorted(set(urls(catalogue))):
        path = os.path.join(HERE, "media", name)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        if name.endswith(".mp4"):
            data = mp4()
        else:
            rgb = hashlib.md5(name.encode()).digest()[:3]
            small = name.endswith("_thumb.png") or name.endswith("_cover.png")
            data = png(90, 160, rgb) if small else png(360, 640, rgb)
        with open(path, "wb") as f:
            f.write(data)
        print(name, len(data))


if __name__ == "__main__":
    main()
