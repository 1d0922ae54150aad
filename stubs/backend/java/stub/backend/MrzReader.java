// Stand-in onboarding backend (test sources): stands in for the real backend's reading of the MRZ from the uploaded
// document images. It reads the two lines of a passport's MRZ (ICAO 9303 TD3) from the image's pixels alone, in the
// stand-ins' 5x7 dot-matrix font (stubs/backend/mrz-glyphs.txt, the font make_samples.py prints the sample passport
// with), and keeps only an MRZ whose check digits hold.
package stub.backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Reads the MRZ of an image: the document is the light region standing out from a darker background (Otsu
 * threshold), its two MRZ lines the two lowest text lines in its lower part (ink: an Otsu threshold there), each line
 * cut into characters at the blank columns between them (44 a line), each character the glyph whose dots it matches
 * best. The image is tried as it is and turned by quarter turns. TD3 check digits (weights 7-3-1): document number,
 * date of birth, date of expiry, optional data and the composite.
 */
final class MrzReader {
    private MrzReader() {
    }

    /** A TD3 MRZ whose check digits hold. */
    static final class Mrz {
        final String line1;
        final String line2;

        Mrz(String line1, String line2) {
            this.line1 = line1;
            this.line2 = line2;
        }

        String documentType() {
            return text(line1.substring(0, 2));
        }

        String issuingCountry() {
            return text(line1.substring(2, 5));
        }

        String surname() {
            String names = line1.substring(5);
            return text(names.contains("<<") ? names.substring(0, names.indexOf("<<")) : names);
        }

        String givenNames() {
            String names = line1.substring(5);
            return names.contains("<<") ? text(names.substring(names.indexOf("<<") + 2)) : "";
        }

        String documentNumber() {
            return text(line2.substring(0, 9));
        }

        String nationality() {
            return text(line2.substring(10, 13));
        }

        /** YYMMDD */
        String birthDate() {
            return line2.substring(13, 19);
        }

        String sex() {
            return text(line2.substring(20, 21));
        }

        /** YYMMDD */
        String expiryDate() {
            return line2.substring(21, 27);
        }

        /** An MRZ field: fillers as spaces, trimmed. */
        private static String text(String field) {
            return field.replace('<', ' ').trim();
        }
    }

