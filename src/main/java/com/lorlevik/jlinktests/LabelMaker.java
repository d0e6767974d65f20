package com.lorlevik.jlinktests;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

/**
 * Builds, for a class, the names of its public fields whose values are instances of that class.
 */
public class LabelMaker {
   /**
    * One more than Labeler.MAX_ARRAY_SIZE: the size of the fallback array used when the __Last
    * field is missing or unreadable.
    */
   private static final int MAX_ARRAY_SIZE = Labeler.MAX_ARRAY_SIZE+1;

   public static String[] initStringArray(Class c) {
      // Title of the last field of the enumeration type. Example: __Last.
      String last = "__Last";
      int arraySize = 0;

      Field lastField;
      Field[] fields;
      try {
         lastField = c.getField(last);
         fields = c.getFields();
      }
      catch (Throwable e) { // NoSuchFieldException
         // Last value not found.  Insert invalid strings.
         String[] invalidStrings = new String[MAX_ARRAY_SIZE];
         for (int i = 0; i < MAX_ARRAY_SIZE; i++)
            invalidStrings[i] = new String("invalid");

         return invalidStrings;
      }

      try {  // IllegalAccessException
         // Find the value of __Last field in order to determine the size of the string array.
         arraySize = lastField.getInt(null);
      }
      catch (Throwable e) {
         // Last value not readable.  Insert invalid strings.
         String[] invalidStrings = new String[MAX_ARRAY_SIZE];
         for (int i = 0; i < MAX_ARRAY_SIZE; i++)
            invalidStrings[i] = new String("invalid");

         return invalidStrings;
      }

      String[] strings;
      strings = new String[arraySize];
      // Same size as strings. It is returned instead if any read below fails.
      String[] invalidStringsValues = new String[arraySize];

      for(int i = 0; i < arraySize; i++) 
      {
         invalidStringsValues[i] = new String("invalid");
      }

      try {  // IllegalAccessException
          // Array of fields found in the class specified
             int j=0;
             for(int i = 0; i < Array.getLength(fields); i++) 
             {
                // get(null) on a non-static field, or more matches than arraySize, throws. Either
                // one makes the whole result "invalid". If there are fewer matches than arraySize,
                // the trailing slots stay null.
                if (c.isInstance(fields[i].get(null))) {
                   strings[j] = fields[i].getName();
                   j++;
                }
             }
      }
      catch(Throwable t) 
      {
               return invalidStringsValues;
      }
      
      return strings;
   }
}
