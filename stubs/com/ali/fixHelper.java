// Stand-in for the packer runtime (com.ali.fixHelper) that restored the app's native method
// bodies at class load. The bodies are Java now, so fixfunc has nothing left to do.
package com.ali;

public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
