/*
 * Android resource step for a Maven build (run as a single-file Java program: `java AndroidResources.java ...`).
 *
 *  1. stages the res/ folder of every unpacked AAR under --aars, fixing the two things Debian's aapt (v1) can't read:
 *       - aapt2's short form <id name="x"/>            -> <item type="id" name="x"/>
 *       - <attr name="android:X"/> in a declare-styleable where X is not in framework-res.apk (e.g. android:lStar, API 31)
 *  2. runs aapt once over the app's res/ + all library res/ (app first, so it wins), against framework-res.apk:
 *       -> resources.ap_ (binary resources + manifest, for Robolectric), the app's R.java, and R.txt (final ids)
 *  3. writes one R.java per library package with that library's own symbols (from the AAR's R.txt) and the final
 *     ids from step 2 (the way AGP does it); styleable arrays are rebuilt and re-sorted by id, so framework attrs that
 *     aapt didn't know (android:lStar) keep their real id and index.
 *  4. writes com/android/tools/test_config.properties, which Robolectric reads from the test classpath. Its manifest
 *     The manifest given to aapt (Robolectric reads the binary one inside resources.ap_) and named in
 *     test_config.properties is the app's, plus the <activity>/<provider>/<service>/<receiver> elements of the AARs
 *     under --merge-manifest-from (e.g. compose ui-test-manifest's ComponentActivity, needed by createComposeRule()).
 *
 * Usage: java AndroidResources.java --aapt aapt --framework framework-res.apk --manifest AndroidManifest.xml
 *          --res src/main/res --aars dir [--aars dir ...] --out target/android --gen target/generated-sources/android
 *          --test-config target/android/test-config [--assets src/main/assets] [--merge-manifest-from dir ...]
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class AndroidResources {
    /**
     * The first package="..." in the manifest text wins, since this is a regex over the raw file
     * and not an XML parse.
     */
    static final Pattern PKG = Pattern.compile("package=\"([^\"]+)\"");
    static final Pattern SHORT_ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Takes the whole line, including its indentation and line break, so a removed attr leaves no
     * blank line. Only the self-closing, name-only form matches, which is why ANDROID_ATTR_FORMAT
     * must reduce the format-and-name form first.
     */
    static final Pattern ANDROID_ATTR_REF = Pattern.compile("[ \\t]*<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>[ \\t]*\\r?\\n?");
    /**
     * Matches either a self-closing component or everything up to the first closing tag of the
     * same name, across lines, because of DOTALL and the lazy body. The matched text is later
     * copied verbatim.
     */
    static final Pattern COMPONENT = Pattern.compile("<(activity|activity-alias|provider|service|receiver)\\b[^>]*?(/>|>.*?</\\1>)", Pattern.DOTALL);
    /**
     * Also swallows the whitespace after the definition, so removing a macro leaves no gap.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches only when format comes before name; any other attribute order is left as it is.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
    /**
     * Matches qualifiers -v30 to -v99, e.g. values-v31 or drawable-night-v30. It does not match
     * values-v29, and the word boundary rejects -v300.
     */
    static final Pattern API30UP = Pattern.compile("-v(3\\d|[4-9]\\d)\\b");
    /**
     * Only a plain number followed by % matches, e.g. <dimen name="w">50%</dimen>.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">[0-9.]+%</dimen>");
    /**
     * Collects the attr names from the resource lines of aapt's dump that name android:attr
     * entries.
     */
    static final Pattern FW_ATTR = Pattern.compile("android:attr/([A-Za-z0-9_]+):");

    public static void main(String[] argv) throws Exception {
        Map<String, List<String>> o = new HashMap<>();
        // Options are read in pairs, so a trailing flag without a value is ignored. Repeated flags
        // such as --aars accumulate in order, and the leading -- is stripped from each key.
        for (int i = 0; i + 1 < argv.length; i += 2) o.computeIfAbsent(argv[i].replaceFirst("^--", ""), k -> new ArrayList<>()).add(argv[i + 1]);
        // A null default makes the option required: one() then exits through fail().
        String aapt = one(o, "aapt", "aapt");
        Path fw = Paths.get(one(o, "framework", "/usr/share/android-framework-res/framework-res.apk"));
        Path manifest = Paths.get(one(o, "manifest", null)).toAbsolutePath();
        Path res = Paths.get(one(o, "res", null)).toAbsolutePath();
        Path out = Paths.get(one(o, "out", null)).toAbsolutePath();
        Path gen = Paths.get(one(o, "gen", null)).toAbsolutePath();
        Path testConfig = Paths.get(one(o, "test-config", null)).toAbsolutePath();
        String assets = one(o, "assets", "");
        if (!Files.isRegularFile(fw)) fail(fw + " is missing: apt-get install android-framework-res");

        String appPkg = pkg(manifest);
        // libraries: every sub-folder of an --aars folder that has an AndroidManifest.xml (one unpacked AAR each)
        List<Path> libs = new ArrayList<>();
        // Each --aars folder is listed in sorted order, and the folders follow the order they were
        // given. This fixes the order in which library -S folders are appended later.
        for (String d : o.getOrDefault("aars", List.of())) {
            try (Stream<Path> s = Files.list(Paths.get(d))) {
                s.filter(p -> Files.isRegularFile(p.resolve("AndroidManifest.xml"))).sorted().forEach(libs::add);
            }
        }
        // out and gen are wiped on every run, so staged resources and R.java files from an earlier
        // run never survive. The test-config folder is not wiped.
        deleteTree(out); deleteTree(gen);
        Files.createDirectories(out); Files.createDirectories(gen);

        // 0. manifest for aapt/Robolectric: the app's + the components of the --merge-manifest-from AARs
        //    (Robolectric reads the binary manifest inside resources.ap_, so the merge must happen before aapt)
        Path testManifest = manifest;
        // Gets one entry per copied component, not per library; the TreeSet in the log message
        // removes the repeats.
        List<String> merged = new ArrayList<>();
        StringBuilder comps = new StringBuilder();
        for (String d : o.getOrDefault("merge-manifest-from", List.of())) {
            try (Stream<Path> s = Files.list(Paths.get(d))) {
                // Each --merge-manifest-from folder is scanned in sorted order, so components are
                // appended deterministically.
                for (Path lib : s.filter(q -> Files.isRegularFile(q.resolve("AndroidManifest.xml"))).sorted().collect(Collectors.toList())) {
                    Matcher m = COMPONENT.matcher(Files.readString(lib.resolve("AndroidManifest.xml"), StandardCharsets.UTF_8));
                    while (m.find()) { comps.append("        ").append(m.group()).append('\n'); merged.add(lib.getFileName().toString()); }
                }
            }
        }
        // When no component was found, testManifest stays the app's own manifest path and no copy
        // is written.
        if (comps.length() > 0) {
            String app = Files.readString(manifest, StandardCharsets.UTF_8);
            // Components go before the last </application>. For example,
            // "...</activity>\n</application>" becomes "...</activity>\n" + components + "
            // </application>".
            int at = app.lastIndexOf("</application>");
            if (at < 0) fail("no </application> in " + manifest);
            testManifest = out.resolve("test-manifest/AndroidManifest.xml");
            Files.createDirectories(testManifest.getParent());
            Files.writeString(testManifest, app.substring(0, at) + comps + "    " + app.substring(at), StandardCharsets.UTF_8);
            System.out.println("[android-res] test manifest: app manifest + components of " + new TreeSet<>(merged));
        }
        // 1. stage library resources
        Set<String> fwAttrs = frameworkAttrs(aapt, fw);
        // The app's res is the first -S. Each staged library appends its own -S in the loop below,
        // and the output flags are added only after that loop, so they come last.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", testManifest.toString(), "-I", fw.toString(), "-S", res.toString()));
        // A sorted set, so the log line lists each stripped attr and library pair once, in order.
        Set<String> stripped = new TreeSet<>();
        for (Path lib : libs) {
            Path lres = lib.resolve("res");
            // Skips libraries without res, or whose every file is an empty
            // <resources></resources>. Such libraries get no -S at all.
            if (!Files.isDirectory(lres) || isEmptyTree(lres)) continue;
            // Edits happen on a copy under out/lib-res/<aar folder name>; the unpacked AAR itself
            // is never changed.
            Path staged = out.resolve("lib-res").resolve(lib.getFileName().toString());
            copyTree(lres, staged);
            // folders for API 30+ name framework resources that framework-res.apk (API 29) lacks: left out
            try (Stream<Path> s = Files.list(staged)) {
                // Whole qualifier folders are deleted, e.g. values-v31 goes while values-v21
                // stays.
                for (Path d : s.filter(d -> API30UP.matcher(d.getFileName().toString()).find()).collect(Collectors.toList())) deleteTree(d);
            }
            // aapt2-only <macro name="x">value</macro>: every @macro/x is replaced by its value
            Map<String, String> macros = new HashMap<>();
            // The first pass collects every macro from all values files before anything is
            // replaced, so a reference resolves whichever file defines it. A later definition of
            // the same name overwrites an earlier one.
            try (Stream<Path> s = Files.walk(staged)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                    Matcher mm = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
                    while (mm.find()) macros.put(mm.group(1), mm.group(2).strip());
                }
            }
            // other XML: @macro/x replaced too, and @id/x read as @+id/x (aapt1 wants the id declared before use)
            try (Stream<Path> s = Files.walk(staged)) {
                // The second pass covers non-values XML such as layouts, drawables and menus.
                for (Path f : s.filter(p -> p.toString().endsWith(".xml") && !p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                    String x = Files.readString(f, StandardCharsets.UTF_8);
                    // Only references at the start of a quoted attribute value are rewritten, e.g.
                    // "@id/title" becomes "@+id/title".
                    String y = x.replace("\"@id/", "\"@+id/");
                    // Unknown macro names are left as they were. quoteReplacement keeps any $ or \
                    // in a macro value literal.
                    if (!macros.isEmpty()) y = MACRO_REF.matcher(y).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
                    // The file is written only when something changed.
                    if (!y.equals(x)) Files.writeString(f, y, StandardCharsets.UTF_8);
                }
            }
            try (Stream<Path> s = Files.walk(staged)) {
                // The third pass rewrites values files in a fixed order: short ids, macro removal,
                // percent dimens, macro references, then framework attrs.
                for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                    String x = Files.readString(f, StandardCharsets.UTF_8);
                    String y = SHORT_ID.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    // Definitions are removed only now, after the first pass has already captured
                    // their values.
                    y = MACRO.matcher(y).replaceAll("");
                    // aapt1 takes no percentage in a <dimen> (aapt2 reads it as a fraction): read as 0dp
                    y = PERCENT_DIMEN.matcher(y).replaceAll("<dimen name=\"$1\">0dp</dimen>");
                    // Macro references inside values files are replaced here as well.
                    if (!macros.isEmpty()) y = MACRO_REF.matcher(y).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
                    // a styleable may not give a format to a framework attr (aapt2 ignores it)
                    y = ANDROID_ATTR_FORMAT.matcher(y).replaceAll("<attr name=\"android:$1\"/>");
                    // The file is rebuilt with appendReplacement: unknown framework attrs are
                    // replaced by nothing, removing their whole line, and known ones are copied
                    // back unchanged.
                    Matcher m = ANDROID_ATTR_REF.matcher(y);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        boolean unknown = !fwAttrs.contains(m.group(1));
                        if (unknown) stripped.add("android:" + m.group(1) + " (" + lib.getFileName() + ")");
                        m.appendReplacement(sb, unknown ? "" : Matcher.quoteReplacement(m.group()));
                    }
                    m.appendTail(sb);
                    // The result is compared with the text as read, so any earlier rewrite in this
                    // pass also triggers the write.
                    if (!sb.toString().equals(x)) Files.writeString(f, sb.toString(), StandardCharsets.UTF_8);
                }
            }
            // Staged folders follow the app's res in libs order.
            cmd.add("-S"); cmd.add(staged.toString());
        }
        if (!stripped.isEmpty()) System.out.println("[android-res] framework attrs unknown to framework-res.apk, removed from styleables (ids kept in R): " + stripped);

        // 2. aapt
        Path apk = out.resolve("resources.ap_");
        // --output-text-symbols writes R.txt into out, which step 3 reads.
        cmd.addAll(List.of("-F", apk.toString(), "-J", gen.toString(), "--output-text-symbols", out.toString()));
        // Assets are optional; a path that is not a folder is silently skipped, matching the check
        // in step 4.
        if (!assets.isEmpty() && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(Paths.get(assets).toAbsolutePath().toString()); }
        // The command is written with backslash-newline joins, so it can be pasted into a shell to
        // rerun aapt by hand.
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n", StandardCharsets.UTF_8);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) fail("aapt failed: " + String.join(" ", cmd));
        // The -S count includes the app's res, so it is one more than the number of staged
        // libraries.
        System.out.println("[android-res] aapt: " + (libs.size()) + " libraries, " + (cmd.stream().filter("-S"::equals).count()) + " res dirs -> " + apk);

        // 3. library R classes
        Map<String, String> finalIds = new HashMap<>();           // "type/name" -> 0x7f...
        // Only lines of the form "int <type> <name> <id>" are kept, keyed "type/name". int[]
        // styleable arrays are skipped here.
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] t = line.split(" ", 4);
            if (t.length == 4 && t[0].equals("int")) finalIds.put(t[1] + "/" + t[2], t[3]);
        }
        // TreeMaps, so packages and the nested type classes are emitted in sorted order.
        Map<String, Map<String, List<String>>> byPkg = new TreeMap<>(); // pkg -> type -> java lines
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            String lpkg = pkg(lib.resolve("AndroidManifest.xml"));
            // A library sharing the app's package is skipped, since aapt already wrote that
            // package's R.java under gen.
            if (!Files.isRegularFile(rtxt) || lpkg.equals(appPkg)) continue;
            List<String> lines = Files.readAllLines(rtxt);
            // Checked before computeIfAbsent, so a blank R.txt yields no empty R class.
            if (lines.stream().allMatch(String::isBlank)) continue;
            Map<String, List<String>> types = byPkg.computeIfAbsent(lpkg, k -> new TreeMap<>());
            for (int i = 0; i < lines.size(); i++) {
                String[] t = lines.get(i).trim().split(" ", 4);
                if (t.length < 4) continue;
                // Plain ids take their final value by type and name. A symbol missing from the
                // final table is warned about and left out.
                if (t[0].equals("int") && !t[1].equals("styleable")) {
                    String id = finalIds.get(t[1] + "/" + t[2]);
                    if (id == null) { System.out.println("[android-res] warning: " + lpkg + " R." + t[1] + "." + t[2] + " not in final table"); continue; }
                    types.computeIfAbsent(t[1], k -> new ArrayList<>()).add("public static final int " + t[2] + " = " + id + ";");
                } else if (t[0].equals("int[]") && t[1].equals("styleable")) {
                    String name = t[2];
                    String body = lines.get(i).substring(lines.get(i).indexOf('{') + 1, lines.get(i).lastIndexOf('}')).trim();
                    List<String> ids = body.isEmpty() ? List.of() : Arrays.stream(body.split(",")).map(String::trim).collect(Collectors.toList());
                    // children follow their array: "int styleable <name>_<attr> <index>"
                    List<long[]> entries = new ArrayList<>();  // {finalId, childIndexInList}
                    List<String> childNames = new ArrayList<>();
                    // The scan stops at the first line that is not an "int styleable Foo_..."
                    // child. For example, Foo_bar is taken, while an unrelated Bar_baz ends the
                    // scan.
                    int j = i + 1;
                    for (; j < lines.size(); j++) {
                        String[] c = lines.get(j).trim().split(" ", 4);
                        if (c.length < 4 || !c[0].equals("int") || !c[1].equals("styleable") || !c[2].startsWith(name + "_")) break;
                        // The child's index in the library's R.txt picks that attr's library id
                        // from the array body.
                        int idx = Integer.parseInt(c[3]);
                        long libId = Long.decode(ids.get(idx));
                        String attr = c[2].substring(name.length() + 1);
                        long fin;
                        // Package byte 0x01 marks a framework attr, e.g. 0x0101009e >>> 24 ==
                        // 0x01. Its id is kept even if aapt never resolved it.
                        if (libId != 0 && (libId >>> 24) == 0x01) fin = libId;                  // framework attr: real id in R.txt
                        else {
                            String f = finalIds.get("attr/" + attr);
                            // a library's R.txt may name attrs of a library outside this build: no id (0)
                            fin = f == null ? 0 : Long.decode(f);
                        }
                        // Each entry remembers its original child position so the name can be
                        // found again after sorting.
                        entries.add(new long[] {fin, childNames.size()});
                        childNames.add(c[2]);
                    }
                    // Setting i to j - 1 makes the outer loop's i++ resume at the first line after
                    // the children.
                    i = j - 1;
                    // Sorting by final id puts framework ids (0x01...) before app ids (0x7f...),
                    // and zeros first of all. For example, {0x7f040001, 0x0101009e} becomes
                    // {0x0101009e, 0x7f040001}, so the framework attr's child gets index 0.
                    entries.sort(Comparator.comparingLong(e -> e[0]));
                    List<String> decl = types.computeIfAbsent("styleable", k -> new ArrayList<>());
                    decl.add("public static final int[] " + name + " = { " + entries.stream().map(e -> String.format("0x%08x", e[0])).collect(Collectors.joining(", ")) + " };");
                    // Each child index is its position after the sort, not its index in the
                    // library's R.txt.
                    for (int k = 0; k < entries.size(); k++) decl.add("public static final int " + childNames.get((int) entries.get(k)[1]) + " = " + k + ";");
                }
            }
        }
        for (Map.Entry<String, Map<String, List<String>>> e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("/* generated by AndroidResources.java from the AAR's R.txt and aapt's final ids */\npackage " + e.getKey() + ";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, List<String>> t : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
                // A LinkedHashSet drops identical lines, which arise when two AARs share a
                // package, while keeping their first order.
                for (String l : new LinkedHashSet<>(t.getValue())) sb.append("        ").append(l).append('\n');
                sb.append("    }\n");
            }
            sb.append("}\n");
            // R.java goes under gen in the folder of its package, e.g. a.b.c becomes a/b/c/R.java.
            Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString(), StandardCharsets.UTF_8);
        }
        System.out.println("[android-res] R classes: " + appPkg + " (aapt) + " + byPkg.size() + " library packages");

        // 4. Robolectric's test_config.properties
        Path props = testConfig.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        // All paths are written as absolute paths. The assets line appears only under the same
        // condition as aapt's -A.
        String text = "android_resource_apk=" + apk + "\n" + "android_merged_manifest=" + testManifest + "\n" + "android_custom_package=" + appPkg + "\n"
                + (!assets.isEmpty() && Files.isDirectory(Paths.get(assets)) ? "android_merged_assets=" + Paths.get(assets).toAbsolutePath() + "\n" : "");
        Files.writeString(props, text, StandardCharsets.UTF_8);
    }

    static Set<String> frameworkAttrs(String aapt, Path fw) throws Exception {
        // stderr is discarded, and stdout is read to the end before waitFor, so a full pipe cannot
        // stall aapt.
        Process p = new ProcessBuilder(aapt, "dump", "resources", fw.toString()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Set<String> s = new HashSet<>();
        Matcher m = FW_ATTR.matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) s.add(m.group(1));
        p.waitFor();
        // The exit code is not checked; an attr count under 1000 is taken to mean the dump failed
        // or fw is not a framework apk.
        if (s.size() < 1000) fail("could not read attrs of " + fw);
        return s;
    }
    static String pkg(Path manifest) throws IOException {
        Matcher m = PKG.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        if (!m.find()) fail("no package= in " + manifest);
        return m.group(1);
    }
    /**
     * For single-valued options the last occurrence wins.
     */
    static String one(Map<String, List<String>> o, String k, String dflt) {
        List<String> v = o.get(k);
        if (v == null || v.isEmpty()) { if (dflt == null) fail("missing --" + k); return dflt; }
        return v.get(v.size() - 1);
    }
    /**
     * Returns true when every regular file, stripped of the XML declaration and all whitespace, is
     * exactly <resources></resources>. A folder with no files is empty too, since allMatch on an
     * empty stream is true. An unreadable file counts as non-empty.
     */
    static boolean isEmptyTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            return s.filter(Files::isRegularFile).allMatch(f -> {
                try { return f.toString().endsWith(".xml") && Files.readString(f).replaceAll("<\\?xml[^>]*\\?>", "").replaceAll("\\s", "").equals("<resources></resources>"); }
                catch (IOException e) { return false; }
            });
        }
    }
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            // Files.walk lists each folder before its contents, so its target folder exists before
            // any file is copied into it.
            for (Path p : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t); else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse path order deletes the children before their parent folder.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
    /**
     * Exits with status 1; callers rely on this never returning.
     */
    static void fail(String msg) { System.err.println("[android-res] ERROR: " + msg); System.exit(1); }
}
