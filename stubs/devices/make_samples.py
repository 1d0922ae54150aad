#!/usr/bin/env python3
"""Draws the camera stand-in's sample images (stubs/devices/samples/*.png), plain Python, no packages.

Each image is a scene as the user sees it on the upright (portrait) screen, 480x640:
- document.png: an ID-1 card (fine print, photo, header band, text lines) on a plain dark table;
- empty.png: the same table without a card;
- passport.png (1080x1440, a larger scene that the camera stand-in scales like the others): a passport's data page
  (ID-3, 125 x 88 mm) on the same table, with the chip's face as its photo and, at its bottom, the two MRZ lines of
  the chip data file chip/passport.properties in the 5x7 dot-matrix font of ../backend/mrz-glyphs.txt (the backend
  stand-in's MRZ reader matches the same table); chip/face.png: that photo, the chip's DG2 face image;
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
CHIP = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'chip')
GLYPHS = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'backend', 'mrz-glyphs.txt')


class Canvas:
    def __init__(self, width, height, colour):
        self.width, self.height = width, height
        self.rows = [[colour] * width for _ in range(height)]

    def fill(self, inside, colour, box=None):
        """Paints every pixel whose centre (x, y) makes inside(x, y) true (only within box, left, top, right, bottom, if given)."""
        left, top, right, bottom = box or (0, 0, self.width, self.height)
        for y in range(max(0, int(top)), min(self.height, int(bottom) + 1)):
            row = self.rows[y]
            for x in range(max(0, int(left)), min(self.width, int(right) + 1)):
                if inside(x + 0.5, y + 0.5):
                    row[x] = colour

    def rect(self, left, top, width, height, colour, radius=0):
        def inside(x, y):
            if not (left <= x < left + width and top <= y < top + height):
                return False
            cx = min(max(x, left + radius), left + width - radius)
            cy = min(max(y, top + radius), top + height - radius)
            return (x - cx) ** 2 + (y - cy) ** 2 <= radius ** 2
        self.fill(inside, colour, (left, top, left + width, top + height))

    def ellipse(self, cx, cy, rx, ry, colour, below=None):
        """An ellipse, cut off at the row `below` if given."""
        self.fill(lambda x, y: ((x - cx) / rx) ** 2 + ((y - cy) / ry) ** 2 <= 1 and (below is None or y < below), colour,
                  (cx - rx, cy - ry, cx + rx, cy + ry))

    def paste(self, other, left, top):
        for y, row in enumerate(other.rows):
            self.rows[top + y][left:left + other.width] = row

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


def glyphs():
    """The MRZ font: character -> its 7 rows of 5 dots ('1' = ink)."""
    table = {}
    with open(GLYPHS) as lines:
        for line in lines:
            if line.strip() and not line.startswith('#'):
                char, *rows = line.split()
                table[char] = rows
    return table


def portrait(width=150, height=200):
    """The passport holder's photo, also the chip's face image: head and shoulders before a light background."""
    photo = Canvas(width, height, (176, 196, 210))
    cx = width / 2
    photo.ellipse(cx, height * 0.3, width * 0.3, height * 0.16, (60, 45, 40))
    photo.ellipse(cx, height * 0.42, width * 0.26, height * 0.24, (205, 170, 140))
    for side in (-1, 1):
        photo.ellipse(cx + side * width * 0.1, height * 0.4, width * 0.04, height * 0.02, (30, 30, 60))
    photo.rect(cx - width * 0.1, height * 0.54, width * 0.2, height * 0.03, (150, 80, 80))
    photo.ellipse(cx, height, width * 0.45, height * 0.3, (60, 70, 110))
    return photo


def passport(mrz, photo):
    """A passport's data page (ID-3, 125 x 88 mm) on the table: header band, photo, text lines and, at its bottom,
    the two MRZ lines in the dot-matrix font (dots of 3 pixels, 6 dots a character, 4 dots between the lines)."""
    width, height = 1080, 1440  # the page takes four fifths of the width, as the ID-1 card of document.png does
    scene = Canvas(width, height, (38, 44, 52))
    page_width, page_height = 864, 608
    left, top = (width - page_width) // 2, (height - page_height) // 2
    scene.rect(left, top, page_width, page_height, (236, 232, 220), radius=16)
    for y in range(top + 12, top + 420, 6):  # the page's fine print, above the MRZ
        scene.rect(left + 16, y, page_width - 32, 2, (186, 182, 174))
    scene.rect(left, top + 24, page_width, 56, (120, 40, 60))
    scene.paste(photo, left + 36, top + 110)
    for line, length in enumerate((340, 240, 400, 300, 200)):
        scene.rect(left + 230, top + 120 + 50 * line, length, 18, (70, 70, 80))
    font, dot = glyphs(), 3
    for line, text in enumerate(mrz):
        y0 = top + page_height - 36 - (len(mrz) - line) * 7 * dot - (len(mrz) - 1 - line) * 4 * dot
        for i, char in enumerate(text):
            for r, row in enumerate(font[char]):
                for c, ink in enumerate(row):
                    if ink == '1':
                        scene.rect(left + 37 + (6 * i + c) * dot, y0 + r * dot, dot, dot, (30, 30, 40))
    return scene


def chip_data():
    data = {}
    with open(os.path.join(CHIP, 'passport.properties')) as lines:
        for line in lines:
            if '=' in line and not line.startswith('#'):
                key, value = line.strip().split('=', 1)
                data[key] = value
    return data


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
    chip = chip_data()
    portrait().png(os.path.join(CHIP, chip['face']))
    passport((chip['mrz1'], chip['mrz2']), portrait()).png(os.path.join(HERE, 'passport.png'))
