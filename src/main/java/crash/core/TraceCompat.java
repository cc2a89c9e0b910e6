/*
 * Trace section hooks whose begin and end methods do nothing.
 */
package crash.core;

public class TraceCompat {

    public static void beginSection(String sectionName){
    }

    public static void endSection(){
    }

}
