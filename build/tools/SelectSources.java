/*
 * Source selection for the app module (run as `java SelectSources.java --src DIR --list FILE --out DIR`).
 * Copies every .kt/.java file under --src into --out, except those that an entry of --list names.
 * The list is plain text, one entry a line: a path relative to --src, where `*` matches within one path
 * segment and `**` across segments, and a trailing `/` names a whole folder. An entry starting with `!`
 * brings a path back in; the last matching entry wins. Text after the entry, and lines starting with `#`,
 * are comments (the reason).
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.*;

public class SelectSources {
    /**
     * include is true for entries written with a leading !.
     */
    record Rule(Pattern pattern, boolean include) {}

    public static void main(String[] argv) throws IOException {
        Map<String, String> o = new HashMap<>();
        for (int i = 0; i + 1 < argv.length; i += 2) o.put(argv[i].replaceFirst("^--", ""), argv[i + 1]);
        Path src = Paths.get(o.get("src")), out = Paths.get(o.get("out")), list = Paths.get(o.get("list"));
        List<Rule> rules = new ArrayList<>();
        for (String line : Files.readAllLines(list)) {
            String t = line.strip();
            if (t.isEmpty() || t.startsWith("#")) continue;
            // Only the first whitespace-separated token is the entry; the rest of the line is its
            // reason.
            String entry = t.split("\\s+", 2)[0];
            boolean include = entry.startsWith("!");
            if (include) entry = entry.substring(1);
            rules.add(new Rule(glob(entry), include));
        }
        // out is cleared first, so a file newly left out does not linger from an earlier run.
        // Reverse order deletes files before their folders.
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        int kept = 0, left = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Backslashes become /, so the patterns also match paths on Windows.
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (!rel.endsWith(".kt") && !rel.endsWith(".java")) continue;
                boolean excluded = false;
                // Every rule is checked and the last match decides; no match keeps the file. For
                // example, with "ui/" then "!ui/A.kt", ui/A.kt is kept and ui/B.kt is left out.
                for (Rule r : rules) if (r.pattern.matcher(rel).matches()) excluded = !r.include;
                if (excluded) { left++; continue; }
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                kept++;
            }
        }
        System.out.println("[select-sources] " + kept + " files built, " + left + " left out (" + list + ")");
    }

    static Pattern glob(String g) {
        if (g.endsWith("/")) g = g + "**";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < g.length(); i++) {
            char c = g.charAt(i);
            if (c == '*' && i + 1 < g.length() && g.charAt(i + 1) == '*') { b.append(".*"); i++; }
            else if (c == '*') b.append("[^/]*");
            else if (c == '?') b.append("[^/]");
            else b.append(Pattern.quote(String.valueOf(c)));
        }
        // Callers use matches(), so a pattern must cover the whole relative path.
        return Pattern.compile(b.toString());
    }
}