    /** The MRZ read from the image, or null (not an image, no MRZ read, or a check digit that fails). */
    static Mrz read(byte[] bytes, Path glyphFile) {
        BufferedImage image;
        try {
            image = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) return null;
        Map<Character, String[]> font = font(glyphFile);
        int width = image.getWidth(), height = image.getHeight();
        int[] grey = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                grey[y * width + x] = (299 * ((rgb >> 16) & 0xff) + 587 * ((rgb >> 8) & 0xff) + 114 * (rgb & 0xff)) / 1000;
            }
        }
        for (int turn = 0; turn < 4; turn++) {
            Mrz mrz = readUpright(grey, width, height, font);
            if (mrz != null) return mrz;
            int[] turned = new int[width * height];  // a quarter turn clockwise
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    turned[x * height + (height - 1 - y)] = grey[y * width + x];
                }
            }
            grey = turned;
            int swap = width;
            width = height;
            height = swap;
        }
        return null;
    }

    /** The glyph file: a character and its 7 rows of 5 dots a line; # comments. */
    private static Map<Character, String[]> font(Path glyphFile) {
        Map<Character, String[]> font = new LinkedHashMap<>();
        List<String> lines;
        try {
            lines = Files.readAllLines(glyphFile, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String line : lines) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length == 8 && !line.startsWith("#")) font.put(parts[0].charAt(0), java.util.Arrays.copyOfRange(parts, 1, 8));
        }
        return font;
    }

    private static Mrz readUpright(int[] grey, int width, int height, Map<Character, String[]> font) {
        // The document: the longest runs of rows, then of columns, that are mostly lighter than the background.
        int light = otsu(grey, width, 0, 0, width, height);
        int[] rows = new int[height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (grey[y * width + x] > light) rows[y]++;
            }
        }
        int[] top = longestRun(rows, max(rows) / 2);
        if (top == null) return null;
        int[] columns = new int[width];
        for (int y = top[0]; y <= top[1]; y++) {
            for (int x = 0; x < width; x++) {
                if (grey[y * width + x] > light) columns[x]++;
            }
        }
        int[] side = longestRun(columns, (top[1] - top[0] + 1) / 2);
        if (side == null || side[1] - side[0] < 88 || top[1] - top[0] < 20) return null;
        // The MRZ zone: the lower 40% of the document, without its edges; ink is darker than the zone's Otsu threshold.
        int margin = (side[1] - side[0]) / 50;
        int left = side[0] + margin, right = side[1] - margin;
        int zoneTop = top[0] + (top[1] - top[0]) * 3 / 5, zoneBottom = top[1] - margin;
        int ink = otsu(grey, width, left, zoneTop, right + 1, zoneBottom + 1);
        boolean[] dark = new boolean[width * height];
        int[] inkRows = new int[height];
        for (int y = zoneTop; y <= zoneBottom; y++) {
            for (int x = left; x <= right; x++) {
                dark[y * width + x] = grey[y * width + x] <= ink;
                if (dark[y * width + x]) inkRows[y]++;
            }
        }
        // Text lines: runs of rows with ink across a twentieth of the zone's width at least; the MRZ is the last two.
        List<int[]> lines = new ArrayList<>();
        for (int y = zoneTop; y <= zoneBottom; y++) {
            if (inkRows[y] * 20 < right - left) continue;
            int start = y;
            while (y < zoneBottom && inkRows[y + 1] * 20 >= right - left) y++;
            if (y - start >= 6) lines.add(new int[] {start, y});
        }
        if (lines.size() < 2) return null;
        String line1 = readLine(dark, width, left, right, lines.get(lines.size() - 2), font);
        String line2 = readLine(dark, width, left, right, lines.get(lines.size() - 1), font);
        return line1 == null || line2 == null ? null : checked(line1, line2);
    }

    /** The 44 characters of a text line: cut at blank columns, each piece matched to the glyphs; null if not 44. */
    private static String readLine(boolean[] dark, int width, int left, int right, int[] line, Map<Character, String[]> font) {
        int[] inkColumns = new int[right + 1];
        for (int y = line[0]; y <= line[1]; y++) {
            for (int x = left; x <= right; x++) {
                if (dark[y * width + x]) inkColumns[x]++;
            }
        }
        double lineDot = (line[1] - line[0] + 1) / 7.0;
        StringBuilder text = new StringBuilder();
        for (int x = left; x <= right; x++) {
            if (inkColumns[x] == 0) continue;
            int start = x, count = 0;
            while (x <= right && inkColumns[x] > 0) count += inkColumns[x++];
            if (count < lineDot * lineDot / 2) continue;  // a speck, not a character
            if (text.length() == 44) return null;
            Character best = match(dark, width, start, x - 1, line, font);
            if (best == null) return null;
            text.append(best);
        }
        return text.length() == 44 ? text.toString() : null;
    }

    /** The glyph of as wide as the piece whose dots agree best with the piece's (dark in the middle of each dot). */
    private static Character match(boolean[] dark, int width, int x0, int x1, int[] line, Map<Character, String[]> font) {
        int y0 = line[1], y1 = line[0];
        for (int y = line[0]; y <= line[1]; y++) {
            for (int x = x0; x <= x1; x++) {
                if (dark[y * width + x]) {
                    y0 = Math.min(y0, y);
                    y1 = Math.max(y1, y);
                }
            }
        }
        double dotHeight = (y1 - y0 + 1) / 7.0;
        Character best = null;
        double bestScore = -1000;
        for (Map.Entry<Character, String[]> glyph : font.entrySet()) {
            String[] dots = glyph.getValue();
            int c0 = 5, c1 = -1;
            for (String row : dots) {
                c0 = Math.min(c0, row.indexOf('1'));
                c1 = Math.max(c1, row.lastIndexOf('1'));
            }
            int columns = c1 - c0 + 1;
            if (Math.abs(x1 - x0 + 1 - columns * dotHeight) > dotHeight) continue;
            double dotWidth = (x1 - x0 + 1) / (double) columns;
            // a dot's width too wide or narrow costs as much as three dots that disagree
            double score = -3 * Math.abs(x1 - x0 + 1 - columns * dotHeight) / dotHeight;
            for (int r = 0; r < 7; r++) {
                for (int c = 0; c < columns; c++) {
                    int on = 0, all = 0;
                    for (int y = (int) (y0 + (r + 0.25) * dotHeight); y <= (int) (y0 + (r + 0.75) * dotHeight); y++) {
                        for (int x = (int) (x0 + (c + 0.25) * dotWidth); x <= (int) (x0 + (c + 0.75) * dotWidth); x++) {
                            all++;
                            if (dark[y * width + x]) on++;
                        }
                    }
                    if ((on * 2 > all) == (dots[r].charAt(c0 + c) == '1')) score++;
                }
            }
            if (score > bestScore) {
                bestScore = score;
                best = glyph.getKey();
            }
        }
        return best;
    }

    /** The MRZ of two read lines if it is a TD3 passport's whose check digits hold, else null. */
    static Mrz checked(String line1, String line2) {
        boolean optionalEmpty = line2.substring(28, 42).replace("<", "").isEmpty();
        boolean valid = line1.startsWith("P")
                && digit(line2.substring(0, 9), line2.charAt(9))
                && digit(line2.substring(13, 19), line2.charAt(19))
                && digit(line2.substring(21, 27), line2.charAt(27))
                && (digit(line2.substring(28, 42), line2.charAt(42)) || optionalEmpty && line2.charAt(42) == '<')
                && digit(line2.substring(0, 10) + line2.substring(13, 20) + line2.substring(21, 43), line2.charAt(43));
        return valid ? new Mrz(line1, line2) : null;
    }

    /** Whether the check digit is the field's (ICAO 9303: weights 7, 3, 1; 0-9 as they are, A-Z 10-35, < 0). */
    private static boolean digit(String field, char check) {
        int sum = 0;
        for (int i = 0; i < field.length(); i++) {
            char c = field.charAt(i);
            int value = c == '<' ? 0 : Character.isDigit(c) ? c - '0' : c - 'A' + 10;
            sum += value * new int[] {7, 3, 1}[i % 3];
        }
        return check == (char) ('0' + sum % 10);
    }

    /** A date YYMMDD as "DD MM YYYY" (the app's form); birth dates lie in the past, expiry dates in this century. */
    static String date(String yymmdd, boolean birth) {
        int year = Integer.parseInt(yymmdd.substring(0, 2));
        int century = birth && year > LocalDate.now().getYear() % 100 ? 1900 : 2000;
        return yymmdd.substring(4, 6) + " " + yymmdd.substring(2, 4) + " " + (century + year);
    }

    /** Otsu's threshold of the grey values in [x0, x1) x [y0, y1): at or below it is the darker class. */
    private static int otsu(int[] grey, int width, int x0, int y0, int x1, int y1) {
        long[] histogram = new long[256];
        long total = 0, sum = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                histogram[grey[y * width + x]]++;
            }
        }
        for (int i = 0; i < 256; i++) {
            total += histogram[i];
            sum += i * histogram[i];
        }
        long below = 0, belowSum = 0;
        double bestVariance = -1;
        int best = 0;
        for (int t = 0; t < 256; t++) {
            below += histogram[t];
            belowSum += t * histogram[t];
            if (below == 0 || below == total) continue;
            double meanBelow = belowSum / (double) below, meanAbove = (sum - belowSum) / (double) (total - below);
            double variance = below * (double) (total - below) * (meanBelow - meanAbove) * (meanBelow - meanAbove);
            if (variance > bestVariance) {
                bestVariance = variance;
                best = t;
            }
        }
        return best;
    }

    private static int max(int[] values) {
        int max = 0;
        for (int value : values) max = Math.max(max, value);
        return max;
    }

    /** The longest run of indices whose values are above the threshold, {first, last}, or null. */
    private static int[] longestRun(int[] values, int threshold) {
        int[] best = null;
        for (int i = 0; i < values.length; i++) {
            if (values[i] <= threshold) continue;
            int start = i;
            while (i + 1 < values.length && values[i + 1] > threshold) i++;
            if (best == null || i - start > best[1] - best[0]) best = new int[] {start, i};
        }
        return best;
    }
}
