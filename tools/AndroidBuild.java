/*
 * Android resource/AAR step of a Maven-only Android build (run with: java tools/AndroidBuild.java).
 * JDK only, no dependencies. Steps:
 *   1. unzip every AAR in target/aar (put there by maven-dependency-plugin copy-dependencies)
 *   2. merge their classes.jar (and libs/*.jar) into target/classes, so kotlinc/javac/surefire see them
 *   3. copy their res/ folders, rewriting what Debian's aapt (v1, platform 29) cannot read:
 *        <macro> definitions (inlined at their @macro/ uses), <id name=.../> tags,
 *        attributes repeated inside one <declare-styleable>, framework attributes newer than API 29
 *   4. stage the app's res/ (res/navigation/*.xml become xml resources + a "navigation" alias type)
 *   5. aapt package -> target/resources.ap_ (what Robolectric loads) + the app's R.java + R.txt
 *   6. write an R class for every AAR package from its R.txt, with the ids of the linked table
 * The committed R classes (every R.java under src/main/java) keep their ids: a values/public.xml pins every name of
 * theirs that exists as a resource. R classes that the code imports but the sources lack (EXTRA_R_PACKAGES)
 * are written by aapt from the same table.
 *
 * Environment: TARGET (target dir), AAPT, FRAMEWORK_RES, APP_PACKAGE, EXTRA_R_PACKAGES; app sources in src/main.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Turns the AARs in the aar folder and the app's res folder into one linked resource table and a
 * set of R classes, in a single pass driven by main. Static collections carry state between the
 * steps: copyRes fills idRefs and droppedDirs, dedupeStyleables reads FW_ATTRS and fills
 * NEWER_FW_ATTRS, and writeR reads NEWER_FW_ATTRS through runtimeFrameworkAttrIds and fills
 * MISSING. That makes the call order binding: loadFrameworkAttrs runs before any copyRes, both
 * copyRes passes run before the id file and writePublicXml, and every styleable rewrite happens
 * before the first writeR. Stamp files let repeat runs skip unzipping and class merging, while
 * staged resources and generated R sources are rebuilt on every run.
 */
