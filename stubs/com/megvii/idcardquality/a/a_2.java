// Stand-in for the Face++ ID-card quality SDK's IDCardAttr (shortened com.megvii.idcardquality.a.a_2, not
// served); a_3 = IDCardSide.
package com.megvii.idcardquality.a;

public class a_2 {
    public enum a_3 {
        IDCARD_SIDE_FRONT, IDCARD_SIDE_BACK
    }
}
