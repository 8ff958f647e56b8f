// Build step run by pom.xml before compiling: turns the support-library AARs into AndroidX ones (Jetifier),
// unpacks every AAR's classes onto the class path, and has Debian's aapt make R and the resource table from
// src/main/res and each AAR's res. Args: the project's base directory.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class PrepareAndroid {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), target = base.resolve("target");
        Path aars = target.resolve("aar"), support = target.resolve("aar-support"), resDirs = target.resolve("aar-res");
        Set<FileMapping> jetify = new HashSet<>();
        try (DirectoryStream<Path> in = Files.newDirectoryStream(support, "*.aar")) {
            for (Path aar : in) jetify.add(new FileMapping(aar.toFile(), aars.resolve(aar.getFileName()).toFile()));
        }
        // Jars built on the support library: their jetified classes go onto the class path ahead of the jars.
        Path jars = target.resolve("jar");
        Files.createDirectories(jars);
        try (DirectoryStream<Path> in = Files.newDirectoryStream(target.resolve("jar-support"), "*.jar")) {
            for (Path jar : in) jetify.add(new FileMapping(jar.toFile(), jars.resolve(jar.getFileName()).toFile()));
        }
        Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false,
                false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS()).transform2(jetify, false, false);

        try (DirectoryStream<Path> in = Files.newDirectoryStream(jars, "*.jar")) {
            for (Path jar : in) try (InputStream s = Files.newInputStream(jar)) { unzip(s, target.resolve("classes")); }
        }

        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", base.resolve("src/main/res").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", target.resolve("generated-sources/r").toString(), "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) aapt.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        StringBuilder packages = new StringBuilder("com.nornera.genericlogin:com.github.paolorotolo.appintro");
        List<Path> sorted = new ArrayList<>();
        try (DirectoryStream<Path> in = Files.newDirectoryStream(aars, "*.aar")) { in.forEach(sorted::add); }
        Collections.sort(sorted);
        for (Path aar : sorted) {
            String name = aar.getFileName().toString().replace(".aar", "");
            Path classes = target.resolve(name.startsWith("monitor-") || name.startsWith("espresso-") ? "test-classes" : "classes");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry jar = zip.getEntry("classes.jar");
                if (jar != null) unzip(zip.getInputStream(jar), classes);
                boolean hasRes = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (!e.getName().startsWith("res/") || e.isDirectory()) continue;
                    hasRes = true;
                    Path out = resDirs.resolve(name).resolve(e.getName());
                    Files.createDirectories(out.getParent());
                    try (InputStream s = zip.getInputStream(e)) { Files.copy(s, out, StandardCopyOption.REPLACE_EXISTING); }
                }
                if (hasRes) {
                    String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes());
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    m.find();
                    packages.append(':').append(m.group(1));
                    aapt.addAll(List.of("-S", resDirs.resolve(name).resolve("res").toString()));
                }
            }
        }
        aapt.addAll(List.of("--extra-packages", packages.toString()));
        Files.createDirectories(target.resolve("generated-sources/r"));
        Process p = new ProcessBuilder(aapt).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_merged_assets=" + base.resolve("src/main/assets")
                + "\nandroid_custom_package=com.nornera.clarotv\n");
    }

    static void unzip(InputStream jar, Path dest) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(jar)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                Path out = dest.resolve(e.getName());
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
