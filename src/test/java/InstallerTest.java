/*
 * Each test runs the Installer class in a new java process, with a config file written into a
 * temporary directory and the test's arguments on its command line. It then compares the printed
 * lines with the expected result of each script. The install helper writes the config, starts the
 * process, waits for it to exit and splits what it printed into lines.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the stand-in installer as the README does, one java process for each OS and media. */
class InstallerTest {

    /**
     * JUnit gives each test a fresh empty directory, and it serves as the child's working
     * directory so the relative i4jparams.conf resolves there.
     */
    @TempDir
    Path media;

    /** Writes the media config, runs the installer on the given OS and returns the lines that it prints. */
    private List<String> install(String osName, String mediaType, String edition, String platform, String... args) throws Exception {
        // Arguments are spliced unescaped into the XML, so they must not contain quotes or angle
        // brackets.
        Files.writeString(media.resolve("i4jparams.conf"), "<config type=\"" + mediaType + "\"><compilerVariables>"
                + "<variable name=\"edition_short\" value=\"" + edition + "\"/>"
                + "<variable name=\"sys.platform\" value=\"" + platform + "\"/></compilerVariables></config>");
        // Reusing this JVM's java binary and classpath lets the child load Installer and the
        // script classes; -Dos.name makes the child report the given OS.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dos.name=" + osName, "-cp", System.getProperty("java.class.path"), "Installer"));
        // Entries starting with -V become installer variables, while the rest are script names
        // evaluated in the given order.
        command.addAll(List.of(args));
        // Merging stderr puts any stack trace into output, and so into the failure message.
        Process process = new ProcessBuilder(command).directory(media.toFile()).redirectErrorStream(true).start();
        // Draining the pipe before waitFor keeps the child from blocking on a full output buffer.
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), output);
        // One line per script name, in argument order.
        return output.lines().toList();
    }

    @Test
    void updateIsConfirmedByTheInstallerVariable() throws Exception {
        assertEquals(List.of("I4jScript_Internal_86: true"),
                install("Linux", "unix", "pro", "linux", "-Vsys.confirmedUpdateInstallation=true", "I4jScript_Internal_86"));
        // Without the -V argument the lookup returns null, and Boolean.parseBoolean(null) gives
        // false.
        assertEquals(List.of("I4jScript_Internal_86: false"), install("Linux", "unix", "pro", "linux", "I4jScript_Internal_86"));
    }

    @Test
    void unixScreenShowsOnLinuxOrForAUnixMedia() throws Exception {
        assertEquals(List.of("I4jScript_Internal_87: true"), install("Linux", "windows", "pro", "linux", "I4jScript_Internal_87"));
        assertEquals(List.of("I4jScript_Internal_87: false"), install("Windows 11", "windows", "pro", "windows", "I4jScript_Internal_87"));
        assertEquals(List.of("I4jScript_Internal_87: true"), install("Mac OS X", "unix", "pro", "unix", "I4jScript_Internal_87"));
        assertEquals(List.of("I4jScript_Internal_87: false"), install("Mac OS X", "macos", "pro", "macos", "I4jScript_Internal_87"));
    }

    @Test
    void windowsStepsRunOnWindowsForEveryEditionButBasic() throws Exception {
        String[] scripts = {"I4jScript_Internal_88", "I4jScript_Internal_91", "I4jScript_Internal_92", "I4jScript_Internal_93",
                "I4jScript_Internal_94", "I4jScript_Internal_95", "I4jScript_Internal_96", "I4jScript_Internal_97",
                "I4jScript_Internal_98", "I4jScript_Internal_100", "I4jScript_Internal_101", "I4jScript_Internal_102"};
        // Expected lines follow the array order because the child prints each script in argument
        // order.
        List<String> allTrue = Stream.of(scripts).map(script -> script + ": true").toList();
        List<String> allFalse = Stream.of(scripts).map(script -> script + ": false").toList();
        assertEquals(allTrue, install("Windows 11", "windows", "pro", "windows", scripts));
        // Only the edition differs from the previous call.
        assertEquals(allFalse, install("Windows 11", "windows", "basic", "windows", scripts));
        assertEquals(allFalse, install("Linux", "unix", "pro", "linux", scripts));
    }

    @Test
    void nonWindowsScreenShowsForEveryPlatformButWindows() throws Exception {
        assertEquals(List.of("I4jScript_Internal_89: true"), install("Linux", "unix", "pro", "linux", "I4jScript_Internal_89"));
        // Only the sys.platform compiler variable differs from the previous line, while OS and
        // media stay Linux and unix.
        assertEquals(List.of("I4jScript_Internal_89: false"), install("Linux", "unix", "pro", "windows", "I4jScript_Internal_89"));
    }

    @Test
    void programGroupIsCreatedUnlessDisabled() throws Exception {
        assertEquals(List.of("I4jScript_Internal_90: true"), install("Windows 11", "windows", "pro", "windows", "I4jScript_Internal_90"));
        assertEquals(List.of("I4jScript_Internal_90: false"),
                install("Windows 11", "windows", "pro", "windows", "-Vsys.programGroupDisabled=true", "I4jScript_Internal_90"));
    }

    @Test
    void macDesktopLinkIsCreatedWhenRequestedOnMacOS() throws Exception {
        assertEquals(List.of("I4jScript_Internal_99: true"),
                install("Mac OS X", "macos", "pro", "macos", "-VcreateDesktopLinkAction=true", "I4jScript_Internal_99"));
        assertEquals(List.of("I4jScript_Internal_99: false"), install("Mac OS X", "macos", "pro", "macos", "I4jScript_Internal_99"));
        // The variable alone is not enough: on Linux with unix media the result is still false.
        assertEquals(List.of("I4jScript_Internal_99: false"),
                install("Linux", "unix", "pro", "linux", "-VcreateDesktopLinkAction=true", "I4jScript_Internal_99"));
    }
}
