/*
 * Prepares Android resources and library classes for a plain JVM build before the sources compile.
 * main reads two path lists of AAR files, unpacks the jars of the main ones into classes and of
 * the test-only ones into test-classes, and keeps each main AAR's res directory and R.txt under
 * target/aar after extract has rewritten its XML through fix. It then runs aapt once over the
 * app's and those res directories, which writes the app's R sources, a text symbol table and
 * resources.ap_, and writeLibraryR turns that table plus the collected library symbol lists into
 * one R class per library package. Last it writes test_config.properties and the stamp that lets
 * an unchanged rerun return at once.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin in generate-sources): puts the AAR libraries on the class
 * path, links the app's and the libraries' resources with Debian's aapt, writes R for the app and
 * for each library package, and tells Robolectric where the manifest and resources are.
 * Arguments: the target directory and the framework-res.apk to link against.
 */
public class AarTool {
    public static void main(String[] args) throws Exception {
        // args[0] is the build's target directory; its parent is taken as the project root that
        // holds src/main.
        Path target = Paths.get(args[0]).toAbsolutePath(), base = target.getParent();
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), res = base.resolve("src/main/res");
        // The stamp's modification time marks the last complete run; it is written last, so a run
        // that fails anywhere before that leaves no fresh stamp and the next build does all the
        // work again.
        Path stamp = target.resolve("aar/.stamp");
        // Nothing to do when no resource, the manifest or the library lists changed since the last run.
        if (Files.exists(stamp) && Stream.of(res, manifest, target.resolve("aars-main.txt"), target.resolve("aars-test.txt"))
                .allMatch(p -> newest(p) < stamp.toFile().lastModified())) {
            // Reaching this check needs every listed path to exist: newest walks each one, and a
            // missing res directory or list file throws instead of falling through.
            return;
        }
        // Main AARs feed both the class path and the resource link; test AARs only the test class
        // path.
        List<String> mainAars = list(target.resolve("aars-main.txt"));
        List<String> testAars = list(target.resolve("aars-test.txt"));
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path work = target.resolve("aar"), gen = target.resolve("generated-sources/aapt"), symbols = target.resolve("aapt");
        List<String> resDirs = new ArrayList<>();
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        int n = 0;
        for (String aar : mainAars) {
            // The running index keeps two AARs with the same file name apart, e.g. the first and
            // third entries both named core.aar become the directories 0-core.aar and 2-core.aar
            // under aar.
            Path out = work.resolve(n++ + "-" + Paths.get(aar).getFileName());
            String pkg = extract(Paths.get(aar), classes, out);
            // Only AARs that carry resources add a directory, in the order of aars-main.txt.
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res").toString());
            // A library is left out of writeLibraryR when its manifest gives no package or it
            // ships no R.txt. AARs sharing a package pool their R.txt lines into one set, so a
            // line listed by both appears once; the TreeMap orders the packages by name.
            if (pkg != null && Files.exists(out.resolve("R.txt"))) {
                libSymbols.computeIfAbsent(pkg, k -> new LinkedHashSet<>()).addAll(Files.readAllLines(out.resolve("R.txt")));
            }
        }
        for (String aar : testAars) {
            // An AAR in both lists is skipped here, since its jars already sit in classes; null
            // for out unpacks only the jars.
            if (!mainAars.contains(aar)) extract(Paths.get(aar), testClasses, null);
        }
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -J receives the app's R sources and --output-text-symbols the R.txt that writeLibraryR
        // reads back from symbols; -I links against the framework APK given as args[1]. The app's
        // res directory comes first and the libraries' directories follow, with
        // --auto-add-overlay.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", args[1], "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", symbols.toString(),
                "-S", res.toString()));
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        // inheritIO sends aapt's output to the build log; a nonzero exit stops the run before the
        // library R classes, the config and the stamp are written.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Must run after aapt, since it reads the symbol table aapt has just written.
        writeLibraryR(symbols.resolve("R.txt"), libSymbols, gen, appPackage(manifest));
        // Placed on the test class path for Robolectric: the manifest path, the linked
        // resources.ap_ and the app's package.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk="
                + target.resolve("resources.ap_") + "\nandroid_custom_package=" + appPackage(manifest) + "\n");
        // An empty file is enough; only its modification time is read by the check at the top.
        Files.writeString(stamp, "");
    }

    static List<String> list(Path file) throws IOException {
        String text = Files.readString(file).trim();
        // trim drops the trailing newline, and a blank file gives an empty list; otherwise the
        // text splits on File.pathSeparator, e.g. x.aar:y.aar on Unix gives [x.aar, y.aar].
        return text.isEmpty() ? List.of() : List.of(text.split(File.pathSeparator));
    }

    /**
     * Newest modification time of a file or of anything beneath a directory; the walk includes the
     * start path itself, so a directory's own time counts too.
     */
    static long newest(Path path) {
        try (Stream<Path> files = Files.walk(path)) {
            return files.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * First package="..." anywhere in the manifest text; null when there is none.
     */
    static String appPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Unzips the AAR's jars into classes; with out, also its res/ (made readable by aapt 1) and R.txt. */
    static String extract(Path aar, Path classes, Path out) throws IOException {
        // pkg stays null unless the AAR has an AndroidManifest.xml with a package attribute.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and every jar under libs/ go into the same tree, so a class present
                // in several jars ends as the copy unpacked last.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unjar(zip.getInputStream(e), classes);
                } else if (out != null && name.startsWith("res/")) {
                    // res entries keep their path under out, e.g. res/values/values.xml lands at
                    // out/res/values/values.xml.
                    Path dest = out.resolve(name);
                    Files.createDirectories(dest.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only .xml entries are rewritten, decoded and re-encoded as UTF-8; images and
                    // other files are copied byte for byte.
                    if (name.endsWith(".xml")) data = fix(name, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(dest, data);
                } else if (out != null && name.equals("R.txt")) {
                    Files.createDirectories(out);
                    Files.copy(zip.getInputStream(e), out.resolve("R.txt"), StandardCopyOption.REPLACE_EXISTING);
                } else if (name.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        return pkg;
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // && binds tighter than ||: directories are skipped, and of the META-INF entries only
            // those ending in .SF; everything else is copied.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
            Path dest = classes.resolve(e.getName());
            Files.createDirectories(dest.getParent());
            // Files.copy reads the ZipInputStream only to the end of the current entry;
            // REPLACE_EXISTING lets a later jar overwrite an equal path.
            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The three forms aapt 1 refuses in these libraries' resources. */
    static String fix(String name, String xml) {
        // Resource files under values* get three rewrites; every other XML file gets only the id
        // reference change.
        if (name.startsWith("res/values")) {
            // <id name="x"/> becomes <item type="id" name="x"/>.
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // This and the next line drop format from an attr that names an android: attribute,
            // whichever order the two attributes come in, e.g. <attr format="color"
            // name="android:textColor"/> becomes <attr name="android:textColor"/>.
            xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:");
            xml = xml.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        } else {
            // Turns every "@id/ reference into "@+id/ so the id is declared where it is used, e.g.
            // layout_below="@id/title" becomes layout_below="@+id/title".
            xml = xml.replaceAll("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /** R of each library package: the symbols its R.txt lists, with the values the app's table gave them. */
    static void writeLibraryR(Path appR, Map<String, Set<String>> libSymbols, Path gen, String appPackage) throws IOException {
        // Keys are the class plus the name, e.g. the line "int id title 0x7f0a0001" is stored
        // under "id title" with the whole line as the value.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appR)) {
            // A limit of 4 keeps an int[] value such as "{ 0x1, 0x2 }" whole in the last field;
            // lines with fewer fields are ignored.
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], line);
        }
        for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet()) {
            // The app's own package is left out; aapt already wrote its R under gen.
            if (lib.getKey().equals(appPackage)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : lib.getValue()) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                // Only the class and the name come from the library's line; its own value is
                // dropped, and a symbol missing from the app's table is left out of the library's
                // R.
                String app = values.get(p[1] + " " + p[2]);
                if (app == null) continue;
                String[] v = app.split(" ", 4);
                // int[] values are rebuilt as a Java array initializer, e.g. "{0x1, 0x2}" loses
                // its braces, is trimmed and wrapped again as "{ 0x1, 0x2 }"; scalar values go in
                // as written.
                String value = v[0].equals("int[]") ? "{ " + v[3].replaceAll("[{}]", "").trim() + " }" : v[3];
                // The field's type comes from the app's line, so a styleable array and its int
                // indices each keep their kind.
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static final ").append(v[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            // Nested classes appear in name order through the TreeMap, their fields in R.txt line
            // order.
            types.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            src.append("}\n");
            // E.g. package com.example.lib is written to gen/com/example/lib/R.java, next to the
            // app's R sources.
            Path file = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src);
        }
    }
}