public class AndroidBuild {
    static Path target, aarDir, xDir, libRes, appResStaged, genR;
    static String aapt, frameworkRes, appPackage;
    static final Path APP_MANIFEST = Paths.get("src/main/AndroidManifest.xml");
    static final Path APP_RES = Paths.get("src/main/res");

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        // env treats an unset and an empty variable alike and falls back to the default in both
        // cases.
        target = Paths.get(env("TARGET", "target")).toAbsolutePath();
        aapt = env("AAPT", "/usr/bin/aapt");
        frameworkRes = env("FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
        // With APP_PACKAGE unset this stays null, so the check before writeR never matches and
        // every AAR package gets an R class written.
        appPackage = env("APP_PACKAGE", null);
        aarDir = target.resolve("aar");
        xDir = target.resolve("aar-x");
        libRes = target.resolve("aar-res");
        appResStaged = target.resolve("app-res");
        genR = target.resolve("generated-sources/r");

        List<Path> aars;
        // The aar folder must exist, because Files.list throws when it does not. Sorting fixes the
        // order of every later loop, so when a macro name or a class path repeats, the AAR that
        // sorts last wins.
        try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // 1 + 2
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        for (Path aar : aars) {
            // For example, "core-1.0.aar" becomes "core-1.0", which is used both as the unpack
            // folder name and as the stamp name.
            String name = stripExt(aar.getFileName().toString());
            Path dest = xDir.resolve(name);
            Path stamp = dest.resolve(".unpacked");
            // An AAR is unpacked again when it has no stamp or the AAR file is newer than its
            // stamp. The stamp is written only after unzip finishes, so an interrupted unpack has
            // no stamp and is redone on the next run.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                deleteTree(dest);
                unzip(aar, dest, null);
                Files.writeString(stamp, "");
            }
            // The merge stamp sits inside classes, so removing classes forces a new merge. Only
            // its existence is checked, not its time.
            Path cstamp = classes.resolve("META-INF/aar-" + name + ".merged");
            if (!Files.exists(cstamp)) {
                Path cj = dest.resolve("classes.jar");
                // Every jar carries its own MANIFEST.MF, so that entry is skipped and none of them
                // lands in the merged classes folder.
                if (Files.exists(cj)) unzip(cj, classes, n -> !n.equals("META-INF/MANIFEST.MF"));
                Path libs = dest.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                            unzip(j, classes, n -> !n.equals("META-INF/MANIFEST.MF"));
                    }
                }
                Files.createDirectories(cstamp.getParent());
                Files.writeString(cstamp, "");
            }
        }
        // 3
        loadFrameworkAttrs();
        // Library resources are staged again from scratch, so folders of AARs that were removed do
        // not survive.
        deleteTree(libRes);
        // Macros from all AARs are collected into this one map before anything is copied, so a
        // macro used in one AAR can be defined in another.
        Map<String, String> macros = new HashMap<>();
        List<Path> resDirs = new ArrayList<>();
        Map<String, List<Path>> pkgRTxts = new LinkedHashMap<>();
        for (Path aar : aars) {
            Path dest = xDir.resolve(stripExt(aar.getFileName().toString()));
            Path res = dest.resolve("res");
            if (Files.isDirectory(res)) {
                try (Stream<Path> s = Files.walk(res)) {
                    // Only XML files that sit directly in a values or values-qualified folder are
                    // scanned for macro definitions.
                    for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                        // The pattern only matches a macro whose body contains no '<'. The body is
                        // trimmed, and a later definition with the same name replaces an earlier
                        // one.
                        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    }
                }
            }
            // AARs with no manifest or no package attribute get no R class. AARs that share a
            // package have their R.txt files pooled into one list.
            String pkg = manifestPackage(dest.resolve("AndroidManifest.xml"));
            Path rtxt = dest.resolve("R.txt");
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0)
                pkgRTxts.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rtxt);
        }
        for (Path aar : aars) {
            String name = stripExt(aar.getFileName().toString());
            Path res = xDir.resolve(name).resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path out = libRes.resolve(name);
            // Passing false here means library navigation folders are copied as they are, with no
            // renaming.
            copyRes(res, out, macros, false);
            // The output folder is missing when every file of the AAR was in a dropped -vN folder,
            // and such AARs are not passed to aapt.
            if (Files.isDirectory(out)) resDirs.add(out);
        }
        // 4
        deleteTree(appResStaged);
        // idRefs is shared across calls, so after this call it holds the ids referenced by both
        // the libraries and the app.
        copyRes(APP_RES, appResStaged, macros, true);
        // aapt v1 wants an id to exist before a file uses @id/x (aapt2 does not): declare them all up front
        StringBuilder ids0 = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // idRefs is a TreeSet, so the declared ids come out sorted and each appears only once.
        for (String id : idRefs) ids0.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(appResStaged.resolve("values"));
        Files.writeString(appResStaged.resolve("values/zz_all_ids.xml"), ids0.append("</resources>\n").toString());
        // This must run after staging and after the id file exists, because writePublicXml walks
        // appResStaged and reads idRefs.
        writePublicXml();
        if (!droppedDirs.isEmpty()) System.out.println("AndroidBuild: skipped resource folders newer than API " + FRAMEWORK_API + ": " + droppedDirs);
        // 5
        deleteTree(genR);
        Files.createDirectories(genR);
        Path apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", APP_MANIFEST.toAbsolutePath().toString(),
                "-I", frameworkRes,
                "-S", appResStaged.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        String extra = env("EXTRA_R_PACKAGES", null);
        // Any run of spaces or commas becomes one colon, and a colon at either end is removed. For
        // example, ", a.b, c.d" becomes ":a.b:c.d" and then "a.b:c.d".
        if (extra != null) { cmd.add("--extra-packages"); cmd.add(extra.replaceAll("[\\s,]+", ":").replaceAll("^:|:$", "")); }
        // --output-text-symbols with the target folder produces target/R.txt, which step 6 reads.
        cmd.addAll(List.of("-J", genR.toString(), "-F", apk.toString(), "--output-text-symbols", target.toString()));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read to the end before waitFor, so aapt cannot stall on a full
        // output pipe.
        String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (!outText.isBlank()) System.out.println(outText.strip());
        if (rc != 0) { System.err.println("aapt failed (" + rc + ")"); System.exit(1); }
        // 6
        Map<String, String> ids = new HashMap<>();      // "type/name" -> "0x7f.." or "{ ... }"
        // A line such as "int id title 0x7f0a0001" splits into kind, type, name and value, and is
        // keyed as "id/title". The limit of 4 keeps an array value such as "{ 0x1, 0x2 }" whole.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + "/" + f[2], f[3]);
        }
        int missing = 0;
        for (Map.Entry<String, List<Path>> e : pkgRTxts.entrySet()) {
            // R for the app package is written by aapt itself through -J, so it is skipped here.
            if (e.getKey().equals(appPackage)) continue;
            missing += writeR(e.getKey(), e.getValue(), ids);
        }
        // The file is written even when MISSING is empty, so a list left by an earlier run is
        // replaced.
        Files.write(target.resolve("aar-r-missing.txt"), MISSING);
        if (!NEWER_FW_ATTRS.isEmpty()) System.out.println("AndroidBuild: framework attrs newer than API " + FRAMEWORK_API + " left out of linking, re-added to R arrays: " + NEWER_FW_ATTRS);
        System.out.printf("AndroidBuild: %d AARs, %d res dirs, %d library R classes, %d macros inlined, %d symbols not linked, %d ms%n",
                aars.size(), resDirs.size(), pkgRTxts.size(), macros.size(), missing, System.currentTimeMillis() - t0);
    }

    // ---------------------------------------------------------------- resources
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    /**
     * Leading whitespace is part of the match, so removing a definition also removes its
     * indentation and line break.
     */
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"[^\"]+\">[^<]*</macro>");
    static final Pattern MACRO_USE = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * DOTALL lets a body span several lines, and the lazy body stops each match at the first
     * closing tag, so every styleable is handled separately.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    
    static final int FRAMEWORK_API = 29;
    /**
     * Names are stored without the "android:" prefix, as dedupeStyleables looks them up.
     */
    static final Set<String> FW_ATTRS = new HashSet<>();
    /**
     * A TreeSet keeps the names sorted for the summary line printed by main.
     */
    static final Set<String> NEWER_FW_ATTRS = new TreeSet<>();

    /** public attrs of the framework-res.apk that aapt links against */
    static void loadFrameworkAttrs() throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        // Only ids of the form 0x0101xxxx, the framework attr range, are matched. For example,
        // "spec resource 0x01010000 android:attr/theme:" adds "theme".
        Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+):").matcher(
                new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) FW_ATTRS.add(m.group(1));
        p.waitFor();
        // An empty set would make every android: attr look newer and be stripped from all
        // styleables, so the build stops here instead.
        if (FW_ATTRS.isEmpty()) throw new IllegalStateException("no attrs found in " + frameworkRes);
    }

    /** android.R.attr ids of the runtime platform (the android-all jar), for attrs newer than framework-res.apk */
    static Map<String, Integer> runtimeFrameworkAttrIds() throws Exception {
        Map<String, Integer> ids = new HashMap<>();
        // ANDROID_ALL is optional. Without it, or with no newer attrs, the map is empty and writeR
        // cannot re-add those attrs.
        String jar = env("ANDROID_ALL", null);
        if (jar == null || NEWER_FW_ATTRS.isEmpty()) return ids;
        // A null parent keeps the loader from looking in this program's own classpath. The class
        // is loaded without initialization, and each static field is read through getInt(null).
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{Paths.get(jar).toUri().toURL()}, null)) {
            Class<?> c = Class.forName("android.R$attr", false, cl);
            for (String n : NEWER_FW_ATTRS) {
                // An attr the jar does not declare is simply left out of the map.
                try { ids.put(n, c.getField(n).getInt(null)); } catch (NoSuchFieldException ignored) { }
            }
        }
        return ids;
    }
    /**
     * For example, <dimen name="w">50%</dimen> is rewritten as <item name="w"
     * type="dimen">50%</item>.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    /**
     * Only a -vN at the very end of a folder name counts: "layout-land-v26" gives 26, and
     * "values-night" gives no match.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");
    static final Set<String> idRefs = new TreeSet<>();
    static final Set<String> droppedDirs = new TreeSet<>();

    /**
     * Returns 0 when there is no API qualifier, so unversioned folders always pass the API 29
     * check.
     */
    static int apiLevel(String dir) {
        Matcher m = API_QUALIFIER.matcher(dir);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    static void copyRes(Path src, Path out, Map<String, String> macros, boolean app) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        StringBuilder navAliases = new StringBuilder();
        for (Path f : files) {
            Path rel = src.relativize(f);
            // Files directly under src get an empty folder name, so they are copied without the
            // values or navigation handling.
            String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
            // The whole folder is left out, not single files, and its name is recorded for the
            // skipped-folders message.
            if (apiLevel(dir) > FRAMEWORK_API) { droppedDirs.add(dir); continue; }  // framework-res.apk is API 29
            Path dst = out.resolve(rel);
            if (app && (dir.equals("navigation") || dir.startsWith("navigation-"))) {
                // aapt v1 has no "navigation" resource type: compile the graph as an xml resource and
                // declare navigation/<name> as a reference to it (same R.navigation.<name> for the code)
                String name = stripExt(rel.getFileName().toString());
                // For example, navigation-land/main.xml is staged as
                // xml-land/navigation__main.xml.
                dst = out.resolve(dir.replace("navigation", "xml")).resolve("navigation__" + name + ".xml");
                navAliases.append("    <item type=\"navigation\" name=\"").append(name)
                        .append("\">@xml/navigation__").append(name).append("</item>\n");
            }
            Files.createDirectories(dst.getParent());
            // Files that are not XML are copied byte for byte, with no rewriting and no id scan.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING); continue; }
            String s = Files.readString(f);
            String o = s;
            if (dir.startsWith("values")) {
                // Macro definitions are removed here, but their values were already collected from
                // the unpacked AARs in main.
                o = MACRO_DEF.matcher(o).replaceAll("");
                o = ID_TAG.matcher(o).replaceAll("<item type=\"id\" name=\"$1\"/>");
                o = dedupeStyleables(o);
                o = FRACTION_DIMEN.matcher(o).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
            }
            // Macro uses are inlined in any XML folder, including layouts and drawables, not only
            // in values.
            if (o.contains("@macro/")) o = inlineMacros(o, macros);
            // The scan runs on the rewritten text, so ids that appear only inside inlined macro
            // values are collected too.
            Matcher im = ID_REF.matcher(o);
            while (im.find()) idRefs.add(im.group(1));
            Files.writeString(dst, o);
        }
        // Only the app pass with navigation files produces the alias file.
        if (navAliases.length() > 0) {
            Files.createDirectories(out.resolve("values"));
            Files.writeString(out.resolve("values/navigation_aliases.xml"),
                    "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + navAliases + "</resources>\n");
        }
    }

    // committed R files differ in style: decimal ids indented by 4 (resources.R), hex ids indented by 2 (base.R)
    static final Pattern R_ENTRY = Pattern.compile("public static int (\\w+) = (-?\\d+|0x[0-9a-fA-F]+);");
    /**
     * The lazy body ends at the first newline followed by 2 to 4 spaces and a closing brace, which
     * is where each inner class of the committed R files closes.
     */
    static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n {2,4}\\}", Pattern.DOTALL);
    /**
     * Group 1 is the tag, group 3 the name, and groups 2 and 4 hold the other attributes, which
     * are searched for type= on <item>.
     */
    static final Pattern VALUE_RES = Pattern.compile("<(string|color|dimen|style|attr|bool|integer|string-array|integer-array|array|plurals|item)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
    static final Pattern TYPE_ATTR = Pattern.compile("\\btype=\"(\\w+)\"");

    /** values/public.xml: the committed R classes' id for each of their names that exists as an app resource */
    static void writePublicXml() throws IOException {
        // Keys use R field spelling: the id "a.b" is stored as "id/a_b" and maps back to "a.b".
        Map<String, String> have = new HashMap<>();   // "type/R_name" -> resource name
        // This must follow both copyRes passes, since idRefs is complete only after them.
        for (String id : idRefs) have.put("id/" + id.replace('.', '_'), id);
        List<Path> files;
        try (Stream<Path> s = Files.walk(appResStaged)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // The type is the folder name before its first dash: drawable-hdpi/icon.png gives the
            // key "drawable/icon".
            String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
            String file = stripExt(f.getFileName().toString());
            if (!type.equals("values")) { have.put(type + "/" + file, file); continue; }
            Matcher m = VALUE_RES.matcher(Files.readString(f));
            while (m.find()) {
                String t = m.group(1), name = m.group(3);
                // An <item> without a type attribute declares nothing pinnable and is skipped.
                // With type="id", for example, it counts as an id.
                if (t.equals("item")) { Matcher ta = TYPE_ATTR.matcher(m.group(2) + m.group(4)); if (!ta.find()) continue; t = ta.group(1); }
                // android: attrs inside values refer to framework attrs, not attrs the app
                // defines.
                if (t.equals("attr") && name.startsWith("android:")) continue;
                // string-array and integer-array both live in R.array, so they share the "array"
                // type.
                if (t.endsWith("-array")) t = "array";
                have.put(t + "/" + name.replace('.', '_'), name);
            }
        }
        // Ids are ordered as unsigned numbers, so the entries come out in hex order. If two
        // committed R files give the same id, the one read last replaces the other.
        TreeMap<Integer, String> pub = new TreeMap<>(Integer::compareUnsigned);
        List<Path> rFiles;
        // The path is relative, like APP_MANIFEST and APP_RES, so the tool must be started from
        // the project root.
        try (Stream<Path> s = Files.walk(Paths.get("src/main/java"))) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path r : rFiles) {
            Matcher c = R_CLASS.matcher(Files.readString(r));
            while (c.find()) {
                // attr stays unpinned: aapt v1 needs attr as the table's first type ("First type is not
                // attr!"), and the committed 0x04 would put anim (0x01) before it. Code reads attrs
                // through the generated app R (com.belnetra.mobile.R), not the committed ones.
                if (c.group(1).equals("styleable") || c.group(1).equals("attr")) continue;
                Matcher e = R_ENTRY.matcher(c.group(2));
                while (e.find()) {
                    // Names with no staged resource are not pinned and are left for aapt to
                    // number.
                    String name = have.get(c.group(1) + "/" + e.group(1));
                    if (name == null) continue;
                    // Long.decode reads both styles, and intValue keeps the low 32 bits. For
                    // example, "0x7f080000" and "2131230720" give the same id.
                    int rid = Long.decode(e.group(2)).intValue();
                    pub.put(rid, "<public type=\"" + c.group(1) + "\" name=\"" + name + "\" id=\"" + String.format("0x%08x", rid) + "\"/>");
                }
            }
        }
        Files.createDirectories(appResStaged.resolve("values"));
        Files.writeString(appResStaged.resolve("values/public.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n    "
                + String.join("\n    ", pub.values()) + "\n</resources>\n");
    }

    static String inlineMacros(String s, Map<String, String> macros) {
        for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
            Matcher m = MACRO_USE.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                // quoteReplacement stops '$' or '\' in a macro value from being read as group
                // references.
                m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group(0)));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    /**
     * This matches both a self-closing <attr/> and one with a body, such as enum or flag children.
     * The lazy body ends at the first </attr>.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern FORMAT = Pattern.compile("\\s*\\bformat=\"[^\"]*\"");

    /** inside each declare-styleable: drop repeated attrs, and the format of framework (android:) attrs */
    static String dedupeStyleables(String s) {
        // Inside each styleable, the first attr with a given name is kept and later ones are
        // removed along with their bodies. For example, two <attr name="tint" .../> entries leave
        // only the first.
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(2);
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(body);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                Matcher n = NAME.matcher(a.group(1));
                // An attr with no name is counted under the empty name, so only the first nameless
                // attr in a styleable survives.
                String name = n.find() ? n.group(1) : "";
                String rep;
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:") && !FW_ATTRS.contains(name.substring(8))) {
                    NEWER_FW_ATTRS.add(name.substring(8));   // re-added to the R arrays, see writeR
                    rep = "";
                }
                else if (name.startsWith("android:")) rep = "<attr name=\"" + name + "\"/>";
                else rep = a.group(0);
                a.appendReplacement(nb, Matcher.quoteReplacement(rep));
            }
            a.appendTail(nb);
            // The opening and closing tags are kept and only the body is replaced, quoted for the
            // same reason as the macro values.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + nb + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- R classes
    static Map<String, Integer> FW_IDS;

    /**
     * For example, "{ 0x7f040001, 0x7f040002 }" gives two ints, and "{ }" gives an empty array.
     */
    static int[] parseArray(String v) {
        String b = v.replaceAll("[{}\\s]", "");
        if (b.isEmpty()) return new int[0];
        return Arrays.stream(b.split(",")).mapToInt(x -> Integer.decode(x)).toArray();
    }

    static int writeR(String pkg, List<Path> rtxts, Map<String, String> ids) throws Exception {
        if (FW_IDS == null) FW_IDS = runtimeFrameworkAttrIds();
        // type -> name -> (isArray)
        TreeMap<String, TreeMap<String, Boolean>> sym = new TreeMap<>();
        for (Path rt : rtxts) {
            for (String line : Files.readAllLines(rt)) {
                String[] f = line.split(" ", 4);
                // Lines with fewer than three fields have no type and name, so they are skipped.
                if (f.length < 3) continue;
                sym.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0].equals("int[]"));
            }
        }
        Map<String, String> values = new HashMap<>();
        int missing = 0;
        TreeMap<String, Boolean> styleables = sym.getOrDefault("styleable", new TreeMap<>());
        for (Map.Entry<String, Boolean> e : styleables.entrySet()) {
            if (!e.getValue()) continue;
            String st = e.getKey();
            // The styleable's linked array comes from the app's R.txt, or is empty if aapt did not
            // produce it.
            String appArr = ids.get("styleable/" + st);
            int[] arr = appArr == null ? new int[0] : parseArray(appArr);
            // attr id of every index field of this styleable
            Map<String, Integer> fieldAttr = new LinkedHashMap<>();
            for (String f : styleables.keySet()) {
                if (styleables.get(f) || !f.startsWith(st + "_")) continue;
                String v = ids.get("styleable/" + f);
                if (v != null) {
                    // The linked value of an index field is a position in the linked array, and
                    // the field maps to the attr id at that position. A position past the end is
                    // dropped.
                    int i = Integer.decode(v.trim());
                    if (i < arr.length) fieldAttr.put(f, arr[i]);
                } else {
                    String a = f.substring(st.length() + 1);
                    // A field missing from the linked table, such as Foo_android_x, gets the
                    // runtime id of x when x is one of the newer framework attrs that was removed.
                    if (a.startsWith("android_") && FW_IDS.containsKey(a.substring(8)))
                        fieldAttr.put(f, FW_IDS.get(a.substring(8)));  // framework attr newer than API 29
                }
            }
            // The linked ids and the re-added ids are merged and sorted as unsigned numbers. For
            // example, {0x7f040001} plus 0x01010600 becomes {0x01010600, 0x7f040001}, and every
            // index is then recomputed against the new order.
            TreeSet<Integer> all = new TreeSet<>(Integer::compareUnsigned);
            for (int x : arr) all.add(x);
            all.addAll(fieldAttr.values());
            List<Integer> sorted = new ArrayList<>(all);
            values.put("styleable/" + st, "{ " + sorted.stream().map(x -> String.format("0x%08x", x)).collect(Collectors.joining(", ")) + " }");
            for (Map.Entry<String, Integer> fa : fieldAttr.entrySet())
                values.put("styleable/" + fa.getKey(), Integer.toString(sorted.indexOf(fa.getValue())));
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/* generated by tools/AndroidBuild.java from the AAR's R.txt and the linked resource table */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, TreeMap<String, Boolean>> t : sym.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
            for (Map.Entry<String, Boolean> n : t.getValue().entrySet()) {
                String key = t.getKey() + "/" + n.getKey();
                // Recomputed styleable values take precedence over the linked ones, and all other
                // symbols use the linked table's value.
                String v = values.containsKey(key) ? values.get(key) : ids.get(key);
                // A symbol aapt did not link still gets a field, 0 or an empty array, so code that
                // compiles against it keeps compiling. It is counted and recorded in MISSING.
                if (v == null) { missing++; MISSING.add(pkg + ".R." + key); v = n.getValue() ? "{ }" : "0"; }
                if (n.getValue()) sb.append("    public static final int[] ").append(n.getKey()).append(" = ").append(v).append(";\n");
                else sb.append("    public static final int ").append(n.getKey()).append(" = ").append(v).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        // Package a.b is written as a/b/R.java under the generated sources folder.
        Path out = genR.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
        return missing;
    }

    /**
     * Shared by every writeR call and kept sorted for aar-r-missing.txt.
     */
    static final Set<String> MISSING = new TreeSet<>();

    // ---------------------------------------------------------------- helpers
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." in the file text.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static String env(String k, String d) { String v = System.getenv(k); return v == null || v.isEmpty() ? d : v; }

    /**
     * i > 0 keeps a leading-dot name such as ".hidden" whole, and only the last extension is
     * removed: "a.tar.gz" gives "a.tar".
     */
    static String stripExt(String n) { int i = n.lastIndexOf('.'); return i > 0 ? n.substring(0, i) : n; }

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                if (filter != null && !filter.accept(e.getName())) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // Entries whose normalized path would leave dest, such as "../x", are skipped.
                if (!out.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Files.copy reads only the current entry from the stream. REPLACE_EXISTING lets a
                // later jar overwrite a class at the same path.
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits the deepest paths first, so each folder is already empty when
            // it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
