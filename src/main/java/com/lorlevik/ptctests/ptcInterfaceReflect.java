package com.lorlevik.ptctests;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

// Helper class that uses java reflection to find all public Methods of
// a particular Class (or Interface).
//
public class ptcInterfaceReflect {
    
    public static void main(String[] argv) {
        if (argv.length != 1) {
            usage();
            return;
        }

        writeMethods(argv[0]);
    }

    private static void usage() {
        printMsg( "Usage: java com.lorlevik.ptctests.ptcInterfaceReflect [classname]" );
    }

    private static void printMsg( String msg ) {
        System.out.println( msg );
    }

    private static void writeMethods( String classname ) {
        try {
            // Get the specified Class
            Class c = Class.forName( classname );

            // get the class's package name and class name from the fully
            // qualified classname
            String pkgname = c.getPackageName();
            // Keeps the last package segment. For example, java.util.Stack prints lines like
            // "util.Stack.push()".
            pkgname = pkgname.substring( pkgname.lastIndexOf('.')+1 );
            String cname = c.getName();
            cname = cname.substring( cname.lastIndexOf('.')+1 );

            // get and output the public Methods of this class
            Method[] elements = c.getDeclaredMethods();
            for( int i = 0; i < elements.length; i++ ) {
                if( Modifier.isPublic(elements[i].getModifiers()) ) {
                    String mname = elements[i].getName();
                    printMsg( pkgname+"."+cname+"."+mname+"()" );
                }
            }
        } catch( java.lang.ClassNotFoundException e ) {
            printMsg( "Class "+classname+" was not found." );
        }
    }

}
