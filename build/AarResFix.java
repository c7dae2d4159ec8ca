import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites unpacked AAR res/ folders so that Debian's aapt (v1, API 29 framework) accepts them:
 * AAPT2-only syntax (<id name/>, <macro>), framework attrs re-declared with a format, and
 * android: attrs newer than API 29. Usage: java AarResFix.java DIR... (each DIR holds <aar>/res).
 */
public class AarResFix {
    static final Set<String> NEWER_ANDROID_ATTRS = Set.of("lStar");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);

    public static void main(String[] args) throws IOException {
        List<Path> xmls = new ArrayList<>();
        int dropped = 0;
        for (String a : args) {
            // resource folders for API 31+ use framework resources that API 29's framework-res lacks
            try (Stream<Path> s = Files.find(Paths.get(a), 3, (p, at) -> at.isDirectory()
                    && p.getParent() != null && p.getParent().getFileName().toString().equals("res")
                    && p.getFileName().toString().matches(".*-v(3[1-9]|[4-9][0-9])(-.*)?"))) {
                for (Path d : s.collect(Collectors.toList())) {
                    try (Stream<Path> w = Files.walk(d)) {
                        for (Path f : w.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
                    }
                    dropped++;
                }
            }
        }
        for (String a : args) {
            try (Stream<Path> s = Files.walk(Paths.get(a))) {
                s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).forEach(xmls::add);
            }
        }
        Map<String, String> macros = new HashMap<>();
        Map<Path, String> text = new LinkedHashMap<>();
        for (Path p : xmls) {
            String t = Files.readString(p, StandardCharsets.UTF_8);
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            text.put(p, t);
        }
        for (Map.Entry<Path, String> e : text.entrySet()) {
            String t = e.getValue();
            String o = t;
            t = MACRO.matcher(t).replaceAll("");
            for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    if (v == null) throw new IllegalStateException("unknown macro " + m.group(1) + " in " + e.getKey());
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                }
                m.appendTail(sb);
                t = sb.toString();
            }
            if (!e.getKey().getParent().getFileName().toString().startsWith("values")) {
                t = t.replace("\"@id/", "\"@+id/");   // aapt v1 rejects forward @id references
            }
            t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            for (String a : NEWER_ANDROID_ATTRS) {
                t = t.replaceAll("<attr\\s+name=\"android:" + a + "\"\\s*/>", "<attr name=\"android_" + a + "\" format=\"float\"/>");
            }
            // AAPT2 accepts a fraction in <dimen>; aapt v1 only as an explicitly typed <item>
            t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%p?)\\s*</dimen>",
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // framework attrs may not be re-declared with a format inside a styleable
            t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            t = t.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
            if (!t.equals(o)) Files.writeString(e.getKey(), t, StandardCharsets.UTF_8);
        }
        System.out.println("AarResFix: " + xmls.size() + " files, " + macros.size() + " macros inlined, " + dropped + " -v31+ folders dropped");
    }
}
