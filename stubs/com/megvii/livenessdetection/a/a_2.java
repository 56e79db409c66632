// Stand-in for the Face++ liveness SDK's model header (shortened com.megvii.livenessdetection.a.a_2, not
// served): a is the model's name, b its files by name.
package com.megvii.livenessdetection.a;

import java.util.Map;

public class a_2 {
    public String a;
    public Map<String, byte[]> b;

    public a_2(String name, Map<String, byte[]> files) {
        this.a = name;
        this.b = files;
    }
}
