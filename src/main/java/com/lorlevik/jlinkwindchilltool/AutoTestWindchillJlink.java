package com.lorlevik.jlinkwindchilltool;

/**
 * The Class AutoTestWindchillJlink Automated class for pfcWindchillTool to get invoked with <br>
 * an XML file as input.
 */
public class AutoTestWindchillJlink {
    
    /**
     * Creates the new object of pfcWindchillJLink.
     *
     * @param args the arguments. Input XML file will be the only input.
     * @throws Exception if the tool fails.
     */
    public static void main(String args[]) throws Exception {
        // Exactly one argument, the input XML file, is accepted. Any other count exits with status
        // 1.
        if (args.length != 1) {
            System.out.println("Wrong number of arguments.");
            System.out.println("Usage: java pfcWindchillJLink [input XML file]");
            System.exit(1);
        } else {
            WCOperationInputs inputs = getAutoTestProperties();
            // The constructor does all the work; the instance is not kept.
            new pfcWindchillJlink(args[0], inputs);
        }
    }
    
    /**
     * Gets the automated test properties form the java command line options.
     *
     * @return the auto test properties; values not present are null.
     */
    private static WCOperationInputs getAutoTestProperties() {
        WCOperationInputs inputs = new WCOperationInputs();
        // System properties not given on the command line leave these fields null.
        inputs.url = System.getProperty("jlinkwctool.server.url");
        inputs.proEStartCommand = System.getProperty("jlinkwctool.proe.cmd");
        return inputs;
    }

}
