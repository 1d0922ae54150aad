#!/usr/bin/env python3
"""Draws the camera stand-in's sample images (stubs/devices/samples/*.png), plain Python, no packages.

Each image is a scene as the user sees it on the upright (portrait) screen, 480x640:
- document.png: an ID-1 card (fine print, photo, header band, text lines) on a plain dark table;
- empty.png: the same table without a card;
- face_ahead.png, face_left.png, face_right.png, face_up.png, face_down.png: a face before a plain wall, looking
  ahead, turned to the user's left / right (on the mirrored screen its eyes, nose and mouth shift to the screen's
  left / right), up and down; face_none.png: the wall alone.
Run: python3 stubs/devices/make_samples.py
"""
import os
import struct
import zlib

WIDTH, HEIGHT = 480, 640
HERE = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'samples')


class Canvas:
    def __init__(self, width, height, colour):
        self.width, self.height = width, height
        self.rows = [[colour] * width for _ in range(height)]

    def fill(self, inside, colour):
        """Paints every pixel whose centre (x, y) makes inside(x, y) true."""
        for y in range(self.height):
            row = self.rows[y]
            for x in range(self.width):
                if inside(x + 0.5, y + 0.5):
                    row[x] = colour

    def rect(self, left, top, width, height, colour, radius=0):
        def inside(x, y):
            if not (left <= x < left + width and top <= y < top + height):
                return False
            cx = min(max(x, left + radius), left + width - radius)
            cy = min(max(y, top + radius), top + height - radius)
            return (x - cx) ** 2 + (y - cy) ** 2 <= radius ** 2
        self.fill(inside, colour)

    def ellipse(self, cx, cy, rx, ry, colour, below=None):
        """An ellipse, cut off at the row `below` if given."""
        self.fill(lambda x, y: ((x - cx) / rx) ** 2 + ((y - cy) / ry) ** 2 <= 1 and (below is None or y < below), colour)

    def png(self, path):
        raw = b''.join(b'\0' + bytes(c for pixel in row for c in pixel) for row in self.rows)
        def chunk(kind, data):
            return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
        with open(path, 'wb') as out:
            out.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', self.width, self.height, 8, 2, 0, 0, 0))
                      + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def table():
    return Canvas(WIDTH, HEIGHT, (38, 44, 52))


def document():
    scene = table()
    width, height = 384, 242  # ID-1 proportions (85.60 x 53.98 mm), four fifths of the screen's width
    left, top = (WIDTH - width) // 2, (HEIGHT - height) // 2
    scene.rect(left, top, width, height, (236, 232, 220), radius=14)
    for y in range(top + 6, top + height - 6, 3):  # the card's fine print: hairlines a sharp picture shows
        scene.rect(left + 8, y, width - 16, 1, (186, 182, 174))
    scene.rect(left, top + 14, width, 30, (36, 110, 140))
    scene.rect(left + 18, top + 58, 96, 124, (176, 196, 210))
    scene.ellipse(left + 66, top + 108, 26, 32, (205, 170, 140))
    scene.ellipse(left + 66, top + 176, 42, 30, (60, 70, 110), below=top + 182)
    for line, length in enumerate((170, 120, 200, 150)):
        scene.rect(left + 134, top + 64 + 28 * line, length, 10, (70, 70, 80))
    for line in range(2):
        scene.rect(left + 18, top + 196 + 16 * line, width - 36, 8, (90, 90, 100))
    return scene


def wall():
    return Canvas(WIDTH, HEIGHT, (60, 70, 80))


def face(dx=0, dy=0):
    """A skin-coloured head (the selfie's face finder looks for skin) with dark eyes, nose and mouth that are moved
    by (dx, dy) as the head turns; their centre is the head's centre when looking ahead."""
    scene = wall()
    cx, cy = WIDTH // 2, HEIGHT // 2 - 20
    scene.ellipse(cx, cy - 120, 120, 60, (40, 40, 45))
    scene.ellipse(cx, cy, 110, 145, (210, 160, 130))
    for side in (-1, 1):
        scene.ellipse(cx + dx + side * 40, cy + dy - 40, 16, 10, (30, 30, 60))
    scene.rect(cx + dx - 6, cy + dy - 12, 12, 24, (40, 30, 70))
    scene.rect(cx + dx - 30, cy + dy + 35, 60, 10, (40, 30, 70))
    return scene


if __name__ == '__main__':
    os.makedirs(HERE, exist_ok=True)
    document().png(os.path.join(HERE, 'document.png'))
    table().png(os.path.join(HERE, 'empty.png'))
    for name, dx, dy in (('ahead', 0, 0), ('left', -45, 0), ('right', 45, 0), ('up', 0, -55), ('down', 0, 55)):
        face(dx, dy).png(os.path.join(HERE, 'face_%s.png' % name))
    wall().png(os.path.join(HERE, 'face_none.png'))
