import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * What the Android Gradle build's Jetifier does to a library built against the old support library
 * (ARouter 1.5.2 calls android.support.v4 ActivityCompat, ActivityOptionsCompat and Fragment): the
 * class files under DIR name the androidx classes instead. Only the constant pool's UTF-8 entries
 * change. Usage: java Jetify.java DIR
 */
public class Jetify {
    static final String[][] MAP = {
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/annotation/", "androidx/annotation/"}};

    public static void main(String[] args) throws IOException {
        List<Path> classes;
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        int changed = 0;
        for (Path p : classes) {
            byte[] out = rewrite(Files.readAllBytes(p));
            if (out != null) {
                Files.write(p, out);
                changed++;
            }
        }
        System.out.println("Jetify: " + changed + " classes under " + args[0]);
    }

    /** The class file with its names mapped, or null when it names no support class. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String text = in.readUTF(), mapped = text;
                    for (String[] m : MAP) mapped = mapped.replace(m[0], m[1]);
                    changed |= !mapped.equals(text);
                    out.writeUTF(mapped);
                    break;
                case 5: case 6: // long, double: two slots
                    out.writeLong(in.readLong());
                    i++;
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                default: // 3, 4, 9, 10, 11, 12, 17, 18: four bytes
                    out.writeInt(in.readInt());
            }
        }
        if (!changed) return null;
        in.transferTo(out);
        return buffer.toByteArray();
    }
}
