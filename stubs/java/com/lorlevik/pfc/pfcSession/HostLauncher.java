// Part of the stand-in for the CAD host: the host's part in running an application it loads.
package com.lorlevik.pfc.pfcSession;

import com.lorlevik.pfc.pfcArgument.ArgValue;
import com.lorlevik.pfc.pfcArgument.ArgValueType;
import com.lorlevik.pfc.pfcArgument.Argument;
import com.lorlevik.pfc.pfcArgument.Arguments;
import com.lorlevik.pfc.pfcJLink.DefaultJLinkTaskListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * java ... com.lorlevik.pfc.pfcSession.HostLauncher &lt;application class&gt; [arguments ...]
 * <p>
 * Starts a session in the current directory. A class with a main (an asynchronous application)
 * gets main called with the remaining arguments. Any other class gets its static start(); then
 * each argument that names a registered task executes that task, with the arguments up to the
 * next task name as string arguments; then stop().
 */
public class HostLauncher
{
    public static void main(String[] args) throws Throwable
    {
        Session session = Session.start("xtop", null);
        Class<?> application = Class.forName(args[0]);
        String[] rest = Arrays.copyOfRange(args, 1, args.length);
        try {
            Method main;
            try {
                main = application.getMethod("main", String[].class);
            } catch (NoSuchMethodException e) {
                main = null;
            }
            if (main != null) {
                main.invoke(null, (Object)rest);
                return;
            }
            application.getMethod("start").invoke(null);
            for (int i = 0; i < rest.length; i++) {
                DefaultJLinkTaskListener task = session.task(rest[i]);
                if (task == null)
                    continue;
                Arguments inputs = Arguments.create();
                while (i + 1 < rest.length && session.task(rest[i + 1]) == null)
                    inputs.append(new Argument(String.valueOf(inputs.getarraysize()),
                            new ArgValue(ArgValueType.ARG_V_STRING, rest[++i])));
                task.OnExecute(inputs);
            }
            application.getMethod("stop").invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
