/*
 * Converts SVG path data into an android.graphics.Path one command at a time, recording the
 * smallest and largest coordinates it meets. parsePath drives the loop and shares the string s and
 * cursor pos with skipSeparators and number, which consume separators and numeric tokens. Each
 * call resets s and pos but not the bounds, so the getters report the extremes across every path
 * parsed by one instance.
 */
package unnamed;

import android.graphics.Path;

import java.text.ParseException;

/**
 * Turns the "d" attribute of an SVG path into an android Path (commands M L H V C S Q T Z, absolute
 * and relative) and keeps the bounds of every point it has read.
 */
public class PathCoordinateParser {
    /**
     * Start at opposite extremes so the first bound call sets all four; if no point was read, the
     * getters return these values.
     */
    private float maxX = -Float.MAX_VALUE;
    private float maxY = -Float.MAX_VALUE;
    private float minX = Float.MAX_VALUE;
    private float minY = Float.MAX_VALUE;

    private String s;
    private int pos;

    public Path parsePath(String d) throws ParseException {
        s = d;
        pos = 0;
        Path path = new Path();
        // x and y hold the current point, startX and startY the subpath start for Z, and ctrlX and
        // ctrlY the last control point for S and T. For "M10 20 l5 0 z" the point goes (10,20),
        // (15,20), then back to (10,20).
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char cmd = 0;
        char prev = 0;
        while (true) {
            skipSeparators();
            if (pos >= s.length()) {
                break;
            }
            char c = s.charAt(pos);
            // A letter starts a new command; otherwise the previous command repeats with the next
            // coordinates, and a repeated M or m becomes L or l, so "M0 0 10 10" draws a line to
            // (10,10).
            if (Character.isLetter(c)) {
                cmd = c;
                pos++;
            } else if (cmd == 0) {
                throw new ParseException("path must start with a command: " + d, pos);
            } else if (cmd == 'M') {
                cmd = 'L';
            } else if (cmd == 'm') {
                cmd = 'l';
            }
            boolean rel = Character.isLowerCase(cmd);
            // Relative offsets come from the current point taken before this command moves it.
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (Character.toUpperCase(cmd)) {
                case 'M':
                    x = ox + number(); y = oy + number();
                    path.moveTo(x, y);
                    startX = x; startY = y;
                    break;
                case 'L':
                    x = ox + number(); y = oy + number();
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + number();
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + number();
                    path.lineTo(x, y);
                    break;
                case 'C': {
                    float x1 = ox + number(), y1 = oy + number();
                    ctrlX = ox + number(); ctrlY = oy + number();
                    x = ox + number(); y = oy + number();
                    bound(x1, y1); bound(ctrlX, ctrlY);
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'S': {
                    // The first control point mirrors the previous second control point through
                    // the current point only after C or S; after a C ending at (10,10) with
                    // control (8,6) it is (12,14).
                    boolean smooth = "CcSs".indexOf(prev) >= 0;
                    float x1 = smooth ? 2 * x - ctrlX : x, y1 = smooth ? 2 * y - ctrlY : y;
                    ctrlX = ox + number(); ctrlY = oy + number();
                    x = ox + number(); y = oy + number();
                    bound(ctrlX, ctrlY);
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'Q':
                    ctrlX = ox + number(); ctrlY = oy + number();
                    x = ox + number(); y = oy + number();
                    bound(ctrlX, ctrlY);
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                case 'T': {
                    boolean smooth = "QqTt".indexOf(prev) >= 0;
                    // The mirrored point is stored back, so a chain of T commands keeps mirroring
                    // it.
                    ctrlX = smooth ? 2 * x - ctrlX : x; ctrlY = smooth ? 2 * y - ctrlY : y;
                    x = ox + number(); y = oy + number();
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                }
                case 'Z':
                    path.close();
                    x = startX; y = startY;
                    break;
                default:
                    throw new ParseException("unsupported path command " + cmd, pos);
            }
            bound(x, y);
            prev = cmd;
        }
        return path;
    }

    private void bound(float px, float py) {
        maxX = Math.max(maxX, px);
        maxY = Math.max(maxY, py);
        minX = Math.min(minX, px);
        minY = Math.min(minY, py);
    }

    private void skipSeparators() {
        // Commas and whitespace count alike, so "1,2" reads the same as "1 2".
        while (pos < s.length() && (Character.isWhitespace(s.charAt(pos)) || s.charAt(pos) == ',')) {
            pos++;
        }
    }

    /**
     * Reads an optional sign, digits, one dot before any exponent and an optional signed exponent,
     * stopping at any other character; "0.5-2" yields 0.5 then -2.
     */
    private float number() throws ParseException {
        skipSeparators();
        int start = pos;
        if (pos < s.length() && (s.charAt(pos) == '-' || s.charAt(pos) == '+')) {
            pos++;
        }
        boolean dot = false, exp = false;
        while (pos < s.length()) {
            char c = s.charAt(pos);
            if (Character.isDigit(c)) {
                pos++;
            } else if (c == '.' && !dot && !exp) {
                dot = true;
                pos++;
            } else if ((c == 'e' || c == 'E') && !exp) {
                exp = true;
                pos++;
                if (pos < s.length() && (s.charAt(pos) == '-' || s.charAt(pos) == '+')) {
                    pos++;
                }
            } else {
                break;
            }
        }
        // A lone sign passes this test, and Float.parseFloat then throws NumberFormatException.
        if (start == pos) {
            throw new ParseException("number expected in path", pos);
        }
        return Float.parseFloat(s.substring(start, pos));
    }

    public float getMaxX() {
        return maxX;
    }

    public float getMaxY() {
        return maxY;
    }

    public float getMinX() {
        return minX;
    }

    public float getMinY() {
        return minY;
    }
}
