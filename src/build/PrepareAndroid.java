/*
 * Turns AAR dependencies into a plain class path and R sources. main unpacks each main AAR under
 * target/exploded, Jetified first unless named androidx.*, merging its jars into target/classes
 * and collecting its res folder (after fixIds) and, if it has res, its manifest package; test-only
 * AARs only add classes to target/test-classes. Only after that loop does it build one aapt
 * command from those lists, adding the app's manifest, res and assets, and run it.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven before compiling: Jetifies the AARs that still use android.support,
 * puts every AAR's classes on the class path (target/classes, or target/test-classes for the
 * test-only ones), and runs Debian's aapt over the app's res and the AARs' res to make R for
 * the app and for each library package, and the resource apk that Robolectric reads.
 * Arguments: the folder that copy-dependencies filled (main/ and test/), and target/.
 */
public class PrepareAndroid {
    /**
     * Passed with -I, so resources can refer to android: resources without those being packed into
     * the output.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path aars = Path.of(args[0]);
        Path target = Path.of(args[1]);
        Path exploded = target.resolve("exploded");
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        List<String> mainNames = new ArrayList<>();
        for (File aar : list(aars.resolve("main"))) {
            mainNames.add(aar.getName());
            // Any AAR not named androidx.* is read from its Jetified copy in the jetified folder
            // instead.
            File source = aar.getName().startsWith("androidx.") ? aar : jetify(aar, aars.resolve("jetified"));
            Path dir = exploded.resolve(aar.getName());
            unzip(source, dir, target.resolve("classes"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                fixIds(res);
                resDirs.add(res.toString());
            }
            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                    .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // Only AARs with res add a package, so every package in --extra-packages has
            // resources.
            if (m.find() && Files.isDirectory(res)) packages.add(m.group(1));
        }
        for (File aar : list(aars.resolve("test"))) {
            if (!mainNames.contains(aar.getName())) {
                unzip(aar, exploded.resolve(aar.getName()), target.resolve("test-classes"));
            }
        }
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        // -f overwrites earlier output, -m writes R sources into package folders under -J, and
        // --auto-add-overlay lets AAR res add resources the app's res lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"));
        // App res comes first, then the AARs in sorted order; aapt lets the first -S folder that
        // defines a resource win.
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        if (Files.isDirectory(Path.of("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        // Packages [a.b, c.d] become a.b:c.d, and an R class is written for each of them too.
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", packages),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO shows aapt's output in the build log; a nonzero exit fails the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static File[] list(Path dir) {
        File[] files = dir.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // A missing or unreadable folder gives null, treated as no AARs; sorting fixes the order
        // of res folders and packages.
        if (files == null) return new File[0];
        java.util.Arrays.sort(files);
        return files;
    }

    static File jetify(File aar, Path outDir) throws IOException {
        Files.createDirectories(outDir);
        File out = outDir.resolve(aar.getName()).toFile();
        // A missing output reads as time 0 and is always made; a freshly written output is newer
        // than its AAR, so reruns skip it.
        if (out.lastModified() < aar.lastModified()) {
            Processor processor = Processor.Companion.createProcessor(
                    ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, null, null);
            processor.transform(Set.of(new FileMapping(aar, out)), false);
            // Jetifier writes nothing for an archive that needs no change.
            if (!out.exists()) Files.copy(aar.toPath(), out.toPath());
        }
        return out;
    }

    /** Unzips the AAR into dir, and its classes.jar and libs/*.jar into classes. */
    static void unzip(File aar, Path dir, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                try (InputStream in = zip.getInputStream(e)) {
                    if (e.getName().endsWith(".jar")) {
                        unzipJar(in, classes);
                    } else {
                        Path to = dir.resolve(e.getName()).normalize();
                        Files.createDirectories(to.getParent());
                        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static void unzipJar(InputStream jar, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // META-INF is skipped so jar manifests and signature files stay out of the shared
            // class folder.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path to = classes.resolve(e.getName()).normalize();
            Files.createDirectories(to.getParent());
            Files.copy(zin, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** aapt v1 reads no {@code <id name="x"/>}: write it as {@code <item type="id" name="x"/>}. */
    static void fixIds(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                // Only files whose folder name starts with values are rewritten.
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                String text = Files.readString(f);
                // <id name="a"/> becomes <item type="id" name="a"/>; rewritten files no longer
                // match, so reruns leave them alone.
                String fixed = text.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
    }
}
