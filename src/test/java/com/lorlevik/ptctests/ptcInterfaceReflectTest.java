/*
 * Runs ptcInterfaceReflect in a separate JVM twice, once on java.util.Stack and once on a class
 * name that does not exist. It compares the sorted output with the expected method list and with
 * the not-found message.
 */
package com.lorlevik.ptctests;

import static org.junit.Assert.assertEquals;

import com.lorlevik.ProgramRun;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ptcInterfaceReflect (job 8) run as README says, on a JDK class and on an unknown class name.
 */
public class ptcInterfaceReflectTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void listsThePublicMethodsOfAClassAndReportsAnUnknownOne() throws Exception
    {
        ProgramRun stack = ProgramRun.java(dir.getRoot(), "com.lorlevik.ptctests.ptcInterfaceReflect", "java.util.Stack");
        // Names lose the java. prefix and their parameter types. The list holds only the five
        // methods Stack itself declares, none inherited from Vector or Object.
        List<String> methods = Arrays.asList("util.Stack.empty()", "util.Stack.peek()", "util.Stack.pop()",
            "util.Stack.push()", "util.Stack.search()");
        String[] lines = stack.output.split("\n");
        // The lines are sorted, so the check does not depend on the order in which the tool prints
        // methods.
        Arrays.sort(lines);
        assertEquals(stack.output, methods, Arrays.asList(lines));
        ProgramRun unknown = ProgramRun.java(dir.getRoot(), "com.lorlevik.ptctests.ptcInterfaceReflect", "no.such.Klass");
        assertEquals("Class no.such.Klass was not found.\n", unknown.output);
    }
}
