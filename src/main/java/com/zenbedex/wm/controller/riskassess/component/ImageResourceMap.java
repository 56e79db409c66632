/*
 * Maps image file names such as answer5_a_1.png to the app's drawable resource IDs, so a name read
 * from data can be turned into a drawable. Names not in the table give 0 and no drawable.
 */
package com.zenbedex.wm.controller.riskassess.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;

import com.zenbedex.wm.R;

import java.util.HashMap;
import java.util.Map;

public class ImageResourceMap {
    /**
     * Filled once when the class loads and only read afterwards.
     */
    private static final Map<String, Integer> imageIds = new HashMap();

    static {
        // Keys must match exactly, .png suffix and case included; any other spelling misses.
        imageIds.put("answer5_a_1.png", R.drawable.answer5_a_1);
        imageIds.put("answer5_a_2.png", R.drawable.answer5_a_2);
        imageIds.put("answer5_b_1.png", R.drawable.answer5_b_1);
        imageIds.put("answer5_b_2.png", R.drawable.answer5_b_2);
        imageIds.put("answer5_c_1.png", R.drawable.answer5_c_1);
        imageIds.put("answer5_c_2.png", R.drawable.answer5_c_2);
        imageIds.put("answer5_d_1.png", R.drawable.answer5_d_1);
        imageIds.put("answer5_d_2.png", R.drawable.answer5_d_2);
        imageIds.put("answer5_e_1.png", R.drawable.answer5_e_1);
        imageIds.put("answer5_e_2.png", R.drawable.answer5_e_2);
        imageIds.put("answer8_a_1.png", R.drawable.answer8_a_1);
        imageIds.put("answer8_a_2.png", R.drawable.answer8_a_2);
        imageIds.put("answer8_b_1.png", R.drawable.answer8_b_1);
        imageIds.put("answer8_b_2.png", R.drawable.answer8_b_2);
        imageIds.put("answer8_c_1.png", R.drawable.answer8_c_1);
        imageIds.put("answer8_c_2.png", R.drawable.answer8_c_2);
        imageIds.put("answer8_d_1.png", R.drawable.answer8_d_1);
        imageIds.put("answer8_d_2.png", R.drawable.answer8_d_2);
        imageIds.put("answer8_e_1.png", R.drawable.answer8_e_1);
        imageIds.put("answer8_e_2.png", R.drawable.answer8_e_2);
        imageIds.put("question9_a.png", R.drawable.question9_a);
        imageIds.put("question9_b.png", R.drawable.question9_b);
        imageIds.put("question9_c.png", R.drawable.question9_c);
        imageIds.put("question9_d.png", R.drawable.question9_d);
        imageIds.put("question9_e.png", R.drawable.question9_e);
        imageIds.put("questiona_stock.png", R.drawable.questiona_stock);
        imageIds.put("response_vector1.png", R.drawable.response_vector1);
        imageIds.put("response_vector2.png", R.drawable.response_vector2);
        imageIds.put("response_vector3.png", R.drawable.response_vector3);
        imageIds.put("response_vector4.png", R.drawable.response_vector4);
    }

    /**
     * 返回图片ID
     */
    public static int getImageId(String fileName) {
        // 0 for an unknown or null name; Android does not use 0 as a resource ID, so it serves as
        // the miss value.
        return imageIds.get(fileName) == null ? 0 : imageIds.get(fileName);
    }

    /**
     * 返回图片资源
     */
    public static Drawable getImageDrawable(Context context, String imageName) {
        // Returns null for a name getImageId does not know, without touching resources; otherwise
        // ResourcesCompat loads it with no theme.
        return getImageId(imageName) != 0 ? ResourcesCompat.getDrawable(context.getResources(), getImageId(imageName), null) : null;
    }
}
