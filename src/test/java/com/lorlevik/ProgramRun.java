package com.lorlevik;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a program as its users do: a new JVM on the test class path, with the native library path,
 * in a working directory of the test's.
 */
public class ProgramRun
{
    public final int exitCode;
    public final String output;

    private ProgramRun(int exitCode, String output)
    {
        this.exitCode = exitCode;
        this.output = output;
    }

    /** Runs java [-D options ...] <class> <arguments> in dir; standard output and error are joined. */
    public static ProgramRun java(File dir, String... classAndArguments) throws IOException, InterruptedException
    {
        List<String> command = new ArrayList<String>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            "-cp", System.getProperty("java.class.path")));
        command.addAll(Arrays.asList(classAndArguments));
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new ProgramRun(process.waitFor(), output);
    }

    /** Writes a text file (creating its folder) and returns it. */
    public static File write(File dir, String name, String... lines) throws IOException
    {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        return file;
    }

    public static String read(File dir, String name) throws IOException
    {
        return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
    }
}
